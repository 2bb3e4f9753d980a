package com.lm.sqi.bean;

/**
 * Reply data of ShoppingCartModel.getYaoQingMessage.
 */
public class YaoQingMessageBean {

    private String str;

    public String getStr() {
        return str;
    }
}
