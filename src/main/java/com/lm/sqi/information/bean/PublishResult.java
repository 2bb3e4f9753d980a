/*
 * Plain holder of two string values, cut_sugar and str, read and written through accessors that do
 * no checks.
 */
package com.lm.sqi.information.bean;

public class PublishResult {

    private String cut_sugar;
    private String str;

    public String getCut_sugar() {
        return cut_sugar;
    }

    public void setCut_sugar(String cut_sugar) {
        this.cut_sugar = cut_sugar;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
