/*
 * Describes one entry with a title and num, strings for routing and source, an int icon, and an
 * int itemType that MultiItemEntity exposes for picking a layout. Because it is Serializable it
 * can travel in a bundle, and every field is a String or an int, so none of them blocks
 * serialization.
 */
package com.lm.sqi.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * One entry of the partner screen, passed to its fragments in a bundle.
 */
public class PartnerItemCategoryBean implements MultiItemEntity, Serializable {

    private String arouter;
    private int icon;
    private String inter;
    private int itemType;
    private String num;
    private String source;
    private String str;
    private String title;

    public String getArouter() {
        return arouter;
    }

    public int getIcon() {
        return icon;
    }

    public String getInter() {
        return inter;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getNum() {
        return num;
    }

    public String getSource() {
        return source;
    }

    public String getStr() {
        return str;
    }

    public String getTitle() {
        return title;
    }
}
