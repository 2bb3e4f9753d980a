/*
 * Wraps a list whose items reuse the shape of MainMessBean.RecommendBean.
 */
package com.lm.sqi.bean;

import java.util.List;

/**
 * Reply data of MallModel.getGoodList.
 */
public class GoodListBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Adds nothing, and inherits all fields and getters.
     */
    public static class DataBean extends MainMessBean.RecommendBean {
    }
}
