/*
 * Pairs a View that takes a PutForwardBean, a ShouXuBean and a no-data success call with a
 * Presenter that fetches info, queries shouXu and submits.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.PutForwardBean;
import com.lm.sqi.mine.bean.ShouXuBean;

public interface PutForwardContract {

    interface View extends BaseContract.BaseView{

        void getInfoSuccess(PutForwardBean bean);

        void shouXuSuccess(ShouXuBean bean);

        void putForwardSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getInfo(String roleId, String type);

        /**
         * money is passed as a String.
         */
        void shouXu(String money);

        /**
         * Five Strings in the order domain, code, money, bankId, type; putForwardSuccess carries
         * no result back.
         */
        void putForward(String domain, String code, String money, String bankId, String type);
    }
}
