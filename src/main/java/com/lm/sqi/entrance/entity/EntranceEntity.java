/*
 * Mutable request object with no getters, so its fields are read only by code that reads private
 * fields, such as a serializer; any field left unset stays null.
 */
package com.lm.sqi.entrance.entity;

/**
 * Request body of register, login and password reset.
 */
public class EntranceEntity {

    private String access_token;
    private String confirm_password;
    private String mobile;
    private String new_password;
    private String nick_name;
    private String parent_mobile;
    private String password;
    private String type;
    private String code;

    public EntranceEntity() {
    }

    /**
     * Sets only mobile, type and code; type and code have no setters, so this constructor is the
     * only way to give them values.
     */
    public EntranceEntity(String mobile, String type, String code) {
        this.mobile = mobile;
        this.type = type;
        this.code = code;
    }

    public void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public void setConfirm_password(String confirm_password) {
        this.confirm_password = confirm_password;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNew_password(String new_password) {
        this.new_password = new_password;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setParent_mobile(String parent_mobile) {
        this.parent_mobile = parent_mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
