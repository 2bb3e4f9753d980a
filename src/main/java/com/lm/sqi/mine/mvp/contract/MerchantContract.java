/*
 * Pairs a View that accepts one MerchantBean with a Presenter typed to that View, whose getData
 * takes no arguments.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.MerchantBean;

public interface MerchantContract {

    interface View extends BaseContract.BaseView{

        void getDataSuccess(MerchantBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getData();
    }
}
