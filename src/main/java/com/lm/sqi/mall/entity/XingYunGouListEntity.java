/*
 * Read-only list of DataBean items. Each has ids, a title, an image, prices and counts, all stored
 * as strings.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of MallModel.xingYunGouList.
 */
public class XingYunGouListEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * all_num and leave_num are strings, so any figure built from both needs them parsed
         * first. Either may be null when missing.
         */
        private String all_num;
        private String dispatch_price;
        /**
         * goods_id and one_id are two separate ids on the same item; nothing in this class relates
         * them.
         */
        private String goods_id;
        private String img_url;
        private String leave_num;
        private String one_id;
        private String original_price;
        private String price;
        private String title;

        public String getAll_num() {
            return all_num;
        }

        public String getDispatch_price() {
            return dispatch_price;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getLeave_num() {
            return leave_num;
        }

        public String getOne_id() {
            return one_id;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }
    }
}
