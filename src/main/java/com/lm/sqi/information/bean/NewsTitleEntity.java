/*
 * One tab entry: title becomes the tab label, and _id is passed to NewsPageFragment.setType to
 * select that page's list.
 */
package com.lm.sqi.information.bean;

/**
 * 头部title
 */
public class NewsTitleEntity {

    private String _id;
    private String title;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
