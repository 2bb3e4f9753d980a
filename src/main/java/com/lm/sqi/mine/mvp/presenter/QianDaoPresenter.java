package com.lm.sqi.mine.mvp.presenter;

import android.text.TextUtils;

import com.lm.sqi.bean.CheckInResponse;
import com.lm.sqi.bean.Checkin;
import com.lm.sqi.component_base.base.mvp.BasePresenter;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.mine.mvp.contract.QianDaoContract;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.sch.calendar.entity.Date;
import com.sch.calendar.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QianDaoPresenter extends BasePresenter<QianDaoContract.View> implements QianDaoContract.Presenter {

    public static final String MONTH_FORMAT = "yyyyMM";
    public static final String DAY_OF_MONTH_FORMAT = "yyyyMMdd";

    @Override
    public void getPoliteData(String dateMouth) {
        MineModel.getInstance().checkinPolite(dateMouth, new BaseObserver<BaseResponse, CheckInResponse>(mView, CheckInResponse.class, false) {
            @Override
            protected void onSuccess(CheckInResponse entity) {
                if(mView != null){
                    mView.getData(entity);
                    // getData receives the raw response first; setData then gets only the signed
                    // days, converted into the nested map.
                    mView.setData(createCheckinData(dateMouth, dealDays(entity.getSign_days())));
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
            }
        });
    }

    @Override
    public void getCheckInStatus() {
        MineModel.getInstance().getCheckInStatus(new BaseObserver<BaseResponse,Checkin>(mView,Checkin.class,false) {
            @Override
            protected void onSuccess(Checkin entity) {
                // Only the exact status "1" counts as signed. Any other value shows the user as
                // not signed.
                mView.setSigned(entity.getStatus().equals("1"));
            }

            @Override
            protected void onFailed() {
                super.onFailed();
            }
        });
    }

    @Override
    public void toQianDao() {
        MineModel.getInstance().checkin(new BaseObserver<BaseResponse,Checkin>(mView,Checkin.class,false) {
            @Override
            protected void onSuccess(Checkin entity) {
                if(mView != null){
                    // A successful check-in marks the user as signed without reading the returned
                    // Checkin.
                    mView.setSigned(true);
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
            }
        });
    }

    /**
     * Builds a map from month key to (day key to Checkin). Every day is placed in the requested
     * month ("yyyy-M", month counted from 1), or in the current month when none is given. Example:
     * day 7 of "2024-5" gives a day key for 7 May 2024.
     */
    private Map<String, Map<String, Checkin>> createCheckinData(String dateMouth, List<Integer> days) {
        Map<String, Map<String, Checkin>> multiple = new HashMap<>();
        Map<String, Checkin> checkinMap = new HashMap<>();
        Date today = DateUtil.today();
        int year = today.getYear();
        int month = today.getMonth();
        if (!TextUtils.isEmpty(dateMouth)) {
            String[] parts = dateMouth.split("-");
            year = Integer.parseInt(parts[0]);
            month = Integer.parseInt(parts[1]) - 1;
        }
        // The month key uses MONTH_FORMAT and the month's first day, which every month has.
        // checkinMap is filled after it is stored, and those entries still appear because the outer
        // map holds the same instance.
        multiple.put(DateUtil.formatDate(year, month, 1, MONTH_FORMAT), checkinMap);

        for (Integer day : days) {
            checkinMap.put(DateUtil.formatDate(year, month, day, DAY_OF_MONTH_FORMAT), new Checkin());
        }
        return multiple;
    }

    /**
     * Keeps the last "-" separated part of each string as the day of month, so "x-y-07" gives 7. A
     * string with no "-" is parsed whole. A non-numeric part throws NumberFormatException.
     */
    private List<Integer> dealDays(List<String> dateList){
        List<Integer> list = new ArrayList<>();
        for(String string:dateList){
            String[] str = string.split("-");
            int  day = Integer.parseInt(str[str.length-1]);
            list.add(day);
        }
        return list;
    }
}
