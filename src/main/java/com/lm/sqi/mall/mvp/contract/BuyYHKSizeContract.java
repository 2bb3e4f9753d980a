/*
 * Pairs a View that receives a BuySizeBean and a PaymentEntity with a Presenter that loads
 * purchase data and submits a count string with an int pay type.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.bean.BuySizeBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.PaymentEntity;

public interface BuyYHKSizeContract {


    interface View extends BaseContract.BaseView {

        void getData(BuySizeBean data);

        void updateSizeSuccess(PaymentEntity data);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getBuyMess();

        void updateSize(String num,int payType);
    }

}
