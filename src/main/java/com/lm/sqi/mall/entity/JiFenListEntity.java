/*
 * Holds a reply whose data is a list of entries. Each entry has an image, title, id, sales count,
 * stock and sugar value, all kept as strings.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of MallModel.StoreListDataJiFen.
 */
public class JiFenListEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Also the parent of JiFenHomeBean.DataBean.ListBean and RecommendBean, so any field added
     * here shows up in those lists too.
     */
    public static class DataBean {

        private String img_url;
        private String sales_nums;
        private String stock;
        /**
         * Kept as a string; callers must parse it before doing arithmetic.
         */
        private String sugar;
        private String title;
        private String _id;

        public String getImg_url() {
            return img_url;
        }

        public String getSales_nums() {
            return sales_nums;
        }

        public String getStock() {
            return stock;
        }

        public String getSugar() {
            return sugar;
        }

        public String getTitle() {
            return title;
        }

        public String get_id() {
            return _id;
        }
    }
}
