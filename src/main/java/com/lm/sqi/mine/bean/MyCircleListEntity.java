/*
 * Holds a list of Data rows, each describing one circle: ids, times, a leader name, member counts,
 * a percent, a target amount, a title, an int status and a list of strings. Counts and money are
 * strings, so any comparison such as now_num against max_num needs parsing first.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.myCircle.
 */
public class MyCircleListEntity {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String circle_id;
        private String create_time;
        private String day;
        private String leader_name;
        /**
         * These are strings, so as text "9" sorts after "10"; parse them to int before comparing.
         */
        private String max_num;
        private String now_num;
        private String percent;
        private int status;
        /**
         * A list field named string; it is returned by reference and is null when absent.
         */
        private List<String> string;
        private String targets_money;
        private String title;

        public String getCircle_id() {
            return circle_id;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDay() {
            return day;
        }

        public String getLeader_name() {
            return leader_name;
        }

        public String getMax_num() {
            return max_num;
        }

        public String getNow_num() {
            return now_num;
        }

        public String getPercent() {
            return percent;
        }

        public int getStatus() {
            return status;
        }

        public List<String> getString() {
            return string;
        }

        public String getTargets_money() {
            return targets_money;
        }

        public String getTitle() {
            return title;
        }
    }
}
