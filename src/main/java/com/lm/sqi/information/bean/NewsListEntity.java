/*
 * Read-only news item: every field is a String behind a getter, including the times, the date and
 * leave_sugar, so the reader must parse any number or time. With no setters, only field-writing
 * code fills it.
 */
package com.lm.sqi.information.bean;

/**
 * One news item of NewsResultEntity.data.
 */
public class NewsListEntity {

    private String create_time;
    private String date;
    private String detail;
    private String end_time;
    private String goods_id;
    private String img_url;
    private String is_pass;
    private String leave_sugar;
    private String _id;

    public String getCreate_time() {
        return create_time;
    }

    public String getDate() {
        return date;
    }

    public String getDetail() {
        return detail;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public String getLeave_sugar() {
        return leave_sugar;
    }

    public String get_id() {
        return _id;
    }
}
