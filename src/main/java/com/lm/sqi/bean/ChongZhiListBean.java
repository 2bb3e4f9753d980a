/*
 * Wraps one list of records. getData returns null, not an empty list, when no list was set.
 */
package com.lm.sqi.bean;

import java.util.List;

/**
 * Reply data of MineModel.chongZhiList.
 */
public class ChongZhiListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One record. The amount, status and time are plain Strings with no parsing or formatting
     * here.
     */
    public static class DataBean {

        private String charge;
        private String mobile;
        private String pay_status;
        private String pay_time;

        public String getCharge() {
            return charge;
        }

        public String getMobile() {
            return mobile;
        }

        public String getPay_status() {
            return pay_status;
        }

        public String getPay_time() {
            return pay_time;
        }
    }
}
