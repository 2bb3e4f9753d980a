/*
 * Holds the deal list reply; each Data entry is one record with amount, bank, user and order
 * fields kept as strings. Data implements MultiItemEntity, so a multi-type BaseQuickAdapter can
 * ask each record for its item type and pick a row layout from it.
 */
package com.lm.sqi.mine.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * Reply data of MineModel.dealList.
 */
public class DealListBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    /**
     * Read-only record: every field has a getter and none has a setter.
     */
    public static class Data implements MultiItemEntity {

        private String act_money;
        private String avatar;
        private String bank_name;
        private String bank_num;
        private String create_time;
        private String extra;
        /**
         * Unlike most fields, icon and style are ints in the reply, and they are returned as
         * received.
         */
        private int icon;
        private String identity;
        /**
         * No default is set here; the field's Java default is 0, and getItemType returns 0 if
         * nothing fills the field.
         */
        private int itemType;
        private String mobile;
        private String money;
        private String nick_name;
        private String order_sn;
        private String order_type;
        private String reason;
        private String status;
        private String str;
        private int style;

        public String getAct_money() {
            return act_money;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getBank_name() {
            return bank_name;
        }

        public String getBank_num() {
            return bank_num;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExtra() {
            return extra;
        }

        public int getIcon() {
            return icon;
        }

        public String getIdentity() {
            return identity;
        }

        /**
         * The multi-type adapter calls this to choose the row layout, so each value has to be one
         * the adapter has a layout for.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMoney() {
            return money;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getReason() {
            return reason;
        }

        public String getStatus() {
            return status;
        }

        public String getStr() {
            return str;
        }

        public int getStyle() {
            return style;
        }
    }
}
