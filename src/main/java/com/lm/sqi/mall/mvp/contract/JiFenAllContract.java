/*
 * Pairs a View that receives a JiFenHomeBean with a Presenter whose no-argument getData fetches
 * it.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.JiFenHomeBean;

public interface JiFenAllContract {


    interface View extends BaseContract.BaseView {

        void getData(JiFenHomeBean data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData();

    }

}
