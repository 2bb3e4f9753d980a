/*
 * Pairs a payment View with a Presenter. getReadyPay and resultCheck work on an order id with an
 * int type, while getRZMoney and getRZpay take no order id. The View receives PaymentEntity
 * results, a money string, and success or failure with an order id.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.PaymentEntity;

public interface PaymentContract {


    interface View extends BaseContract.BaseView {

        void getData();

        void paymentData(PaymentEntity data);

        void paymentDataRZ(PaymentEntity data);

        void getMoney(String data);

        void paySuccess(String orderId);

        void payFail(String orderId);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData();

        void getReadyPay(String orderId, int payType);

        void resultCheck(String orderId,int ordreType);

        //充值
        void getRZMoney();
        void getRZpay(int payType);


    }


}
