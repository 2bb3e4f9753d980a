/*
 * Holds one page of accounts for ThinkModel.list; HostTaskListActivity appends or replaces rows
 * from list and compares its size with the page size to decide whether paging continues.
 */
package com.lm.sqi.thinktank.entity;

import java.util.List;

/**
 * Reply data of ThinkModel.list.
 */
public class HostTaskListEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One account row, with read-only fields filled when the reply is parsed.
     */
    public static class ListBean {

        private String img_url;
        private String name;
        private String person_id;
        private int type;

        public String getImg_url() {
            return img_url;
        }

        public String getName() {
            return name;
        }

        public String getPerson_id() {
            return person_id;
        }

        public int getType() {
            return type;
        }
    }
}
