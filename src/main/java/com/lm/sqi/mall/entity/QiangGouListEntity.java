/*
 * Read-only list of sale items, each a DataBean with an id, titles, prices and counts. No field
 * has a setter, and each stays null or 0 when the reply leaves it out.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of MallModel.qiangGouListData, MallModel.gouWuListData, MallModel.pinDanListData.
 */
public class QiangGouListEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * already_num and leave_num are ints, so a missing value reads as 0 and cannot be told
         * apart from a real zero.
         */
        private int already_num;
        private String group_price;
        private String img_url;
        private int leave_num;
        private String original_price;
        private String price;
        private String short_title;
        /**
         * stock is a string, unlike the two int counts, so it must be parsed before it can be
         * compared with them.
         */
        private String stock;
        private String title;
        private String _id;

        public int getAlready_num() {
            return already_num;
        }

        public String getGroup_price() {
            return group_price;
        }

        public String getImg_url() {
            return img_url;
        }

        public int getLeave_num() {
            return leave_num;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPrice() {
            return price;
        }

        public String getShort_title() {
            return short_title;
        }

        public String getStock() {
            return stock;
        }

        public String getTitle() {
            return title;
        }

        public String get_id() {
            return _id;
        }
    }
}
