/*
 * Wraps one list of home entries. getData returns null when no list was set.
 */
package com.lm.sqi.bean;

import java.util.List;

/**
 * Reply data of MallModel.lvYouHomeList.
 */
public class LvYHomeListEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An entry whose tourism_id is a String. Screens would pass it to another call unchanged,
     * since nothing here converts it.
     */
    public static class DataBean {

        private String comment;
        private String description;
        private String img_url;
        private String title;
        private String tourism_id;

        public String getComment() {
            return comment;
        }

        public String getDescription() {
            return description;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }

        public String getTourism_id() {
            return tourism_id;
        }
    }
}
