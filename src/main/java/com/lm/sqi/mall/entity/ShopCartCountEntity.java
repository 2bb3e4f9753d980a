package com.lm.sqi.mall.entity;

/**
 * Reply data of MallModel.shoppingCartNum.
 */
public class ShopCartCountEntity {

    private int num;

    public int getNum() {
        return num;
    }
}
