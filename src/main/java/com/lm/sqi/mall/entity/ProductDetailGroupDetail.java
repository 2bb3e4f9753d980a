/*
 * Read-only detail of one group: its id, name, end time and remaining count, all as strings, plus
 * ListBean rows that each hold an avatar and a text. There are no setters, so every field stays
 * null unless filled reflectively.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of MallModel.getGroupDetail.
 */
public class ProductDetailGroupDetail {

    private String end_time;
    private String leave_num;
    private List<ListBean> list;
    private String name;
    private String _id;

    public String getEnd_time() {
        return end_time;
    }

    public String getLeave_num() {
        return leave_num;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getName() {
        return name;
    }

    public String get_id() {
        return _id;
    }

    public static class ListBean {

        private String avatar;
        private String str;

        public String getAvatar() {
            return avatar;
        }

        public String getStr() {
            return str;
        }
    }
}
