/*
 * Holds the level-up progress reply from ThinkModel.levelUp; every field is read-only, percent is
 * the one int field, and all the others are strings.
 */
package com.lm.sqi.thinktank.entity;

/**
 * Reply data of ThinkModel.levelUp.
 */
public class ThinkTankLevelUpEntity {

    private String already;
    private String link_url;
    private int percent;
    private String str1;
    private String str2;
    private String title;

    public String getAlready() {
        return already;
    }

    public String getLink_url() {
        return link_url;
    }

    public int getPercent() {
        return percent;
    }

    public String getStr1() {
        return str1;
    }

    public String getStr2() {
        return str2;
    }

    public String getTitle() {
        return title;
    }
}
