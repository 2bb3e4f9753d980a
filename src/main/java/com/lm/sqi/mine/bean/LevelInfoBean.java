/*
 * Holds a list of Data rows, each giving an image address, a level, a percent, a title and an int
 * is_def.
 */
package com.lm.sqi.mine.bean;

import java.util.List;

/**
 * Reply data of MineModel.levelInfo.
 */
public class LevelInfoBean {

    private List<Data> data;

    public List<Data> getData() {
        return data;
    }

    public static class Data {

        private String img_url;
        /**
         * An int that defaults to 0 when absent; level and percent beside it are strings that
         * callers must parse before doing math.
         */
        private int is_def;
        private String level;
        private String percent;
        private String title;

        public String getImg_url() {
            return img_url;
        }

        public int getIs_def() {
            return is_def;
        }

        public String getLevel() {
            return level;
        }

        public String getPercent() {
            return percent;
        }

        public String getTitle() {
            return title;
        }
    }
}
