/*
 * Pairs a View that receives a LvYouDetailsBean with a Presenter that loads it by an id string.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.bean.LvYouDetailsBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface LvYouDetailsContract {


    interface View extends BaseContract.BaseView {

        void getDataSuccess(LvYouDetailsBean data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getDataDetails(String id);

    }

}
