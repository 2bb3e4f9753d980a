/*
 * Holds the main think tank reply: top is the banner, and wisdom is a list of titled sections.
 * Each section carries its entries as ThinkTankEntityHow objects, so a section's data list can be
 * handed straight to a multi-type adapter. None of the fields here has a setter.
 */
package com.lm.sqi.thinktank.entity;

import java.util.List;

/**
 * Reply data of ThinkModel.thinktankData.
 */
public class ThinkTankResultEntity {

    private RepoBean top;
    private List<WisdomBean> wisdom;

    public RepoBean getTop() {
        return top;
    }

    public List<WisdomBean> getWisdom() {
        return wisdom;
    }

    public static class RepoBean {

        private String img_url;
        private String link_title;
        private String link_url;
        private long time;
        private String title;

        public String getImg_url() {
            return img_url;
        }

        public String getLink_title() {
            return link_title;
        }

        public String getLink_url() {
            return link_url;
        }

        public long getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }

    public static class WisdomBean {

        /**
         * The section's entries; their itemType is whatever the parsed data gives, 0 if absent,
         * unless code sets it later.
         */
        private List<ThinkTankEntityHow> data;
        private String title;

        public List<ThinkTankEntityHow> getData() {
            return data;
        }

        public String getTitle() {
            return title;
        }
    }
}
