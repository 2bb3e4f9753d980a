/*
 * Wraps a list of Data rows, each giving an image address, a store_code and a title as strings.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.myExperienceShop.
 */
public class MyExperienceShopBean {

    /**
     * Null when not set; returned by reference.
     */
    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String img_url;
        private String store_code;
        private String title;

        public String getImg_url() {
            return img_url;
        }

        public String getStore_code() {
            return store_code;
        }

        public String getTitle() {
            return title;
        }
    }
}
