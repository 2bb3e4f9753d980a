/*
 * Mutable row object for a multi-type list. The item type is fixed when the object is made and
 * read back through MultiItemEntity.getItemType, which the adapter library uses to choose a row
 * layout; the other fields are set one by one.
 */
package com.lm.sqi.information.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the news lists, built by the presenters from NewsListEntity.
 */
public class NewsEntity implements MultiItemEntity {

    private String content;
    private String contentTime;
    private String countdownTime;
    private String goods_id;
    private String headerTitle;
    /**
     * An int separate from itemType, set through setImgType, so the image kind can vary among rows
     * of one type.
     */
    private int imgType;
    private String imgUrl;
    private String is_pass;
    private int itemType;
    private String sugarCount;
    private String _id;

    /**
     * This is the only constructor, so every row must get its type up front; no setter can change
     * it later.
     */
    public NewsEntity(int itemType) {
        this.itemType = itemType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentTime() {
        return contentTime;
    }

    public void setContentTime(String contentTime) {
        this.contentTime = contentTime;
    }

    public String getCountdownTime() {
        return countdownTime;
    }

    public void setCountdownTime(String countdownTime) {
        this.countdownTime = countdownTime;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getHeaderTitle() {
        return headerTitle;
    }

    public int getImgType() {
        return imgType;
    }

    public void setImgType(int imgType) {
        this.imgType = imgType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getIs_pass() {
        return is_pass;
    }

    public void setIs_pass(String is_pass) {
        this.is_pass = is_pass;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getSugarCount() {
        return sugarCount;
    }

    public void setSugarCount(String sugarCount) {
        this.sugarCount = sugarCount;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }
}
