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
         * Five Strings in a fixed order; front and back are also the two arguments of payMess.
         */
        void submitMess(String front, String back, String idCard, String phone, String sign);

        void payMess(String front, String back);

        /**
         * Takes a File, and the View gets a URL String through changeImgSuccess.
         */
        void uploadImg(File file);
    }
}
