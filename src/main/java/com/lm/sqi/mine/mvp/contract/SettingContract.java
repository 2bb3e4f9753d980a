/*
 * Pairs a View with a Presenter for account settings: profile data, head image, code binding,
 * logout, cancellation and payment details. Each Presenter method returns void, and most have a
 * View method of related name that takes its result.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.bean.PayMessBean;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.bean.BaseMessBean;

import java.io.File;

public interface SettingContract {


    interface View extends BaseContract.BaseView{

        void baseMessSuccess(BaseMessBean bean);

        void changeHeadSuccess(String url);

        void bangCodeSuccess(String data);

        void loginOutSuccess();

        void cancleSuccess();

        void getPayMess(PayMessBean bean);

        /**
         * Takes no arguments, unlike the presenter's setPayMess(type, userName, account) of the
         * same name.
         */
        void setPayMess();

    }

    interface Presenter extends BaseContract.BasePresenter<View>{

        void uploadHead(File file);

        /**
         * getPayMess takes a type String, and the View's getPayMess takes the resulting
         * PayMessBean.
         */
        void getPayMess(String type);

        void getBaseMess();

        /**
         * Takes no File, unlike uploadHead(File); the View's changeHeadSuccess takes the new image
         * URL.
         */
        void changeHead();

        /**
         * Four Strings in the order openid, nickname, headimgurl, unionid; the View's
         * bangCodeSuccess takes a single String.
         */
        void bangCode(String openid, String nickname, String headimgurl, String unionid);

        void loginOut();

        void cancle();

        void setPayMess(String type, String userName, String account);
    }



}
