/*
 * Pairs a View that accepts a list of LvYDHMineMoreBean.DataBean with a Presenter bound to that
 * View through BasePresenter's type parameter.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.bean.LvYDHMineMoreBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

import java.util.List;

public interface LvYouDHMoreContract {

    interface View extends BaseContract.BaseView {

        void getDetailListSuccess(List<LvYDHMineMoreBean.DataBean> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        /**
         * loadObject is typed Object, so any object can be passed; page and detailId are plain
         * ints and no range is enforced by this signature.
         */
        void getDetailList(boolean notFirst, Object loadObject, int page, int detailId);
    }
}
