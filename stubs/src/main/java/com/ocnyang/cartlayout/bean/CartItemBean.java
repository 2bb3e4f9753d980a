// Stand-in for CartLayout's CartItemBean: the base bean of a cart row.
package com.ocnyang.cartlayout.bean;

public class CartItemBean implements ICartItem {
    private int itemType;
    private int itemId;
    private int groupId;
    private boolean isChecked;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
