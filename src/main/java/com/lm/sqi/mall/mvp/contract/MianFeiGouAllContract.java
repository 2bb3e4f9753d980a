/*
 * Pairs a View for a XingYunGouTopEntity and a MianFeiGouBean list with a Presenter. Its list call
 * takes a clear flag, a SmartRefreshLayout, paging and int type and sort values.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.bean.MianFeiGouBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.XingYunGouTopEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface MianFeiGouAllContract {


    interface View extends BaseContract.BaseView {

        void getDataTop(XingYunGouTopEntity data);

        void getDataList(MianFeiGouBean data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getDataTop();

        void getDataList(boolean clear, SmartRefreshLayout mSmartRefreshLayout, int pageNo, int pageSize,int type, int sort);
    }

}
