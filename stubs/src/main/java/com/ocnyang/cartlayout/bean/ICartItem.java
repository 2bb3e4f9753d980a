// Stand-in for CartLayout's ICartItem: one row of the cart list (shop group, goods child or plain row).
package com.ocnyang.cartlayout.bean;

public interface ICartItem {
    int TYPE_NORMAL = 0;
    int TYPE_GROUP = 1;
    int TYPE_CHILD = 2;

    int getItemType();

    boolean isChecked();

    void setChecked(boolean checked);
}
