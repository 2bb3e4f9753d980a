/*
 * Holds five reply values behind getters only; with no setters or constructor, they are filled
 * only by code that writes the private fields, such as a field-based JSON parser.
 */
package com.lm.sqi.entrance.entity;

/**
 * Reply data of EntranceModel.appUpdata.
 */
public class AppUpdataEntity {

    private String code;
    private String desc;
    private int status;
    private String url;
    private String version;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }
}
