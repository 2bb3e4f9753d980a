/*
 * Each call hands the model a BaseObserver built with the view and the class that the reply data
 * should be read as. Only onSuccess is overridden, so a result reaches the view only on success;
 * other outcomes are left to BaseObserver, which is given mView.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.SearchNameBean;
import com.lm.sqi.mine.mvp.contract.ZhuanZengContract;
import com.lm.sqi.mine.mvp.model.MineModel;

/**
 * Looks up the receiver by mobile (Member 1060), then transfers the amount to it (Member 1059).
 */
public class ZhuanZengPresenter extends BasePresenter<ZhuanZengContract.View> implements ZhuanZengContract.Presenter {

    @Override
    public void searchName(String accountCode) {
        // The reply data is read as SearchNameBean and passed on whole, so the view can show who
        // will receive the transfer.
        MineModel.getInstance().zhuanName(accountCode, new BaseObserver<BaseResponse, SearchNameBean>(mView, SearchNameBean.class) {
            @Override
            protected void onSuccess(SearchNameBean entity) {
                mView.searchSuccess(entity);
            }
        });
    }

    @Override
    public void getData(String account, String amount) {
        // Object.class is used because the reply body is never read; the view is only told that
        // the transfer went through.
        MineModel.getInstance().zhuan(account, amount, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object entity) {
                mView.getDataSuccess();
            }
        });
    }
}
