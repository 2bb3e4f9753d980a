/*
 * Holds a reply whose data is a list of goods entries. Each DataBean carries an id, titles, an
 * original and a current price, stock and a give_tips text, all as strings. The fields have no
 * setters or constructors, so they are filled only by whatever builds the object from the reply.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of MineModel.huoYue.
 */
public class HuoYueBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The leading underscore carries through to the getter name, get_id.
         */
        private String _id;
        private String give_tips;
        private String img_url;
        /**
         * Both prices stay strings here; no number parsing or check is done in this class.
         */
        private String original_price;
        private String price;
        private String short_title;
        private String stock;
        private String title;

        public String getGive_tips() {
            return give_tips;
        }

        public String getImg_url() {
            return img_url;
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
