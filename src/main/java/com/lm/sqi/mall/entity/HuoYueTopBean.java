/*
 * Holds a reply whose data object contains a list of price ranges. Each PriceBean has a min and
 * max price as strings and a select flag.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of MallModel.hyTop.
 */
public class HuoYueTopBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<PriceBean> price;

        public List<PriceBean> getPrice() {
            return price;
        }

        /**
         * Only select can be changed after parsing, through setSelect.
         */
        public static class PriceBean {

            private String max_price;
            private String min_price;
            /**
             * This is a primitive boolean, so it is false unless the reply sets it.
             */
            private boolean select;

            public String getMax_price() {
                return max_price;
            }

            public String getMin_price() {
                return min_price;
            }

            /**
             * The getter is named getSelect rather than isSelect.
             */
            public boolean getSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
