/*
 * Declares a page load and a More load that adds page_size; the view takes the whole
 * DetailListJinEBean in one callback and only its DataBean list in the other.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.DetailListJinEBean;

import java.util.List;

public interface DetailListJinEContract {
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getDetailListJinE(boolean isRefresh, Object tag, int page);
        void getDetailListJinEMore(boolean isRefresh, Object tag, int page, int page_size);
    }

    interface View extends BaseContract.BaseView {
        void getDetailListSuccessJinE(DetailListJinEBean data);

        void getDetailListSuccessJinEMore(List<DetailListJinEBean.DataBean>  data);
    }
}
