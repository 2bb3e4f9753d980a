/*
 * Holds a list of OrderData, each an order summary whose own productData list holds ProductData
 * lines, so the shape nests three levels deep. Most order values are strings, including flags such
 * as can_cancel and can_refund and amounts such as total_price; is_cancle is the one int. can_rush
 * alone has a setter, so it is the only order value code can change after reading. Every list is
 * returned by reference and is null until set.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of ShoppingCartModel.OrderListData, ShoppingCartModel.offlineOrderListData.
 */
public class OrderListBean {

    /**
     * Named dataList rather than data, unlike the other reply classes in this package.
     */
    private List<OrderData> dataList;

    public List<OrderData> getDataList() {
        return dataList;
    }

    public static class OrderData {

        private String business_id;
        private String business_title;
        private String can_cancel;
        private String can_detail;
        private String can_refund;
        private String can_rush;
        private String coin;
        private String coin_money;
        private String deduction;
        private String dispatch_price;
        private String goods_price;
        private String goods_sugar;
        private String img;
        /**
         * An int alongside the string can_cancel; both exist, and is_cancle reads 0 when absent.
         */
        private int is_cancle;
        private String money;
        private String money_pay_switch;
        private String need_pay;
        private String num;
        private String order_goods_type;
        private String order_id;
        /**
         * The product lines of this order; may be null, so check before iterating.
         */
        private List<ProductData> productData;
        private String status;
        private String str;
        private String total_price;

        public String getBusiness_id() {
            return business_id;
        }

        public String getBusiness_title() {
            return business_title;
        }

        public String getCan_cancel() {
            return can_cancel;
        }

        public String getCan_detail() {
            return can_detail;
        }

        public String getCan_refund() {
            return can_refund;
        }

        public String getCan_rush() {
            return can_rush;
        }

        /**
         * Changes the value on this object itself, so anything holding the same OrderData sees the
         * new value.
         */
        public void setCan_rush(String can_rush) {
            this.can_rush = can_rush;
        }

        public String getCoin() {
            return coin;
        }

        public String getCoin_money() {
            return coin_money;
        }

        public String getDeduction() {
            return deduction;
        }

        public String getDispatch_price() {
            return dispatch_price;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_sugar() {
            return goods_sugar;
        }

        public String getImg() {
            return img;
        }

        public int getIs_cancle() {
            return is_cancle;
        }

        public String getMoney() {
            return money;
        }

        public String getMoney_pay_switch() {
            return money_pay_switch;
        }

        public String getNeed_pay() {
            return need_pay;
        }

        public String getNum() {
            return num;
        }

        public String getOrder_goods_type() {
            return order_goods_type;
        }

        public String getOrder_id() {
            return order_id;
        }

        public List<ProductData> getProductData() {
            return productData;
        }

        public String getStatus() {
            return status;
        }

        public String getStr() {
            return str;
        }

        public String getTotal_price() {
            return total_price;
        }

        public static class ProductData {

            private String img;
            /**
             * A string, not a boolean, so test it by comparing text.
             */
            private String is_comment;
            private String productName;
            private String spec_title;
            private String _id;

            public String getImg() {
                return img;
            }

            public String getIs_comment() {
                return is_comment;
            }

            public String getProductName() {
                return productName;
            }

            public String getSpec_title() {
                return spec_title;
            }

            public String get_id() {
                return _id;
            }
        }
    }
}
