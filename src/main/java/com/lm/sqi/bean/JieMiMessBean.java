/*
 * Three Strings, an id, an image URL and a title, read through getters and null when unset.
 */
package com.lm.sqi.bean;

/**
 * Reply data of NewsModel.shareGoodMess.
 */
public class JieMiMessBean {

    private String goods_id;
    private String img_url;
    private String title;

    public String getGoods_id() {
        return goods_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }
}
