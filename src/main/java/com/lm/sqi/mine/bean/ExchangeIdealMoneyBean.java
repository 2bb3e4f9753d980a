/*
 * Holds sugar and min_sugar amounts as strings, an int status, and two texts, str and note, each
 * with a plain getter and setter.
 */
package com.lm.sqi.mine.bean;

/**
 * Amounts are Strings, so comparing sugar with min_sugar needs parsing first, and unset fields are
 * null.
 */
public class ExchangeIdealMoneyBean {
    /**
     * 状态值：可使用糖
     */
    private String sugar;
    /**
     * 每日可用阈值
     */
    private String min_sugar;
    /**
     * 状态是否可用
     */
    private int status;
    /**
     * 操作提示
     */
    private String str;

    private String note;

    /**
     * status is stored and returned unchanged, and this class gives no meaning to its values.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setSugar(String sugar) {
        this.sugar = sugar;
    }

    public String getSugar() {
        return sugar;
    }

    public void setMin_sugar(String min_sugar) {
        this.min_sugar = min_sugar;
    }

    public String getMin_sugar() {
        return min_sugar;
    }

    public void setStr(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNote() {
        return note;
    }
}
