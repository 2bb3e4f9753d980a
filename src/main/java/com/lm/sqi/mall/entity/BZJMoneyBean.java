package com.lm.sqi.mall.entity;

/**
 * Reply data of ShoppingCartModel.getBJJMoney.
 */
public class BZJMoneyBean {

    private String money;

    public String getMoney() {
        return money;
    }
}
