/*
 * Pairs a View that accepts a MineTotalBean with a Presenter typed to MineContract.View, the same
 * View declared above it.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.MineTotalBean;

public interface MineContract {

    interface View extends BaseContract.BaseView{

        void getDataSuccess(MineTotalBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<MineContract.View>{
        void getMineData();
    }
}
