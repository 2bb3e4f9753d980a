/*
 * One entry of a multi-type "how to play" list. Implementing MultiItemEntity lets a multi-type
 * adapter choose each row's layout from getItemType. itemType is the only field with a setter, so
 * the row type can be assigned in code after the entry is built, while every other field has a
 * getter only.
 */
package com.lm.sqi.thinktank.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One entry of the think tank "how to play" list.
 */
public class ThinkTankEntityHow implements MultiItemEntity {

    private String btn_title;
    private String icon;
    private String img_url;
    private String is_btn;
    /**
     * Stays 0 unless setItemType is called or the parsed data supplies it.
     */
    private int itemType;
    private String link_url;
    private String second_title;
    private String title;
    private String type;

    public String getBtn_title() {
        return btn_title;
    }

    public String getIcon() {
        return icon;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getIs_btn() {
        return is_btn;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getSecond_title() {
        return second_title;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
