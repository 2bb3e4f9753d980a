/*
 * Holds a list of Data rows, each an item with goods_id, _id, title, image, price and coin
 * strings, plus a local check flag.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.myCollection.
 */
public class MyCollectionBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String coin;
        private String goods_id;
        private String img_url;
        private String price;
        private String title;
        private String _id;
        /**
         * False on each row until setCheck is called. Because getData returns the stored list,
         * flags set on its rows stay on this bean.
         */
        private boolean check;

        public String getCoin() {
            return coin;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String get_id() {
            return _id;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
