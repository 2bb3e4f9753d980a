/*
 * Defines a screen contract around one WuZheHomeBean: the presenter's no-argument getData fetches
 * it and the view's getData receives it.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.WuZheHomeBean;

public interface WuZheAllContract {
    interface View extends BaseContract.BaseView{
        void getData(WuZheHomeBean mWuZheHomeBean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getData();
    }
}
