/*
 * Holds one second-level category: a title plus the Children entries under it.
 * MallCategoryLeftEntity holds a list of these, which gives the three levels of the category tree.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * A second-level category with the third-level entries under it.
 */
public class MallCategoryRightEntity {

    private List<Children> children;
    private String title;

    public List<Children> getChildren() {
        return children;
    }

    public String getTitle() {
        return title;
    }

    /**
     * A third-level entry with an image, title, id and a level value, all strings.
     */
    public static class Children {

        private String img_url;
        /**
         * level is a string as sent; nothing here checks or converts it.
         */
        private String level;
        private String title;
        private String _id;

        public String getImg_url() {
            return img_url;
        }

        public String getLevel() {
            return level;
        }

        public String getTitle() {
            return title;
        }

        public String get_id() {
            return _id;
        }
    }
}
