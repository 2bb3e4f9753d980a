/*
 * Requests data for a date passed as a string and hands the whole HuoYueBean to the view's single
 * callback.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.HuoYueBean;

public interface HuoYueContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData(String date);
    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(HuoYueBean data);
    }
}
