/*
 * Pairs a View that takes a WuLiuBean with a Presenter that fetches it by order id String.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.WuLiuBean;

public interface WuLiuContract {

    interface View extends BaseContract.BaseView{
        void wuLiuSuccess(WuLiuBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<WuLiuContract.View>{
        void getWuLiu(String orderId);
    }
}
