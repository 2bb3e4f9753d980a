/*
 * Wraps a list of Data rows, each naming one request by apply_id together with the requester's
 * avatar, nickname and an int status.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.aplyCircle.
 */
public class MyCircleAplyListEntity {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String apply_id;
        private String avatar;
        private String nick_name;
        /**
         * Reads 0 when the reply omits it, so a missing status cannot be told apart from a sent 0.
         */
        private int status;

        public String getApply_id() {
            return apply_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getNick_name() {
            return nick_name;
        }

        public int getStatus() {
            return status;
        }
    }
}
