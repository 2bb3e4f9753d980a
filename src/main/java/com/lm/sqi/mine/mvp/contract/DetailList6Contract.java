/*
 * Declares two loads for one bean type, one by page and one adding page_size, whose view callbacks
 * take the whole DetailListBean and just its Data list.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.DetailListBean;

import java.util.List;

public interface DetailList6Contract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDetailList(boolean isRefresh, Object tag, int page);
        void getDetailListMore(boolean isRefresh, Object tag, int page, int page_size);
    }

    interface View extends BaseContract.BaseView {
        void getDetailListSuccess(DetailListBean data);
        void getDetailListSuccessMore(List<DetailListBean.Data> data);
    }
}
