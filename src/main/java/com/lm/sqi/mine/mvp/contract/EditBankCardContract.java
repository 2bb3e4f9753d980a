/*
 * Declares editing an existing card by id and adding one with the same six string fields but no
 * id, each with a separate no-data success callback.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface EditBankCardContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void editBankCard(String id, String userName, String bankName, String bankNum, String isDef, String bankAd, String cardNum);
        void addBank(String userName, String bankName, String bankNum, String isDef, String bankAd, String cardNum);
    }

    interface View extends BaseContract.BaseView {
        void editBankCardSuccess();
        void addBankCardSuccess();
    }
}
