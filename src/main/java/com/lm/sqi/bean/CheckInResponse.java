/*
 * Holds a check-in result: counts and a message kept as strings, plus a list of signed days.
 * remain_num is public with no getter. The rest are private and read only through getters.
 */
package com.lm.sqi.bean;

import java.util.List;

/**
 * Reply data of MineModel.checkinPolite.
 */
public class CheckInResponse {

    private String continuous_sign;
    private String num;
    private List<String> sign_days;
    private String sign_num;
    private String str;
    public String remain_num;

    public String getContinuous_sign() {
        return continuous_sign;
    }

    public String getNum() {
        return num;
    }

    public List<String> getSign_days() {
        return sign_days;
    }

    public String getSign_num() {
        return sign_num;
    }

    public String getStr() {
        return str;
    }
}
