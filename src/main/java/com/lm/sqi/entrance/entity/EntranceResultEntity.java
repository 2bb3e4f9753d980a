/*
 * Holds the reply envelope: an int code, an info string and a ResultDataBean. The bean carries
 * every field these replies may contain, and a field a reply lacks stays null.
 */
package com.lm.sqi.entrance.entity;

/**
 * Whole reply, envelope included, read through HttpApi by EntranceModel.register, EntranceModel.getImageCode, EntranceModel.login and others.
 */
public class EntranceResultEntity {

    private ResultDataBean result_data;
    private String result_info;
    private int result_code;

    public ResultDataBean getResult_data() {
        return result_data;
    }

    public String getResult_info() {
        return result_info;
    }

    public int getResult_code() {
        return result_code;
    }

    /**
     * Token, user id, image id and image URL share one bean, so callers read only the fields the
     * reply they got contains.
     */
    public static class ResultDataBean {

        private String access_token;
        private String user_id;
        private String img_id;
        private String img_url;

        public String getAccess_token() {
            return access_token;
        }

        public String getUser_id() {
            return user_id;
        }

        public String getImg_id() {
            return img_id;
        }

        public String getImg_url() {
            return img_url;
        }
    }
}
