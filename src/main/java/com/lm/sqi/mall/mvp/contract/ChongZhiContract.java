/*
 * Pairs a View that receives a ChongZhiMessBean and a PaymentEntity with a Presenter that loads
 * that data and sends two price strings for payment.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.bean.ChongZhiMessBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.PaymentEntity;

public interface ChongZhiContract {


    interface View extends BaseContract.BaseView {

        void getData(ChongZhiMessBean data);

        void paymentData(PaymentEntity data);

    }

    interface Presenter extends BaseContract.BasePresenter<View> {

        void getData();

        void sendPayMess(String payPrice,String mExceedPrice);
    }

}
