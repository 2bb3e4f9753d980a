/*
 * Coin amounts are Strings (coin and can_coin), so a check of available against total needs
 * parsing first.
 */
package com.lm.sqi.bean;

/**
 * Reply data of MineModel.getZhuanChuYdMessage.
 */
public class ZhuanChuYDMessageBean {

    private String can_coin;
    private String coin;
    private String mobile;
    private String note;

    public String getCan_coin() {
        return can_coin;
    }

    public String getCoin() {
        return coin;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNote() {
        return note;
    }
}
