/*
 * Holds the result of a step update as three strings, a distance, a sugar count and a free text
 * value, each with a plain getter and setter.
 */
package com.lm.sqi.thinktank.entity;

public class SportStepUpdateEntity {


    private String kilometer_num;
    /**
     * Unlike SportStepEntity, sugar_num here is a String, so values from the two classes can't be
     * assigned to each other directly.
     */
    private String sugar_num;
    private String str;

    public String getKilometer_num() {
        return kilometer_num;
    }

    public void setKilometer_num(String kilometer_num) {
        this.kilometer_num = kilometer_num;
    }


    public String getSugar_num() {
        return sugar_num;
    }

    public void setSugar_num(String sugar_num) {
        this.sugar_num = sugar_num;
    }

    public String getStr() {
        return str;
    }

    public void setStr(String str) {
        this.str = str;
    }
}
