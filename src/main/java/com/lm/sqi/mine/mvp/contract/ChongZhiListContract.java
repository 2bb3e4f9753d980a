/*
 * Declares one paged list load taking a refresh flag, an untyped tag, a page number and page_size,
 * whose view callback receives a ChongZhiListBean.DataBean list.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.bean.ChongZhiListBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

import java.util.List;

public interface ChongZhiListContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDetailListMore(boolean isRefresh, Object tag, int page, int page_size);
    }

    interface View extends BaseContract.BaseView {
        void getDetailListSuccessMore(List<ChongZhiListBean.DataBean> data);
    }
}
