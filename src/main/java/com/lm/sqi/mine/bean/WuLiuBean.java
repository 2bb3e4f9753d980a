/*
 * Holds one logistics reply: the carrier, tracking number, phone, picture address, a status text
 * and the list of tracking entries. Every value stays the string the reply gave, and there are
 * only getters.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of ShoppingCartModel.wuLiuMess.
 */
public class WuLiuBean {

    /**
     * Tracking entries, each a time and its text. This stays null when the reply has no data, as
     * the field has no initializer.
     */
    private List<DataBean> data;
    private String img_url;
    private String send_company;
    private String send_sn;
    private String str;
    private String tel;

    public List<DataBean> getData() {
        return data;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getSend_company() {
        return send_company;
    }

    public String getSend_sn() {
        return send_sn;
    }

    public String getStr() {
        return str;
    }

    public String getTel() {
        return tel;
    }

    public static class DataBean {

        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
