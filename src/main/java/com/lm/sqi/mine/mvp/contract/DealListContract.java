/*
 * Declares one paged, filtered query taking a refresh flag, tag, type, begin_time, end_time, page
 * and pageSize; the view receives only the DealListBean.Data list.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.DealListBean;

import java.util.List;

public interface DealListContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDealList(boolean isRefresh, Object tag,String type, String begin_time, String end_time, int page, int pageSize);
    }

    interface View extends BaseContract.BaseView {
        void getDealListSuccess(List<DealListBean.Data> dealListBeans);
    }
}
