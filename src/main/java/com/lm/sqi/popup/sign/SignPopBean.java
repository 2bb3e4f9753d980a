/*
 * One entry of the sign-in reply's data list. Each getter returns a field exactly as it was
 * received.
 */
package com.lm.sqi.popup.sign;

/**
 * One day of the sign-in popup.
 */
public class SignPopBean {

    private String status;
    private String sugar;
    private String title;

    public String getStatus() {
        return status;
    }

    public String getSugar() {
        return sugar;
    }

    public String getTitle() {
        return title;
    }
}
