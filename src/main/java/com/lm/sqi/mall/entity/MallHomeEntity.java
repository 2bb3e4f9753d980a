/*
 * Holds the whole reply: the result_code and result_info envelope plus result_data, a list of
 * ResultDataBean sections. Each section has a type, title, image, id and a list of DataBean items.
 * Each item mixes goods fields (titles, prices, coin) with link fields and can also carry its own
 * list of AdBean entries, so the reply is nested three levels below the envelope. No field is
 * checked or converted here, and every value except result_code is a string or a list.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Whole reply, envelope included, read through HttpApi by MallModel.homeData.
 */
public class MallHomeEntity {

    /**
     * Read as an int straight from the reply; this class never checks it, so callers must inspect
     * it before using result_data.
     */
    private int result_code;
    private String result_info;
    private List<ResultDataBean> result_data;

    public int getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }

    public List<ResultDataBean> getResult_data() {
        return result_data;
    }

    /**
     * One section of the home reply; its type string is kept as sent, and no constants for it
     * appear in this class.
     */
    public static class ResultDataBean {

        private List<DataBean> data;
        private String img_url;
        private String title;
        private String type;
        private String _id;

        public List<DataBean> getData() {
            return data;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String get_id() {
            return _id;
        }

        /**
         * One item inside a section. Goods fields such as price and original_price sit next to
         * link_url and type, and which of them are filled depends on the reply.
         */
        public static class DataBean {

            /**
             * Entries nested inside an item, one level below the section's own data list.
             */
            private List<AdBean> ad;
            private String coin;
            private String img_url;
            /**
             * is_red is a string, not a boolean, so callers must compare its text.
             */
            private String is_red;
            private String level;
            private String link_url;
            private String original_price;
            private String price;
            private String private_title;
            private String short_title;
            private String title;
            private String type;
            private String _id;

            public List<AdBean> getAd() {
                return ad;
            }

            public String getCoin() {
                return coin;
            }

            public String getImg_url() {
                return img_url;
            }

            public String getIs_red() {
                return is_red;
            }

            public String getLevel() {
                return level;
            }

            public String getLink_url() {
                return link_url;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getPrice() {
                return price;
            }

            public String getPrivate_title() {
                return private_title;
            }

            public String getShort_title() {
                return short_title;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String get_id() {
                return _id;
            }

            /**
             * Has the same three fields as JiFenHomeBean.DataBean.SwiperBean: img_url, link_url
             * and type.
             */
            public static class AdBean {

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
}
