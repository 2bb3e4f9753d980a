/*
 * Defines a screen contract with a header and a paged list: the presenter loads header and list
 * data separately, and the view receives each entity on its own.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.XingYunGouListEntity;
import com.lm.sqi.mall.entity.XingYunGouTopEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface XingYunGouAllContract {
    interface View extends BaseContract.BaseView{
        void getDataTop(XingYunGouTopEntity entity);
        void getDataList(XingYunGouListEntity entity);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDataTop();
        /**
         * The refresh layout comes in with a refresh flag and a page number and size, so an
         * implementation can end the layout's refresh when a page arrives.
         */
        void getDataList(boolean isRefresh, SmartRefreshLayout layout, int pageNum, int pageSize);
    }
}
