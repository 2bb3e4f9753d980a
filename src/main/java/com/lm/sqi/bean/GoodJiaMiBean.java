package com.lm.sqi.bean;

/**
 * Reply data of NewsModel.shareGoodJiaMi.
 */
public class GoodJiaMiBean {

    private String str;

    public String getStr() {
        return str;
    }
}
