/*
 * Wraps a single list of DataBean rows, each giving a time, extra text, a gold amount and an icon,
 * all as strings.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.detailListJinEMore, MineModel.detailListJinE.
 */
public class DetailListJinEBean {

    /**
     * Null when the reply carried no list; the getter returns this reference as is.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String create_time;
        private String extra;
        private String gold;
        private String icon;

        public String getCreate_time() {
            return create_time;
        }

        public String getExtra() {
            return extra;
        }

        public String getGold() {
            return gold;
        }

        public String getIcon() {
            return icon;
        }
    }
}
