/*
 * Carries one reply's balances as strings, plus a list of Data rows that each hold their own
 * amounts, text and image fields for one record. No code here assigns a field, so each value is
 * whatever was set when the reply was read. A field the reply lacked stays null. Callers that need
 * numbers must parse these strings themselves.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.detailList, MineModel.detailListYuE, MineModel.detailListQuan and others.
 */
public class DetailListBean {

    private String coin;
    /**
     * The getter hands back this same list, not a copy, so changes a caller makes to it show up in
     * the bean.
     */
    private List<Data> data;
    private String frozen_coin;
    private String money;
    private String ticket;
    private String vouchers;
    /**
     * Typed with the nested class of DetailListBean2, so this reply shares that part's shape with
     * it.
     */
    private DetailListBean2.Sugar_today sugar_today;

    public String getCoin() {
        return coin;
    }

    public List<Data> getData() {
        return data;
    }

    public String getFrozen_coin() {
        return frozen_coin;
    }

    public String getMoney() {
        return money;
    }

    public String getTicket() {
        return ticket;
    }

    public String getVouchers() {
        return vouchers;
    }

    public DetailListBean2.Sugar_today getSugar_today() {
        return sugar_today;
    }

    public static class Data {

        private String coin;
        private String create_time;
        private String extra;
        private String img_url;
        private String source;
        private String ticket;
        private String title;
        private String vouchers;

        public String getCoin() {
            return coin;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getExtra() {
            return extra;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getSource() {
            return source;
        }

        public String getTicket() {
            return ticket;
        }

        public String getTitle() {
            return title;
        }

        public String getVouchers() {
            return vouchers;
        }
    }
}
