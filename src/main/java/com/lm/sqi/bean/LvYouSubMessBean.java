/*
 * Holds a total count, one business header and a list of tourism items. Each getter returns the
 * stored value, so the business object and the list are null when absent.
 */
package com.lm.sqi.bean;

import java.util.List;

/**
 * Reply data of MallModel.lvYouSubMess.
 */
public class LvYouSubMessBean {

    private String all_num;
    private BusinessBean business;
    private List<TourismBean> tourism;

    public String getAll_num() {
        return all_num;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public List<TourismBean> getTourism() {
        return tourism;
    }

    /**
     * Only an image URL and a title for the header.
     */
    public static class BusinessBean {

        private String img_url;
        private String title;

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * An item whose counts (card_num, num) are Strings like every other field, so arithmetic or
     * comparison needs parsing first.
     */
    public static class TourismBean {

        private String card;
        private String card_num;
        private String img_url;
        private String num;
        private String title;

        public String getCard() {
            return card;
        }

        public String getCard_num() {
            return card_num;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getNum() {
            return num;
        }

        public String getTitle() {
            return title;
        }
    }
}
