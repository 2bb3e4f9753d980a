/*
 * Holds a list of entries plus two top-level texts, mobile and note. Getters return fields as
 * stored, so an absent list is null rather than empty.
 */
package com.lm.sqi.bean;

import java.util.List;

/**
 * Reply data of MallModel.chongZhiHomeMess.
 */
public class ChongZhiHomeBean {

    private List<DataBean> data;
    private String mobile;
    private String note;

    public List<DataBean> getData() {
        return data;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNote() {
        return note;
    }

    /**
     * One entry: charge, id and price are all Strings, so callers parse any amount themselves.
     */
    public static class DataBean {

        private String charge;
        private String id;
        private String price;

        public String getCharge() {
            return charge;
        }

        public String getId() {
            return id;
        }

        public String getPrice() {
            return price;
        }
    }
}
