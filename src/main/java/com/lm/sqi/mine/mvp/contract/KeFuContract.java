/*
 * Pairs a no-argument kefuList request with a view callback, keFuListMess, that receives the whole
 * KeFuListBean.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.bean.KeFuListBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface KeFuContract {

    interface Presenter extends BaseContract.BasePresenter<View> {
        void kefuList();
    }

    interface View extends BaseContract.BaseView {
        //数据
        void keFuListMess(KeFuListBean data);
    }

}
