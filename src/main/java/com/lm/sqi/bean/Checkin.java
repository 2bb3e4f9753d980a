/*
 * Two text values, sign day and status, each returned as stored, so null when unset.
 */
package com.lm.sqi.bean;

/**
 * Reply data of MineModel.getCheckInStatus, MineModel.checkin.
 */
public class Checkin {

    private String sign_day;
    private String status;

    public String getSign_day() {
        return sign_day;
    }

    public String getStatus() {
        return status;
    }
}
