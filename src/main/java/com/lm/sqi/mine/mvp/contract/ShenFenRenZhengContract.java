/*
 * Pairs a View that takes a submit result String, a PaymentEntity and an image URL with a
 * Presenter that submits identity details, fetches payment data and uploads an image.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mall.entity.PaymentEntity;

import java.io.File;

public interface ShenFenRenZhengContract {

    interface View extends BaseContract.BaseView{

        void submitSuccess(String result);

        void payMessSuccess(PaymentEntity entity);

        void changeImgSuccess(String url);
    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        /**
         * Five Strings in a fixed order.
         */
        void submitMess(String cardFront, String cardReverse, String proId, String cityId, String areaId);

        /**
         * Both arguments are Strings; the result reaches the View as a PaymentEntity.
         */
        void payMess(String orderSn, String payType);

        /**
         * The uploaded image's URL goes to the View's changeImgSuccess.
         */
        void uploadImg(File file);
    }
}
