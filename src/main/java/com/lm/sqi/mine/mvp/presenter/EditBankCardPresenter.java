/*
 * Sends bank card create and update requests through MineModel. Both success paths call the same
 * view callback, addBankCardSuccess, so the view treats adding and editing alike. Both observers
 * parse into Object, so nothing from the response body reaches the view.
 */
package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.mvp.contract.EditBankCardContract;
import com.lm.sqi.mine.mvp.model.MineModel;

public class EditBankCardPresenter extends BasePresenter<EditBankCardContract.View> implements EditBankCardContract.Presenter {

    @Override
    public void addBank(String userName, String bankName, String bankNum, String isDef, String bankAd, String cardNum) {

        // The six strings are forwarded positionally to addBankCard. Because every parameter is a
        // String, a swapped argument would still compile.
        MineModel.getInstance().addBankCard(userName, bankName, bankNum, isDef, bankAd, cardNum, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                mView.addBankCardSuccess();
            }
        });
    }

    @Override
    public void editBankCard(String id, String userName, String bankName, String bankNum, String isDef, String bankAd, String cardNum) {
        // This differs from addBank only by the leading id, which is passed first to editBankCard.
        MineModel.getInstance().editBankCard(id, userName,bankName, bankNum, isDef, bankAd, cardNum, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                mView.addBankCardSuccess();
            }
        });

    }

}
