/*
 * Wraps a list of DataBean rows, each holding a time, extra text, an amount string and an int
 * is_add flag.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.huoYueDetail.
 */
public class HuoYueDetailBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String create_time;
        private String extra;
        /**
         * An int, so it reads 0 when the reply left it out.
         */
        private int is_add;
        private String money;

        public String getCreate_time() {
            return create_time;
        }

        public String getExtra() {
            return extra;
        }

        public int getIs_add() {
            return is_add;
        }

        public String getMoney() {
            return money;
        }
    }
}
