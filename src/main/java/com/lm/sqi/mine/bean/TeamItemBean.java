/*
 * Holds team counts: four TeamItemNumBean periods, an ArrayList of TeamItemCategoryBean groups and
 * three count strings.
 */
package com.lm.sqi.mine.bean;

import java.util.ArrayList;

/**
 * Reply data of MineModel.team.
 */
public class TeamItemBean {

    /**
     * active_num and team_num are public with no getters, so they are read as fields, while
     * zt_active_num goes through its getter.
     */
    public String active_num;
    private ArrayList<TeamItemCategoryBean> data;
    private TeamItemNumBean month;
    private TeamItemNumBean today;
    private TeamItemNumBean week;
    private TeamItemNumBean year;
    private String zt_active_num;
    public String team_num;

    public ArrayList<TeamItemCategoryBean> getData() {
        return data;
    }

    public TeamItemNumBean getMonth() {
        return month;
    }

    public TeamItemNumBean getToday() {
        return today;
    }

    public TeamItemNumBean getWeek() {
        return week;
    }

    public TeamItemNumBean getYear() {
        return year;
    }

    public String getZt_active_num() {
        return zt_active_num;
    }
}
