/*
 * Pairs a View with a Presenter for a multi-step form: fetching a service bean, uploading one
 * image or a list of images, requesting a code, and submitting. Each Presenter method returns
 * void, and each has a View method of related name that takes its data.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.MerchantEntryBean;

import java.io.File;
import java.util.List;

public interface MerchantEntryContract {

    interface View extends BaseContract.BaseView{
        void getServiceSuccess(MerchantEntryBean bean);

        /**
         * The multi flag on getImageSuccess matches the one passed to the Presenter's getImage, so
         * one handler can tell a single upload from one of several.
         */
        void getImageSuccess(String url, boolean multi);

        void getImageListSuccess(List<String> urls);

        void getCodeSuccess(String data);

        void submitSuccess();
    }

    interface Presenter extends BaseContract.BasePresenter<View>{
        void getService();

        void getImage(File file, boolean multi);

        void getImageList(List<String> files);

        void getCode(String mobile, String code, String imgId);

        /**
         * All thirteen arguments are Strings, so swapping two of them still compiles; callers must
         * keep this exact order.
         */
        void submit(String name, String mobile, String captcha, String idCard, String idFace, String idCon,
                    String address, String category, String imgs, String busType,
                    String username, String password, String confirmPassword);
    }
}
