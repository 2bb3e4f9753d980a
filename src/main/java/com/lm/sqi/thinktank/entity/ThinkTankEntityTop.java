/*
 * Holds the think tank top banner. Its fields match ThinkTankResultEntity.RepoBean plus topName;
 * every field except topName has a setter, so a banner can be filled field by field in code, while
 * topName has no setter and stays null unless the parsed data supplies it.
 */
package com.lm.sqi.thinktank.entity;

/**
 * The top banner entry of the think tank screen.
 */
public class ThinkTankEntityTop {

    private String img_url;
    private String link_title;
    private String link_url;
    private long time;
    private String title;
    private String topName;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getLink_title() {
        return link_title;
    }

    public void setLink_title(String link_title) {
        this.link_title = link_title;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTopName() {
        return topName;
    }
}
