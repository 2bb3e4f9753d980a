/*
 * Holds the reply data of a home screen as three lists: list, recommend and swiper. ListBean and
 * RecommendBean add nothing to JiFenListEntity.DataBean, so their items have the same fields and
 * getters as the entries of that list. SwiperBean items carry an image, a link and a type.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of MallModel.jifenHomeData.
 */
public class JiFenHomeBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListBean> list;
        private List<RecommendBean> recommend;
        private List<SwiperBean> swiper;

        public List<ListBean> getList() {
            return list;
        }

        public List<RecommendBean> getRecommend() {
            return recommend;
        }

        public List<SwiperBean> getSwiper() {
            return swiper;
        }

        /**
         * An empty subclass, so these items can be passed wherever a JiFenListEntity.DataBean is
         * expected.
         */
        public static class ListBean extends JiFenListEntity.DataBean {
        }

        public static class RecommendBean extends JiFenListEntity.DataBean {
        }

        /**
         * Unlike the other two lists, swiper items have only img_url, link_url and type.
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
