/*
 * Takes the old password, the new one and its repeat in one call, and reports completion through a
 * callback carrying no data.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface ChangePswContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void changePsw(String oldPsw, String newPsw, String rePsw);
    }

    interface View extends BaseContract.BaseView {
        void changePswSuccess();
    }
}
