package com.lm.sqi.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One category of the team screen with its members, passed in a bundle.
 */
public class TeamItemCategoryBean implements Serializable {

    private List<TeamItemPartBean> list;
    private String num;
    private String source;
    private String title;

    public List<TeamItemPartBean> getList() {
        return list;
    }

    public String getNum() {
        return num;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }
}
