/*
 * Lets a multi-type list tell row kinds apart: setType copies 1 or 2 into itemType, which
 * getItemType reports.
 */
package com.lm.sqi.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DetailListCategoryBean implements MultiItemEntity {

    public static final int TYPE1 = 1;
    public static final int TYPE2 = 2;
    private int itemType;
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
        // Any other type, such as 3, leaves itemType unchanged, so it stays 0 or keeps the last
        // valid value.
        switch (type) {
            case 1:
                itemType = TYPE1;
                break;
            case 2:
                itemType = TYPE2;
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
