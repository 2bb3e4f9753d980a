/*
 * Pairs a public title with a list of MainMessBean.RecommendBean items.
 */
package com.lm.sqi.bean;

import java.util.List;

public class SectionOneBean {

    public String title;
    public List<MainMessBean.RecommendBean> data;

}
