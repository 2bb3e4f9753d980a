/*
 * Wraps one DataBean with coupons, price ranges, swiper entries, a status, a text and a time.
 * Everything is read-only except PriceBean's select flag, which can be flipped in place on the
 * items already held.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of MallModel.qiangGouHomeData, MallModel.gouWuHomeData, MallModel.pinDanHomeData.
 */
public class QiangGouMessageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CouponBean> coupon;
        private List<PriceBean> price;
        /**
         * status and time are strings whose format is not checked here, so callers parse them
         * themselves.
         */
        private String status;
        private String str;
        private List<SwiperBean> swiper;
        private String time;

        public List<CouponBean> getCoupon() {
            return coupon;
        }

        public List<PriceBean> getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getStr() {
            return str;
        }

        public List<SwiperBean> getSwiper() {
            return swiper;
        }

        public String getTime() {
            return time;
        }

        public static class CouponBean {

            private String original_price;
            private String _id;

            public String getOriginal_price() {
                return original_price;
            }

            public String get_id() {
                return _id;
            }
        }

        public static class PriceBean {

            private String max_price;
            private String min_price;
            /**
             * select is false for each range unless the reply sets it. setSelect does not clear
             * the other items, so keeping a single range selected is up to the caller.
             */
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

            public void setSelect(boolean select) {
                this.select = select;
            }
        }

        /**
         * Has the same three fields as the swiper classes in WuZheHomeBean and
         * XingYunGouTopEntity, but each is a distinct class.
         */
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
