/*
 * Three Strings, account, holder name and note, returned as stored and null when unset.
 */
package com.lm.sqi.bean;

/**
 * Reply data of MineModel.getPayMess.
 */
public class PayMessBean {

    private String account;
    private String note;
    private String user_name;

    public String getAccount() {
        return account;
    }

    public String getNote() {
        return note;
    }

    public String getUser_name() {
        return user_name;
    }
}
