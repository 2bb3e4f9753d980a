/*
 * Three Strings, goods and group ids and a status, each null when unset and never parsed here.
 */
package com.lm.sqi.bean;

/**
 * Reply data of ShoppingCartModel.getJieMiMessage.
 */
public class JieMiMessageBean {

    private String goods_id;
    private String group_id;
    private String status;

    public String getGoods_id() {
        return goods_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getStatus() {
        return status;
    }
}
