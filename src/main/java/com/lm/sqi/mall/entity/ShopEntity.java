/*
 * Adds a shop name to the cart layout library's GroupItemBean, so a group entry can carry its
 * shop's display text.
 */
package com.lm.sqi.mall.entity;

import com.ocnyang.cartlayout.bean.GroupItemBean;

public class ShopEntity extends GroupItemBean {

    private String shop_name;

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
