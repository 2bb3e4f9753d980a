/*
 * Holds the whole reply for one notice: the result_code and result_info envelope around a single
 * result_data object with a title, a detail text and a create_time.
 */
package com.lm.sqi.mall.entity;

/**
 * Whole reply, envelope included, read through HttpApi by MallModel.noticeDetailData.
 */
public class NoticeDetailEntity {

    /**
     * A single object here, while NoticeEntity carries a list under the same key.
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

        /**
         * The time is kept as the string sent; it is not parsed into a date here.
         */
        private String create_time;
        private String detail;
        private String title;

        public String getCreate_time() {
            return create_time;
        }

        public String getDetail() {
            return detail;
        }

        public String getTitle() {
            return title;
        }
    }
}
