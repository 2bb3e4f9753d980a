/*
 * Declares the login view and presenter pair. Login takes a phone with either a password or a
 * verification code, and the presenter can also upload a push code.
 */
package com.lm.sqi.entrance.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface LoginContract {

    interface View extends BaseContract.BaseView {

        void loginSuccess(String msg);

        void getCodeSuccess(String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void login(String phone, String code, boolean isPW);

        void getCode(String phone);

        void setPushCode(String pushCode);
    }
}
