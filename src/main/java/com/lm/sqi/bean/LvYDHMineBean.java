/*
 * Wraps one list of entries. getData returns null when no list was set.
 */
package com.lm.sqi.bean;

import java.util.List;

/**
 * Reply data of MineModel.lvYouDHMineMess.
 */
public class LvYDHMineBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * num and unit are kept apart as Strings, and str holds extra text. Nothing here converts the
     * number.
     */
    public static class DataBean {

        private String num;
        private String status;
        private String str;
        private String unit;

        public String getNum() {
            return num;
        }

        public String getStatus() {
            return status;
        }

        public String getStr() {
            return str;
        }

        public String getUnit() {
            return unit;
        }
    }
}
