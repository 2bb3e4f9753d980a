/*
 * A filter option that implements MultiItemEntity, so a multi-type list adapter reads its row kind
 * from getItemType. The select flag is kept in the item itself and changed through setSelect.
 */
package com.lm.sqi.mall.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One filter option; its item type picks the row layout.
 */
public class ProductFilterItemEntity implements MultiItemEntity {

    /**
     * getItemType returns 0 until setItemType runs, so items read from a reply all share type 0
     * until a caller assigns one.
     */
    private int itemType;
    private String level;
    private String tab_id;
    private String tab_name;
    private boolean select;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getLevel() {
        return level;
    }

    public String getTab_id() {
        return tab_id;
    }

    public void setTab_id(String tab_id) {
        this.tab_id = tab_id;
    }

    public String getTab_name() {
        return tab_name;
    }

    public void setTab_name(String tab_name) {
        this.tab_name = tab_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
