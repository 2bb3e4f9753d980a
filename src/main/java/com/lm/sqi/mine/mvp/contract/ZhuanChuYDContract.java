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

        void getInfo(String roleId, String giftKey);

        /**
         * Takes four String arguments in the order account, code, payPassword, amount, which
         * differs from PutForwardContract.putForward.
         */
        void putForward(String account, String code, String payPassword, String amount);

    }
}
