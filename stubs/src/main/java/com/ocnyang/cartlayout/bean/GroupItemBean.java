// Stand-in for CartLayout's GroupItemBean: a group (shop) row; its goods are the child rows that follow it.
package com.ocnyang.cartlayout.bean;

public class GroupItemBean extends CartItemBean {

    public GroupItemBean() {
        setItemType(TYPE_GROUP);
    }
}
