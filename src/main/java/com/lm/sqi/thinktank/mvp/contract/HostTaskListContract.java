/*
 * Pairs a presenter that loads paged task-list data with a SmartRefreshLayout, handles a list of
 * image strings, and submits such a list with two ids, with a view that gets one success callback
 * for each of those three calls.
 */
package com.lm.sqi.thinktank.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.thinktank.entity.HostTaskListEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface HostTaskListContract {
    interface Presenter extends BaseContract.BasePresenter<View>{
        void loadOrderData(boolean isRefresh, SmartRefreshLayout smartRefreshLayout, String tasktime_id, String hot_id, int page, int page_size);

        void getImageList(List<String> list);

        void submit(String tasktime_id, String hot_id,List<String> list);
    }
    interface View extends BaseContract.BaseView{
        void getDataSuccess(HostTaskListEntity result);

        void getImageListSuccess(List<String> list);

        void submitSuccess();

    }
}
