/*
 * Declares the view and presenter pair for a paged news list: the presenter is asked for a page of
 * one type with a time and a refresh layout, and the view receives NewsEntity items.
 */
package com.lm.sqi.information.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.information.bean.NewsEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public interface InformationContract {

    interface View extends BaseContract.BaseView {

        void getData(List<NewsEntity> newsEntity);

    }

    interface Presenter extends BaseContract.BasePresenter<InformationContract.View> {
        void getData(boolean isRefresh , SmartRefreshLayout smartRefreshLayout , int time , int page , String type);
    }
}
