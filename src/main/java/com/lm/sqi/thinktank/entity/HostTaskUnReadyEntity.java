/*
 * Holds the current task from ThinkModel.unReady: task_info describes the task and its children,
 * and task_rule and upload_rule are texts that sit beside it. Each child carries the hot_id and
 * title that HostTaskUnReadyFragment passes to HostTaskListActivity, together with task_id and
 * upload_rule. None of the fields has a setter, so their values come from the parsed reply.
 */
package com.lm.sqi.thinktank.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply data of ThinkModel.unReady.
 */
public class HostTaskUnReadyEntity {

    private TaskInfoBean task_info;
    private String task_rule;
    private String upload_rule;

    public TaskInfoBean getTask_info() {
        return task_info;
    }

    public String getTask_rule() {
        return task_rule;
    }

    public String getUpload_rule() {
        return upload_rule;
    }

    public static class TaskInfoBean {

        /**
         * The task's items; each becomes one entry the user can open in HostTaskListActivity.
         */
        private List<ChildrenBean> children;
        private String end_time;
        private int status;
        private String task_id;
        private String title;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public String getEnd_time() {
            return end_time;
        }

        public int getStatus() {
            return status;
        }

        public String getTask_id() {
            return task_id;
        }

        public String getTitle() {
            return title;
        }

        public static class ChildrenBean {

            private String hot_id;
            /**
             * Gson fills titleX from the JSON key "title"; without this annotation Gson would look
             * for "titleX" and leave the field null.
             */
            @SerializedName("title")
            private String titleX;

            public String getHot_id() {
                return hot_id;
            }

            public String getTitleX() {
                return titleX;
            }
        }
    }
}
