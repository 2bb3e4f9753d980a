/*
 * Models the whole reply: an int result code, an info string and a nested result_data object whose
 * only value is a download address string.
 */
package com.lm.sqi.mine.bean;

/**
 * Whole reply, envelope included, read through HttpApi by MallModel.getDownloadPath.
 */
public class DownPathBean {

    /**
     * Null if the reply had no result_data, so check it before calling getYd_down_url.
     */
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

        private String yd_down_url;

        public String getYd_down_url() {
            return yd_down_url;
        }
    }
}
