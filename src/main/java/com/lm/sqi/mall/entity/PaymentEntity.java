/*
 * Holds what comes back when a payment is prepared. It has getters but no setters, so every field
 * is filled reflectively by Gson and stays null or 0 when its key is absent. A second group of
 * string fields sits in the nested WxBean and is read through getWx.
 */
package com.lm.sqi.mall.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Reply data of ShoppingCartModel.sendCZMess, ShoppingCartModel.getReadyPay, ShoppingCartModel.getBZJReadyPay and others.
 */
public class PaymentEntity {

    private String alipay;
    private int need_pay;
    private String order_sn;
    private int pay_type;
    private String str;
    private WxBean wx;

    public String getAlipay() {
        return alipay;
    }

    public int getNeed_pay() {
        return need_pay;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getPay_type() {
        return pay_type;
    }

    public String getStr() {
        return str;
    }

    public WxBean getWx() {
        return wx;
    }

    public static class WxBean {

        private String appid;
        private String noncestr;
        /**
         * Gson maps the JSON key "package" onto this field because package is a Java keyword and
         * cannot be a field name. Every other field is matched by its own name, so renaming one
         * changes which key it reads.
         */
        @SerializedName("package")
        private String packageX;
        private String partnerid;
        private String prepayid;
        private String sign;
        private String timestamp;

        public String getAppid() {
            return appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getSign() {
            return sign;
        }

        public String getTimestamp() {
            return timestamp;
        }
    }
}
