/*
 * Pairs a presenter that fetches data, handles a list of image strings and submits such a list
 * under one task-time id, with a view that gets one success callback for each call; no paging is
 * involved.
 */
package com.lm.sqi.thinktank.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.thinktank.entity.HostTaskUnReadyEntity;

import java.util.List;

public interface HostTaskUnReadyContract {
    interface Presenter extends BaseContract.BasePresenter<View>{
        void getData();

        void getImageList(List<String> list);

        void submit(String tasktimeId,List<String> list);
    }
    interface View extends BaseContract.BaseView{
        void getDataSuccess(HostTaskUnReadyEntity result);

        void getImageListSuccess(List<String> list);

        void submitSuccess();

    }
}
