/*
 * Holds the finished tasks from ThinkModel.ready as a list of DataBean entries, one per task, each
 * with its reward, person count, status code and title. None of the fields has a setter, so their
 * values come from the parsed reply.
 */
package com.lm.sqi.thinktank.entity;

import java.util.List;

/**
 * Reply data of ThinkModel.ready.
 */
public class HostTaskReadyEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String coin;
        private String person_num;
        private int status;
        private String title;

        public String getCoin() {
            return coin;
        }

        public String getPerson_num() {
            return person_num;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }
    }
}
