/*
 * Wraps the carousel list. getSwiper returns null when the list is absent.
 */
package com.lm.sqi.bean;

import java.util.List;

/**
 * Reply data of MallModel.lvYouHomeTop.
 */
public class LvYouHomeTopEntity {

    private List<SwiperBean> swiper;

    public List<SwiperBean> getSwiper() {
        return swiper;
    }

    /**
     * Same three fields as MainMessBean.SwiperBean but a separate class, so the two can't be
     * swapped.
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
