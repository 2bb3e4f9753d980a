package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

/**
 * Edit needs the card id. Add takes the same fields without it.
 */
public interface EditBankCardContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void editBankCard(String id, String card_name, String card_number, String bank_user, String telphone, String bank_address, String idcard);
        void addBank(String card_name, String card_number, String bank_user, String telphone, String bank_address, String idcard);
    }

    interface View extends BaseContract.BaseView {
        /**
         * Separate callbacks let one screen serve both editing and adding.
         */
        void editBankCardSuccess();
        void addBankCardSuccess();
    }
}
