/*
 * Holds one item's details: text fields plus an image list. Every getter returns the stored value,
 * so imgs is null, not empty, when absent.
 */
package com.lm.sqi.bean;

import java.util.List;

/**
 * Reply data of MallModel.lvYouDetails.
 */
public class LvYouDetailsBean {

    private String card;
    private String card_num;
    private String comment;
    private String detail;
    private List<String> imgs;
    private String leave_str;
    private String title;

    public String getCard() {
        return card;
    }

    public String getCard_num() {
        return card_num;
    }

    public String getComment() {
        return comment;
    }

    public String getDetail() {
        return detail;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public String getLeave_str() {
        return leave_str;
    }

    public String getTitle() {
        return title;
    }
}
