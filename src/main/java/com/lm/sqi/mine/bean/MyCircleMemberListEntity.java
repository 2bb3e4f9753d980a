/*
 * Wraps a list of Data rows, one per member, with avatar, mobile, money, nickname, uid and an int
 * can_remove.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.circleMember.
 */
public class MyCircleMemberListEntity {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String avatar;
        /**
         * An int rather than a boolean; it reads 0 when the reply omits it, so 0 is also the value
         * for a missing entry.
         */
        private int can_remove;
        private String mobile;
        private String money;
        private String nick_name;
        private String uid;

        public String getAvatar() {
            return avatar;
        }

        public int getCan_remove() {
            return can_remove;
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

        public String getUid() {
            return uid;
        }
    }
}
