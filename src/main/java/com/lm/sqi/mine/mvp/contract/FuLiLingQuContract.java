/*
 * Pairs getFuLiMess, answered with a FuLiLingQuBean, and toLing taking num, answered by the
 * no-data getLingSuccess callback.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.bean.FuLiLingQuBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface FuLiLingQuContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getFuLiMess();//数据

        void toLing(String num);//提交

    }

    interface View extends BaseContract.BaseView {
        void getDataSuccess(FuLiLingQuBean data);

        void getLingSuccess();
    }
}
