/*
 * Declares the registration view and presenter pair. The presenter requests a verification code or
 * registers with name, phone, code, password and inviter phone, and answers through view
 * callbacks.
 */
package com.lm.sqi.entrance.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface RegisterContract {

    interface View extends BaseContract.BaseView {

        void registerSuccess(String msg);

        void getCodeSuccess(String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void register(String name, String phone, String code, String pw, String invPhone);

        void getCode(String phone);
    }
}
