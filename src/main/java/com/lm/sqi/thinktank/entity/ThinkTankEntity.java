/*
 * List item for a multi-type adapter: the constructor fixes the item type, and getItemType reports
 * it so the adapter can pick a layout. The other fields carry the top list, the how-to list and a
 * title for that section.
 */
package com.lm.sqi.thinktank.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class ThinkTankEntity implements MultiItemEntity {

    /**
     * Codes 1 to 4 are the values meant for itemType, but the constructor accepts any int without
     * checking.
     */
    public static final int THINK_TANK_TYPE_1 = 1; //轮播图中间
    public static final int THINK_TANK_TYPE_2 = 2; //点击上分
    public static final int THINK_TANK_TYPE_3 = 3; //How To Play
    public static final int THINK_TANK_TYPE_4 = 4; //Tank Roles


    private List<ThinkTankEntityTop> mTopList;
    private List<ThinkTankEntityHow> mHowList;
    /**
     * There is no setter, so the type chosen at construction stays for the object's whole life.
     */
    private int itemType;
    private String title;

    public ThinkTankEntity(int itemType) {
        this.itemType = itemType;
    }

    public List<ThinkTankEntityTop> getTopList() {
        return mTopList;
    }

    public void setTopList(List<ThinkTankEntityTop> mTopList) {
        this.mTopList = mTopList;
    }

    public List<ThinkTankEntityHow> getHowList() {
        return mHowList;
    }

    public void setHowList(List<ThinkTankEntityHow> mHowList) {
        this.mHowList = mHowList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

}
