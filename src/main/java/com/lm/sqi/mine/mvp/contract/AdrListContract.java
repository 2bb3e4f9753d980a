/*
 * Pairs a no-argument address-list request with a view callback that receives the list of
 * AdrListBean.Data entries rather than the whole bean.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.AdrListBean;

import java.util.List;

public interface AdrListContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getAdrlList();
    }

    interface View extends BaseContract.BaseView {
        void getAdrListSuccess(List<AdrListBean.Data> data);
    }
}
