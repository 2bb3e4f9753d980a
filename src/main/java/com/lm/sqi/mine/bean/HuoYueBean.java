package com.lm.sqi.mine.bean;

/**
 * Reply data of MineModel.huoYue.
 */
public class HuoYueBean {

    private String money;

    public String getMoney() {
        return money;
    }
}
