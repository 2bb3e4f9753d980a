/*
 * Pairs a View that takes a SearchNameBean and a no-data success call with a Presenter that looks
 * up an account and sends an amount.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.SearchNameBean;

public interface ZhuanZengContract {

    interface View extends BaseContract.BaseView{
        void searchSuccess(SearchNameBean bean);

        void getDataSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void searchName(String accountCode);

        /**
         * account and amount are both Strings; getDataSuccess takes no arguments.
         */
        void getData(String account, String amount);

    }
}
