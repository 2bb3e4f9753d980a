/*
 * Gson model for a list of reviews. The JSON array under "data" becomes a list of EvaluationData
 * objects, each with six string fields read from the JSON keys named in their annotations.
 * totalCount has no annotation, so under Gson's default naming it maps to a key "totalCount".
 */
package com.lm.sqi.mall.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EvaluationEntity{

    /**
     * If "data" is absent from the JSON, this list stays null, and getEvaluationData() returns
     * null.
     */
    @SerializedName("data")
    private List<EvaluationData> mEvaluationData;
    //该字段没有用，废弃掉
    @Deprecated
    private int totalCount;

    public List<EvaluationData> getEvaluationData() {
        return mEvaluationData;
    }

    public void setEvaluationData(List<EvaluationData> mEvaluationData) {
        this.mEvaluationData = mEvaluationData;
    }

    /**
     * Returns 0 when the JSON has no matching key, since that is the int default.
     */
    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public static class EvaluationData {
        /**
         * Getter names follow the Java field names, not the JSON keys. For example,
         * getEvaluation_mobile() returns the "nick_name" value.
         */
        @SerializedName("avatar")
        private String evaluation_head_img;// 头像地址

        @SerializedName("nick_name")
        private String evaluation_mobile;//用户昵称

        /**
         * The rating arrives as a String. Callers must parse it before using it as a number.
         */
        @SerializedName("star")
        private String evaluation_rating;//用户评分

        /**
         * The time is kept as the raw string from the JSON, with no parsing or format check.
         */
        @SerializedName("comment_time")
        private String evaluation_time;//评价时间

        /**
         * Filled from "spec_title".
         */
        @SerializedName("spec_title")
        private String evaluation_format;//商品参数

        @SerializedName("content")
        private String evaluation_content;//评价内容

        public String getEvaluation_head_img() {
            return evaluation_head_img;
        }

        public void setEvaluation_head_img(String evaluation_head_img) {
            this.evaluation_head_img = evaluation_head_img;
        }

        public String getEvaluation_mobile() {
            return evaluation_mobile;
        }

        public void setEvaluation_mobile(String evaluation_mobile) {
            this.evaluation_mobile = evaluation_mobile;
        }

        public String getEvaluation_rating() {
            return evaluation_rating;
        }

        public void setEvaluation_rating(String evaluation_rating) {
            this.evaluation_rating = evaluation_rating;
        }

        public String getEvaluation_time() {
            return evaluation_time;
        }

        public void setEvaluation_time(String evaluation_time) {
            this.evaluation_time = evaluation_time;
        }

        public String getEvaluation_format() {
            return evaluation_format;
        }

        public void setEvaluation_format(String evaluation_format) {
            this.evaluation_format = evaluation_format;
        }

        public String getEvaluation_content() {
            return evaluation_content;
        }

        public void setEvaluation_content(String evaluation_content) {
            this.evaluation_content = evaluation_content;
        }
    }
}
