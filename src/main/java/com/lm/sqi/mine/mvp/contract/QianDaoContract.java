/*
 * Pairs a View that takes check-in data, a signed flag and a CheckInResponse with a Presenter that
 * queries status, checks in and fetches data by time.
 */
package com.lm.sqi.mine.mvp.contract;

import com.lm.sqi.bean.CheckInResponse;
import com.lm.sqi.bean.Checkin;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;

import java.util.Map;

public interface QianDaoContract {
    interface View extends BaseContract.BaseView {
        /**
         * The argument is a two-level map: each outer String key maps to an inner map from String
         * to Checkin.
         */
        void setData(Map<String, Map<String, Checkin>> list);

        void setSigned(boolean sign);

        void getData(CheckInResponse bean);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getCheckInStatus();

        void toQianDao();

        void getPoliteData(String time);
    }
}
