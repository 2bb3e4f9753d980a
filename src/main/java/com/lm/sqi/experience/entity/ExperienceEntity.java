/*
 * One list row read through getters only: title, address, phone, image URL and the _id string.
 * With no setters, field-writing code fills it.
 */
package com.lm.sqi.experience.entity;

/**
 * One experience store of a list.
 */
public class ExperienceEntity {

    private String address;
    private String img_url;
    private String store_tel;
    private String title;
    private String _id;

    public String getAddress() {
        return address;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getStore_tel() {
        return store_tel;
    }

    public String getTitle() {
        return title;
    }

    public String get_id() {
        return _id;
    }
}
