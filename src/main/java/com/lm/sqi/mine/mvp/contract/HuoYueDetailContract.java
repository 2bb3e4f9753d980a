/*
 * Declares a paged detail load filtered by type that takes the SmartRefreshLayout itself where
 * other contracts take an untyped tag, with the whole HuoYueDetailBean going to the view.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.HuoYueDetailBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface HuoYueDetailContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDetailList(String type,boolean isRefresh, SmartRefreshLayout refreshLayout, int page, int page_size);
    }

    interface View extends BaseContract.BaseView {
        void getDetailListSuccess(HuoYueDetailBean data);
    }
}
