/*
 * Pairs a presenter with one paged load call, which also receives the SmartRefreshLayout driving
 * it, with a view that receives the resulting HostTaskReadyEntity through getDataSuccess.
 */
package com.lm.sqi.thinktank.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.thinktank.entity.HostTaskReadyEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface HostTaskReadyContract {
    interface Presenter extends BaseContract.BasePresenter<View>{
        void loadOrderData(boolean isRefresh, SmartRefreshLayout smartRefreshLayout, int page, int page_size);
    }
    interface View extends BaseContract.BaseView{
        void getDataSuccess(HostTaskReadyEntity result);
    }
}
