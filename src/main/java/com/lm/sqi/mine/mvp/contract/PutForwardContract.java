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
         * amount is passed as a String.
         */
        void shouXu(String amount);

        /**
         * Five String arguments in a fixed order; swapping two still compiles, so callers must
         * keep the order aligned.
         */
        void putForward(String id, String yanZhengMa, String payPassword, String amount, String type);
    }
}
