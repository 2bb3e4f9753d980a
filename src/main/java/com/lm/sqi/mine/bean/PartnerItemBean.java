/*
 * Holds four period strings (today, week, month and year) and an ArrayList of
 * PartnerItemCategoryBean entries.
 */
package com.lm.sqi.mine.bean;

import java.util.ArrayList;

/**
 * Reply data of MineModel.partner.
 */
public class PartnerItemBean {

    /**
     * Declared as ArrayList, so the returned list can go straight to code that requires that
     * concrete type; null when absent.
     */
    private ArrayList<PartnerItemCategoryBean> data;
    private String month;
    private String today;
    private String week;
    private String year;

    public ArrayList<PartnerItemCategoryBean> getData() {
        return data;
    }

    public String getMonth() {
        return month;
    }

    public String getToday() {
        return today;
    }

    public String getWeek() {
        return week;
    }

    public String getYear() {
        return year;
    }
}
