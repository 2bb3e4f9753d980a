/*
 * Pairs a View that takes a XianXiaXFMessBean and a no-data success call with a Presenter that
 * fetches info and forwards money.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.bean.XianXiaXFMessBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface XianXiaXFContract {

    interface View extends BaseContract.BaseView{
        void getInfoSuccess(XianXiaXFMessBean bean);

        void putForwardSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getInfo();

        /**
         * Both mobile and money are Strings; the View's putForwardSuccess carries no data back.
         */
        void forward(String mobile, String money);

    }
}
