/*
 * Two-part view model: the top part holds the store header fields, and the bottom part holds an
 * introduction and a list of strings. Unlike the reply entities, every field has a setter, so the
 * model is filled in code one field at a time.
 */
package com.lm.sqi.experience.entity;

import java.util.List;

/**
 * Store detail as the detail screen shows it, built by ExperienceDetailPresenter from ExDetailResultEntity.
 */
public class ExperienceDetailEntity {

    /**
     * Both parts are null until their setters run, so their getters can return null.
     */
    private BottomDataBean bottom_data;
    private TopDataBean top_data;

    public BottomDataBean getBottom_data() {
        return bottom_data;
    }

    public void setBottom_data(BottomDataBean bottom_data) {
        this.bottom_data = bottom_data;
    }

    public TopDataBean getTop_data() {
        return top_data;
    }

    public void setTop_data(TopDataBean top_data) {
        this.top_data = top_data;
    }

    public static class BottomDataBean {

        private String introduce;
        /**
         * A list of plain strings, unlike ExDetailResultEntity.recommend, which is a list of
         * RecommendBean objects.
         */
        private List<String> recommend;

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public List<String> getRecommend() {
            return recommend;
        }

        public void setRecommend(List<String> recommend) {
            this.recommend = recommend;
        }
    }

    /**
     * Shares latitude, longitude and payment_code with ExDetailResultEntity and, like it, keeps
     * the coordinates as strings.
     */
    public static class TopDataBean {

        private String latitude;
        private String longitude;
        private String online_id;
        private String payment_code;
        private String store_address;
        private String store_bg;
        private String store_mobile;
        private String store_name;

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getOnline_id() {
            return online_id;
        }

        public void setOnline_id(String online_id) {
            this.online_id = online_id;
        }

        public String getPayment_code() {
            return payment_code;
        }

        public void setPayment_code(String payment_code) {
            this.payment_code = payment_code;
        }

        public String getStore_address() {
            return store_address;
        }

        public void setStore_address(String store_address) {
            this.store_address = store_address;
        }

        public String getStore_bg() {
            return store_bg;
        }

        public void setStore_bg(String store_bg) {
            this.store_bg = store_bg;
        }

        public String getStore_mobile() {
            return store_mobile;
        }

        public void setStore_mobile(String store_mobile) {
            this.store_mobile = store_mobile;
        }

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }
    }
}
