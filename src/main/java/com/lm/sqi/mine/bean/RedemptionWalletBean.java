/*
 * Holds a money string and a list of Data rows, each with a time, extra text and its own money
 * string.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.redemptionWallet, MineModel.redemptionWalletList.
 */
public class RedemptionWalletBean {

    private List<Data> data;
    private String money;

    public List<Data> getData() {
        return data;
    }

    public String getMoney() {
        return money;
    }

    public static class Data {

        private String create_time;
        private String extra;
        /**
         * The per-row amount, separate from the top-level money; both are strings to parse before
         * doing math.
         */
        private String money;

        public String getCreate_time() {
            return create_time;
        }

        public String getExtra() {
            return extra;
        }

        public String getMoney() {
            return money;
        }
    }
}
