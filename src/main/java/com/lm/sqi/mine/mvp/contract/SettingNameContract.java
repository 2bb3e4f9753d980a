/*
 * Pairs a View that takes the new name String with a Presenter whose setName submits it.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface SettingNameContract {

    interface View extends BaseContract.BaseView{

        void setNameSuccess(String name);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void setName(String name);

    }
}
