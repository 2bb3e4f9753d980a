/*
 * Wraps one list of entries, each an image URL and a title. getData returns null when the list is
 * absent.
 */
package com.lm.sqi.bean;

import java.util.List;

/**
 * Reply data of MineModel.keFuList.
 */
public class KeFuListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String img_url;
        private String title;

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }
    }
}
