/*
 * Keeps the envelope fields beside the data, so the caller checks result_code itself before using
 * result_data.
 */
package com.lm.sqi.mall.entity;

/**
 * Whole reply, envelope included, read through HttpApi by MallModel.noticeUnreadNum.
 */
public class UnreadNotice {

    private ResultDataBean result_data;
    private int result_code;
    private String result_info;

    public ResultDataBean getResult_data() {
        return result_data;
    }

    public int getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }

    public static class ResultDataBean {

        /**
         * notice_num is a string and has to be parsed before any numeric test.
         */
        private String notice_num;

        public String getNotice_num() {
            return notice_num;
        }
    }
}
