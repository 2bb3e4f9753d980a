package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

/**
 * Presenter and View are tied through the generic parameter of BasePresenter.
 */
public interface AdrAddContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void addAdr(String username, String mobile, String province, String city, String area, String address, int is_check);
    }

    interface View extends BaseContract.BaseView {
        /**
         * No payload. The view keeps whatever it needs from the submitted fields.
         */
        void addSuccess();
    }
}
