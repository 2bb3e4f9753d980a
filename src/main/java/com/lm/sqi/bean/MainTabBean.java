package com.lm.sqi.bean;

/**
 * One tab of the main screen, read from the maintab.json asset.
 */
public class MainTabBean {

    private String title;
    private int type;

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }
}
