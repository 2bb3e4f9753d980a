/*
 * Pairs a View that takes a result String and an SFZMessBean with a Presenter that fetches and
 * sends identity details and uploads an image.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.bean.SFZMessBean;
import com.lm.sqi.component_base.base.callback.Callback;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

public interface ShiMingContract {

    interface View extends BaseContract.BaseView{

        void sendSuccess(String result);

        void sFZMessSuccess(SFZMessBean bean);
    }

    interface Presenter extends BaseContract.BasePresenter<ShiMingContract.View>{

        void getSFZMess();

        void sendSFZ(String name, String id);

        /**
         * uploadImg reports through the Callback argument; the View has no image method.
         */
        void uploadImg(String type, Callback callback);
    };
}
