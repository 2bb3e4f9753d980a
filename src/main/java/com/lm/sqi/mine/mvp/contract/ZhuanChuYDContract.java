package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.bean.ZhuanChuYDMessageBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface ZhuanChuYDContract {

    interface View extends BaseContract.BaseView{

        void getCodeSuccess(String msg);

        void getInfoSuccess(ZhuanChuYDMessageBean messageBean);

        void putForwardSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void getCode(String phone);

        void getInfo(String modelName, String methodCode);

        /**
         * Takes four String arguments in the order modelName, methodCode, coin, sms, which
         * differs from PutForwardContract.putForward.
         */
        void putForward(String modelName, String methodCode, String coin, String sms);

    }
}
