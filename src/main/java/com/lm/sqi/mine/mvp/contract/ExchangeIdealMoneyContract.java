/*
 * Loads an ExchangeIdealMoneyBean and submits an amount as u_money; the view's no-argument
 * exchangeMoney is a separate callback from the presenter's one-argument call of the same name.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.ExchangeIdealMoneyBean;

public interface ExchangeIdealMoneyContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();

        void exchangeMoney(String u_money);
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(ExchangeIdealMoneyBean exchangeIdealMoneyBean);

        void exchangeMoney();
    }
}
