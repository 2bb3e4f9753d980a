/*
 * Pairs a View that takes a TeamItemBean with a Presenter whose getPartnerData has the same name
 * as PartnerItemContract's but belongs to this View.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.TeamItemBean;

public interface TeamItemContract {

    interface View extends BaseContract.BaseView{
        void getDataSuccess(TeamItemBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getPartnerData();
    }
}
