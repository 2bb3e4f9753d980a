/*
 * Pairs a View that accepts a list of LevelInfoBean.Data with a Presenter typed to that View,
 * whose getLevelInfo takes no arguments and returns nothing.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.LevelInfoBean;

import java.util.List;

public interface LevelInfoContract {

    interface View extends BaseContract.BaseView{

        void getLevelInfoSuccess(List<LevelInfoBean.Data> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getLevelInfo();
    }
}
