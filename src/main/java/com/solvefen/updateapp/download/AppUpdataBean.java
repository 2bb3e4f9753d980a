/*
 * Mutable holder of five update values, filled one at a time through setters. Status is the only
 * int; every other field is a String. A field that was never set reads back as null, or as zero
 * for status.
 */
package com.solvefen.updateapp.download;

/**
 * Update data shown by the update dialog, copied from AppUpdataEntity.
 */
public class AppUpdataBean {

    private String code;
    private String desc;
    private int status;
    private String url;
    private String version;

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * The download address of the update, as copied in by whoever built this bean.
     */
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
