/*
 * Holds a title, a content text and the list of agent levels from the agent-info reply; the fields
 * have no setters, so callers can only read them.
 */
package com.lm.sqi.mine.bean;

import java.util.ArrayList;

/**
 * Reply data of MineModel.AgentInfo.
 */
public class AgentInfoBean {

    private String content;
    private ArrayList<AgentListBean> data;
    private String title;

    public String getContent() {
        return content;
    }

    public ArrayList<AgentListBean> getData() {
        return data;
    }

    public String getTitle() {
        return title;
    }
}
