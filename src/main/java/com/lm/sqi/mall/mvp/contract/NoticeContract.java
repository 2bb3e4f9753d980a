/*
 * Pairs a View that receives a NoticeEntity with a Presenter that pages it, taking a clear flag
 * and a SmartRefreshLayout along with a page number and size.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.NoticeEntity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 公告
 */
public interface NoticeContract {


    interface View extends BaseContract.BaseView {

        void getData(NoticeEntity data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData(boolean clear, SmartRefreshLayout mSmartRefreshLayout, int pageNo, int pageSize);

    }

}
