package com.lm.sqi.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * One block of the mine screen; getItemType picks the block layout.
 */
public class MineContentMultiBean implements MultiItemEntity {

    private List<MineColumnBean> data;
    private int itemType;

    public List<MineColumnBean> getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
