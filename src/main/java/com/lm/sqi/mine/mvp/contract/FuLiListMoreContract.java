/*
 * Declares one paged load with refresh flag, tag, page and page_size; the view receives the
 * FuLilListMoreBean.DataBean list, not the wrapping bean.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.FuLilListMoreBean;

import java.util.List;

public interface FuLiListMoreContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDetailList(boolean isRefresh, Object tag, int page, int page_size);
    }

    interface View extends BaseContract.BaseView {
        void getDetailListSuccess(List<FuLilListMoreBean.DataBean> data);
    }
}
