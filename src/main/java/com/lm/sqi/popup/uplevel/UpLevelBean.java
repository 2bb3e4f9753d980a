/*
 * One popup reply with advert, link, reward and level-up fields. All of them are strings read only
 * through getters.
 */
package com.lm.sqi.popup.uplevel;

/**
 * Reply data of NewsModel.NewsShareResult, NewsModel.ProductShareResult, ThinkModel.PopUpLevel.
 */
public class UpLevelBean {

    private String ad_img;
    private String ad_status;
    private String link_url;
    /**
     * UpLevelPopUtil treats "0" as no level-up and shows nothing; any other value, including null,
     * leads to the popup.
     */
    private String status;
    private String str;
    private String sugar;
    private String type;
    /**
     * Kept separate from status, which is the field the level-up check reads.
     */
    private String up_status;
    private String up_title;

    public String getAd_img() {
        return ad_img;
    }

    public String getAd_status() {
        return ad_status;
    }

    public String getLink_url() {
        return link_url;
    }

    public String getStatus() {
        return status;
    }

    public String getStr() {
        return str;
    }

    public String getSugar() {
        return sugar;
    }

    public String getType() {
        return type;
    }

    public String getUp_status() {
        return up_status;
    }

    public String getUp_title() {
        return up_title;
    }
}
