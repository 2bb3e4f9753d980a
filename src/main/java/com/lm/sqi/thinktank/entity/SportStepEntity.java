/*
 * Plain data holder for a step summary: distance and sugar figures, each paired with a display
 * title, a comparison value, and a list of records that each hold a title, a time and a sugar
 * value. Every field has a matching getter and setter with no checks, so values come back exactly
 * as they were set. The list stays null until setData is called.
 */
package com.lm.sqi.thinktank.entity;

import java.util.List;

public class SportStepEntity {

    private String desc;
    /**
     * The kilometer count is held as text while both sugar counts are int, so code that formats
     * them together must handle both types.
     */
    private String kilometer_title;
    private String kilometer_num;
    private String sugar_title;
    private int sugar_num;
    private String total_sugar_title;
    private int total_sugar_num;
    /**
     * No unit or range is enforced on this value here.
     */
    private double compared;
    private List<DataBean> data;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getKilometer_title() {
        return kilometer_title;
    }

    public void setKilometer_title(String kilometer_title) {
        this.kilometer_title = kilometer_title;
    }

    public String getKilometer_num() {
        return kilometer_num;
    }

    public void setKilometer_num(String kilometer_num) {
        this.kilometer_num = kilometer_num;
    }

    public String getSugar_title() {
        return sugar_title;
    }

    public void setSugar_title(String sugar_title) {
        this.sugar_title = sugar_title;
    }

    public int getSugar_num() {
        return sugar_num;
    }

    public void setSugar_num(int sugar_num) {
        this.sugar_num = sugar_num;
    }

    public String getTotal_sugar_title() {
        return total_sugar_title;
    }

    public void setTotal_sugar_title(String total_sugar_title) {
        this.total_sugar_title = total_sugar_title;
    }

    public int getTotal_sugar_num() {
        return total_sugar_num;
    }

    public void setTotal_sugar_num(int total_sugar_num) {
        this.total_sugar_num = total_sugar_num;
    }

    public double getCompared() {
        return compared;
    }

    public void setCompared(double compared) {
        this.compared = compared;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Stores the list reference as given; Java assignment makes no copy, so later changes to the
     * caller's list show through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One row of the data list; all three values, sugar included, are kept as strings, unlike the
     * int sugar_num on the outer class.
     */
    public static class DataBean {

        private String title;
        private String time;
        private String sugar;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getSugar() {
            return sugar;
        }

        public void setSugar(String sugar) {
            this.sugar = sugar;
        }
    }
}
