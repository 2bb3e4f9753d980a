/*
 * Wraps a list of DataBean rows, each describing a person with avatar, nickname, mobile and
 * creation time, plus a num and a status.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.FuLiListMoreDetails.
 */
public class FuLilListMoreBean {

    /**
     * The getter returns the list itself, and it is null when not set.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String avatar;
        private String create_time;
        private String mobile;
        private String nick_name;
        /**
         * num and status are strings here, not ints, so compare or parse them as text.
         */
        private String num;
        private String status;

        public String getAvatar() {
            return avatar;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNick_name() {
            return nick_name;
        }

        public String getNum() {
            return num;
        }

        public String getStatus() {
            return status;
        }
    }
}
