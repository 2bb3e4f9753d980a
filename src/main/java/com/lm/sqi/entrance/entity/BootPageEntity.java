/*
 * Holds two URL strings behind getters only; with no setters, only field-writing code fills them.
 */
package com.lm.sqi.entrance.entity;

/**
 * Reply data of EntranceModel.getBootPage.
 */
public class BootPageEntity {

    private String img_url;
    private String link_url;

    public String getImg_url() {
        return img_url;
    }

    public String getLink_url() {
        return link_url;
    }
}
