/*
 * Pairs a View and a Presenter that both declare getShopList, the View's taking a list of
 * MyExperienceShopBean.Data and the Presenter's taking nothing.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.MyExperienceShopBean;

import java.util.List;

public interface MyExperienceShopContract {

    interface View extends BaseContract.BaseView{
        void getShopList(List<MyExperienceShopBean.Data> data);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getShopList();
    }
}
