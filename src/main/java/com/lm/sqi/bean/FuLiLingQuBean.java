/*
 * Wraps one list of entries. getData returns null when no list was set.
 */
package com.lm.sqi.bean;

import java.util.List;

/**
 * Reply data of MineModel.fuLiLingQuMess.
 */
public class FuLiLingQuBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * An entry: num and unit are separate Strings, so callers join the number and its unit for
     * display.
     */
    public static class DataBean {

        private String num;
        private String status;
        private String title;
        private String unit;

        public String getNum() {
            return num;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getUnit() {
            return unit;
        }
    }
}
