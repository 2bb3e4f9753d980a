package com.lm.sqi.mine.mvp.presenter;

import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.mvp.contract.EditBankCardContract;
import com.lm.sqi.mine.mvp.model.MineModel;

/**
 * Bank card presenter. Both add and edit report through addBankCardSuccess, so the view cannot
 * tell which one finished.
 */
public class EditBankCardPresenter extends BasePresenter<EditBankCardContract.View> implements EditBankCardContract.Presenter {

    @Override
    public void addBank(String name, String bank_card, String bank, String bank_addr, String code, String mobile) {

        MineModel.getInstance().addBankCard(name, bank_card, bank, bank_addr, code, mobile, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                // The response body is ignored. Reaching onSuccess is the only signal.
                mView.addBankCardSuccess();
            }
        });
    }

    @Override
    public void editBankCard(String name, String id, String bank_card, String bank, String bank_addr, String code, String mobile) {
        // Same fields as addBank plus the card id, and the same success callback.
        MineModel.getInstance().editBankCard(name, id,bank_card, bank, bank_addr, code, mobile, new BaseObserver<BaseResponse, Object>(mView, Object.class) {
            @Override
            protected void onSuccess(Object data) {
                mView.addBankCardSuccess();
            }
        });

    }

}
