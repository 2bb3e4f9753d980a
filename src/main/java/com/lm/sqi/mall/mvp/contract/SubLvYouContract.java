/*
 * Defines a submission screen contract. The presenter loads details for an id and user id and
 * submits an id with a time, and the view hears of the loaded bean or of success.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.bean.LvYouSubMessBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface SubLvYouContract {
    interface View extends BaseContract.BaseView {
        void getDataSuccess(LvYouSubMessBean bean);

        void tiJiaoLYSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<SubLvYouContract.View> {
        void getSubMess(String id,String userId);
        void tiJiaoLvYou(String id,String time);
    }
}
