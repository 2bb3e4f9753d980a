/*
 * Holds five money and order-count figures as strings, each with a plain getter and setter and no
 * derived values.
 */
package com.lm.sqi.mine.bean;

/**
 * Each String keeps whatever text was assigned, so arithmetic needs parsing first, and a field
 * never set stays null.
 */
public class MerchantBean {
    /**
     * 当前余额
     */
    private String money;
    /**
     * 总接单数
     */
    private String order_all;
    /**
     * 今日接单数
     */
    private String order_today;
    /**
     * 总收益
     */
    private String money_all;
    /**
     * 今日收益
     */
    private String money_today;

    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money;
    }

    public void setOrder_today(String order_today) {
        this.order_today = order_today;
    }

    public String getOrder_today() {
        return order_today;
    }

    public void setOrder_all(String order_all) {
        this.order_all = order_all;
    }

    public String getOrder_all() {
        return order_all;
    }

    public void setMoney_today(String money_today) {
        this.money_today = money_today;
    }

    public String getMoney_today() {
        return money_today;
    }

    public void setMoney_all(String money_all) {
        this.money_all = money_all;
    }

    public String getMoney_all() {
        return money_all;
    }

}
