/*
 * The whole sign-in reply: the day entries plus status, sugar, time, tip and str. All are kept as
 * strings and read only through getters.
 */
package com.lm.sqi.popup.sign;

import java.util.List;

/**
 * Reply data of ThinkModel.getSignInfo, ThinkModel.getSigned.
 */
public class SignPopResultBean {

    /**
     * The days in reply order, one SignPopBean each. This stays null if the reply has none.
     */
    private List<SignPopBean> data;
    private String status;
    private String str;
    private String sugar;
    private String time;
    private String tip;

    public List<SignPopBean> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getStr() {
        return str;
    }

    public String getSugar() {
        return sugar;
    }

    public String getTime() {
        return time;
    }

    public String getTip() {
        return tip;
    }
}
