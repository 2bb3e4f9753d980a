/*
 * Carries a single string, can_free_alert, through a plain getter and setter.
 */
package com.lm.sqi.bean;

public class CanDialogBean {

    private String can_free_alert;

    public String getCan_free_alert() {
        return can_free_alert;
    }

    public void setCan_free_alert(String can_free_alert) {
        this.can_free_alert = can_free_alert;
    }



}
