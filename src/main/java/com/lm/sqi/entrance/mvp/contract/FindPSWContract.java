/*
 * Declares the password-reset view and presenter pair. The presenter takes the phone, code and new
 * password, and replies through the view's success callbacks.
 */
package com.lm.sqi.entrance.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface FindPSWContract {

    interface View extends BaseContract.BaseView {

        void findPswSuccess(String msg);

        void getCodeSuccess(String msg);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void findPsw(String phone, String code, String pw);

        void getCode(String phone);
    }
}
