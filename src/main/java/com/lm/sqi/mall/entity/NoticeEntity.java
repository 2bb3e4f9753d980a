/*
 * Holds the whole reply for a page of notices: the result_code and result_info envelope plus
 * result_data, a list of NoticeData entries. Each entry holds a description, an id, a status, a
 * time and a title, all as strings. Only status can be changed after parsing.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Whole reply, envelope included, read through HttpApi by MallModel.noticeListData.
 */
public class NoticeEntity {

    private int result_code;
    private String result_info;
    /**
     * Exposed through getDataList rather than a getter named after the field.
     */
    private List<NoticeData> result_data;

    public int getResult_code() {
        return result_code;
    }

    public String getResult_info() {
        return result_info;
    }

    /**
     * The notices of the page, carried in result_data.
     */
    public List<NoticeData> getDataList() {
        return result_data;
    }

    /**
     * One notice in the list; every field is a string as sent.
     */
    public static class NoticeData {

        private String description;
        private String notice_id;
        /**
         * A string state value; nothing here limits which values it may take.
         */
        private String status;
        private String time;
        private String title;

        public String getDescription() {
            return description;
        }

        public String getNotice_id() {
            return notice_id;
        }

        public String getStatus() {
            return status;
        }

        /**
         * The only setter in this file, so a caller can change an entry's status in place after it
         * has been parsed.
         */
        public void setStatus(String status) {
            this.status = status;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }
    }
}
