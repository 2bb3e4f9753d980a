/*
 * Holds a news response from the server. InformationFragment.getTitle reads only the type list,
 * turning each entry into one tab. The time and data fields are carried but are not read by the
 * code shown here.
 */
package com.lm.sqi.information.bean;

import java.util.List;

public class NewsResultEntity {

    private String time;
    /**
     * Title entries in server order; their order sets the tab order.
     */
    private List<NewsTitleEntity> type;
    private List<NewsListEntity> data;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public List<NewsTitleEntity> getType() {
        return type;
    }

    public void setType(List<NewsTitleEntity> type) {
        this.type = type;
    }

    public List<NewsListEntity> getData() {
        return data;
    }

    public void setData(List<NewsListEntity> data) {
        this.data = data;
    }

}
