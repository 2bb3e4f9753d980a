/*
 * Holds a text string and a list of DataBean entries, each pairing an avatar string with a
 * nickname.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of ShoppingCartModel.getDuoBaoMessage.
 */
public class DuoBaoMessageBean {

    /**
     * Returned by reference and null until set.
     */
    private List<DataBean> data;
    private String str;

    public List<DataBean> getData() {
        return data;
    }

    public String getStr() {
        return str;
    }

    public static class DataBean {

        private String avatar;
        private String nick_name;

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }
    }
}
