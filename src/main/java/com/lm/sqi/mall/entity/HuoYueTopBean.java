package com.lm.sqi.mall.entity;

/**
 * Reply data of MallModel.hyTop.
 */
public class HuoYueTopBean {


    public static class DataBean {


        public static class PriceBean {

            private String max_price;
            private String min_price;
            private boolean select;

            public String getMax_price() {
                return max_price;
            }

            public String getMin_price() {
                return min_price;
            }

            public boolean getSelect() {
                return select;
            }
        }
    }
}
