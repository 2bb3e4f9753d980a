/*
 * Read-only holder of a title and two lists, data and list, that share the ListBean shape. Either
 * list is null rather than empty when absent, so callers check before iterating.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of MallModel.getGroupList.
 */
public class ProductDetailGroup {

    private List<ListBean> data;
    private List<ListBean> list;
    private String title;

    public List<ListBean> getData() {
        return data;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public static class ListBean {

        private String avatar;
        private String end_time;
        /**
         * leave_num and end_time are strings, so any counting or time arithmetic has to parse them
         * first.
         */
        private String leave_num;
        private String name;
        private String _id;

        public String getAvatar() {
            return avatar;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getLeave_num() {
            return leave_num;
        }

        public String getName() {
            return name;
        }

        public String get_id() {
            return _id;
        }
    }
}
