/*
 * Read-only detail reply holding store text fields, coordinates as strings and a list of
 * RecommendBean, each with one image URL. With no setters, field-writing code fills all of them.
 */
package com.lm.sqi.experience.entity;

import java.util.List;

/**
 * Reply data of ExperienceModel.getExDetailData.
 */
public class ExDetailResultEntity {

    private String address;
    private String business_id;
    private String detail;
    private String img_url;
    /**
     * Latitude and longitude stay strings, so any map use must parse them first.
     */
    private String latitude;
    private String longitude;
    private String payment_code;
    /**
     * Null when the reply has no recommend field, so it needs a null check before iterating.
     */
    private List<RecommendBean> recommend;
    private String store_tel;
    private String title;

    public String getAddress() {
        return address;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public String getDetail() {
        return detail;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    public String getStore_tel() {
        return store_tel;
    }

    public String getTitle() {
        return title;
    }

    public static class RecommendBean {

        private String img_url;

        public String getImg_url() {
            return img_url;
        }
    }
}
