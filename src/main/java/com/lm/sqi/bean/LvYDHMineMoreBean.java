/*
 * Wraps one list of records. getData returns null when the list is absent.
 */
package com.lm.sqi.bean;

import java.util.List;

/**
 * Reply data of MineModel.LvYouDHMineMoreDetails.
 */
public class LvYDHMineMoreBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Each record's counts, creation time and status are Strings exactly as received, so sorting
     * or comparing by time or count needs parsing by the caller.
     */
    public static class DataBean {

        private String all_card_num;
        private String card;
        private String create_time;
        private String status;
        private String tourism_title;

        public String getAll_card_num() {
            return all_card_num;
        }

        public String getCard() {
            return card;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getStatus() {
            return status;
        }

        public String getTourism_title() {
            return tourism_title;
        }
    }
}
