/*
 * Fetches the user's bank cards through MineModel and passes the card list inside the response
 * bean to the view.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.bean.BankCardListBean;
import com.lm.sqi.mine.mvp.contract.BankCardListContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class BankCardListPresenter extends BasePresenter<BankCardListContract.View> implements BankCardListContract.Presenter {


    @Override
    public void getCardList() {
        // This passes a third argument, false, which the two-argument form used by the address
        // presenters does not; what it changes is decided inside BaseObserver.
        MineModel.getInstance().bankCardList(new BaseObserver<BaseResponse, BankCardListBean>(mView, BankCardListBean.class, false) {
            @Override
            protected void onSuccess(BankCardListBean bean) {
                // If mView is null when the response arrives, the result is dropped.
                if (mView != null) {
                    mView.getCardListSuccess(bean.getData());
                }
            }
        });
    }
}
