/*
 * Wraps one DataBean of price ranges and swiper entries. Only PriceBean's select flag can change,
 * so selection state is held in the items themselves.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of MallModel.xingYunGouTop, MallModel.mianFeiGouTop.
 */
public class XingYunGouTopEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PriceBean> price;
        private List<SwiperBean> swiper;

        public List<PriceBean> getPrice() {
            return price;
        }

        public List<SwiperBean> getSwiper() {
            return swiper;
        }

        /**
         * Has the same fields as QiangGouMessageBean.DataBean.PriceBean but is a separate class.
         */
        public static class PriceBean {

            /**
             * The bounds are strings, so checking a price against a range needs parsing, and
             * either bound is null when the reply omits it.
             */
            private String max_price;
            private String min_price;
            private boolean select;

            public String getMax_price() {
                return max_price;
            }

            public String getMin_price() {
                return min_price;
            }

            public boolean getSelect() {
                return select;
            }

            /**
             * setSelect changes only this item, so keeping at most one range selected means the
             * caller clears the others.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        public static class SwiperBean {

            private String img_url;
            private String link_url;
            private String type;

            public String getImg_url() {
                return img_url;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getType() {
                return type;
            }
        }
    }
}
