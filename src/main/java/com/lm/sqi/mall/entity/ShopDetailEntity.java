/*
 * Read-only detail with a title, an image and two lists. icon holds title-and-image pairs. data
 * reuses MallHomeEntity.ResultDataBean items, so any change to that class also changes this
 * reply's items.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of MallModel.ShopDetail.
 */
public class ShopDetailEntity {

    private List<MallHomeEntity.ResultDataBean> data;
    private List<IconBean> icon;
    private String img_url;
    private String title;

    public List<MallHomeEntity.ResultDataBean> getData() {
        return data;
    }

    public List<IconBean> getIcon() {
        return icon;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getTitle() {
        return title;
    }

    public static class IconBean {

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
