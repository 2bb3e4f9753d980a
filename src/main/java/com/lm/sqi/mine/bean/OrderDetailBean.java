/*
 * Describes one order in full: address and contacts, payment and price strings, status strings and
 * image, flag-like values such as can_cancel and can_receive, and a list of DataBean goods lines.
 * Every top-level value is a String, including those used as flags or amounts, so callers compare
 * text or parse numbers themselves. Nothing in the class assigns a field, so each stays null until
 * the reply sets it. The goods list is handed out by reference through getData.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of ShoppingCartModel.OrderDetailData.
 */
public class OrderDetailBean {

    private String address;
    private String business_tel;
    private String business_title;
    /**
     * can_cancel and can_receive are strings, not booleans, so a check must compare against the
     * text the reply sends, after a null check.
     */
    private String can_cancel;
    private String can_receive;
    private String coin;
    private String coin_money;
    private String create_time;
    /**
     * The goods lines of the order; null when absent, so check before iterating.
     */
    private List<DataBean> data;
    private String deduction;
    private String desc_str;
    private String dispatch_price;
    /**
     * Price fields are strings, so summing goods_price and dispatch_price needs parsing first:
     * joined as strings, "5" and "2" give "52", not 7.
     */
    private String goods_price;
    private String group_id;
    private String mobile;
    private String money;
    /**
     * Kept as a string like the other flags; it is null when absent, so a null check comes before
     * any comparison.
     */
    private String money_pay_switch;
    private String name;
    private String need_pay;
    private String order_goods_type;
    private String order_id;
    private String order_sn;
    private String pay_time;
    private String pay_type;
    private String price_str;
    private String send_sn;
    private String show_send_info;
    /**
     * status, status_str and status_str_two are separate strings; nothing here ties the text to
     * the status value.
     */
    private String status;
    private String status_img;
    private String status_str;
    private String status_str_two;
    private String status_time;
    private String total_price;

    public String getAddress() {
        return address;
    }

    public String getBusiness_tel() {
        return business_tel;
    }

    public String getBusiness_title() {
        return business_title;
    }

    public String getCan_cancel() {
        return can_cancel;
    }

    public String getCan_receive() {
        return can_receive;
    }

    public String getCoin() {
        return coin;
    }

    public String getCoin_money() {
        return coin_money;
    }

    public String getCreate_time() {
        return create_time;
    }

    public List<DataBean> getData() {
        return data;
    }

    public String getDeduction() {
        return deduction;
    }

    public String getDesc_str() {
        return desc_str;
    }

    public String getDispatch_price() {
        return dispatch_price;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }

    public String getMoney_pay_switch() {
        return money_pay_switch;
    }

    public String getName() {
        return name;
    }

    public String getNeed_pay() {
        return need_pay;
    }

    public String getOrder_goods_type() {
        return order_goods_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPay_type() {
        return pay_type;
    }

    public String getPrice_str() {
        return price_str;
    }

    public String getSend_sn() {
        return send_sn;
    }

    public String getShow_send_info() {
        return show_send_info;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_img() {
        return status_img;
    }

    public String getStatus_str() {
        return status_str;
    }

    public String getStatus_str_two() {
        return status_str_two;
    }

    public String getStatus_time() {
        return status_time;
    }

    public String getTotal_price() {
        return total_price;
    }

    public static class DataBean {

        private String goods_id;
        private String img_url;
        /**
         * num and price are strings, so a line total such as 2 times 3.5 needs both parsed first,
         * giving 7.0.
         */
        private String num;
        private String price;
        private String spec_title;
        private String title;

        public String getGoods_id() {
            return goods_id;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public String getTitle() {
            return title;
        }
    }
}
