/*
 * Pairs a View that takes a PartnerItemBean with a Presenter typed to that View, whose
 * getPartnerData takes no arguments.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.PartnerItemBean;

public interface PartnerItemContract {

    interface View extends BaseContract.BaseView{
        void getDataSuccess(PartnerItemBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getPartnerData();
    }
}
