/*
 * A read-only status code and text; with no setters, they stay 0 and null unless filled
 * reflectively.
 */
package com.lm.sqi.mall.entity;

/**
 * Reply data of ShoppingCartModel.getOrderPayCheck.
 */
public class PaymentResultCheckEntity {

    private int status;
    private String str;

    public int getStatus() {
        return status;
    }

    public String getStr() {
        return str;
    }
}
