/*
 * Pairs a View that takes a RedemptionWalletPutForwardBean with a Presenter that fetches it and
 * submits a withdrawal.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.RedemptionWalletPutForwardBean;

public interface RedemptionWalletPutForwardContract {

    interface View extends BaseContract.BaseView{

        void getInfoSuccess(RedemptionWalletPutForwardBean bean);

        void putForwardSuccess();


    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getInfo();

        /**
         * money, bankId and type are all Strings; putForwardSuccess carries no data back.
         */
        void putForward(String money, String bankId, String type);

    }
}
