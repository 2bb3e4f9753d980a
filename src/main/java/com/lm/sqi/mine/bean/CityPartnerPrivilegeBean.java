/*
 * Holds the list of city-partner privileges, each with a title, content and image string, plus an
 * int isOpen that is passed through unchanged without being mapped to a boolean.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.cityPartnerPrivilegeData.
 */
public class CityPartnerPrivilegeBean {

    private List<PrivilegeBean> data;
    private int isOpen;

    public List<PrivilegeBean> getData() {
        return data;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public static class PrivilegeBean {

        private String content;
        private String image;
        private String title;

        public String getContent() {
            return content;
        }

        public String getImage() {
            return image;
        }

        public String getTitle() {
            return title;
        }
    }
}
