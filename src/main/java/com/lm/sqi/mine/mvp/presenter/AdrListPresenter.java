/*
 * Loads the saved address list through MineModel and hands the unwrapped list to the view; only
 * onSuccess is overridden, so failures fall to BaseObserver's own handling.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.AdrListBean;
import com.lm.sqi.mine.mvp.contract.AdrListContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class AdrListPresenter extends BasePresenter<AdrListContract.View> implements AdrListContract.Presenter {
    @Override
    public void getAdrlList() {
        MineModel.getInstance().adrList(new BaseObserver<BaseResponse, AdrListBean>(mView, AdrListBean.class) {
            @Override
            protected void onSuccess(AdrListBean data) {
                // The view gets getData(), the list inside the bean, not the bean itself.
                mView.getAdrListSuccess(data.getData());
            }
        });
    }
}
