/*
 * Pairs a View that receives a LvYDHMineBean, plus a data-free success call, with a Presenter that
 * loads that data and submits a count string.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.bean.LvYDHMineBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface LvDHMineContract {


    interface View extends BaseContract.BaseView {

        void getDataSuccess(LvYDHMineBean data);

        void getLingSuccess();

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getFuLiMess();

        void toLing(String num);
    }

}
