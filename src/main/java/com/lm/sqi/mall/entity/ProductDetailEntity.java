/*
 * Holds one product's detail record as plain bean properties for a detail view to read back
 * through its getters. Nearly every value, prices, coin amounts and sales counts included, stays a
 * String, so callers parse numbers themselves. Nested data sits in spec, group_history and a list
 * of EvaluationData comments. Only getIs_collection interprets its field instead of returning it
 * as stored, and the rebate list is reachable through two accessor pairs.
 */
package com.lm.sqi.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Default Java serialization writes every non-transient field, so the objects held in spec,
 * group_history, comment and the lists must themselves be serializable when written, or
 * NotSerializableException is thrown.
 */
public class ProductDetailEntity implements Serializable{

    private String _id;
    /**
     * Kept as raw text with no boolean conversion, unlike is_collection, so getIs_presell returns
     * whatever string was set.
     */
    private String is_presell;
    private String type;
    private String presell_end_time;
    private String presell_send_date;
    /**
     * Price and coin fields are text: nothing formats or validates them, and comparing two needs
     * parsing first, since string order puts "10" before "9".
     */
    private String group_price;
    private String group_coin;
    private String price;
    private String original_price;
    private String coin;
    private String title;
    private String choose_title;
    private String business_img_url;
    private String business_title;
    private String business_id;
    private String detail;
    /**
     * Stored as text but exposed as a boolean by getIs_collection, which treats only "1" as true.
     */
    private String is_collection;
    private String sales_nums;
    private String percentage_title;
    private String sugar;
    private List<String> group_images;
    /**
     * Shared by getString/setString and getRebate/setRebate, so a write through either pair
     * replaces the list both pairs see.
     */
    private List<String> rebate;
    private ProductDetailSpecEntity spec;
    private ProductDetailGroup group_history;
    private List<EvaluationEntity.EvaluationData> comment;
    private String one_id;
    private String alert_advert;
    private String give_tips;

    public String getGive_tips() {
        return give_tips;
    }

    public void setGive_tips(String give_tips) {
        this.give_tips = give_tips;
    }

    public String getAlert_advert() {
        return alert_advert;
    }

    public void setAlert_advert(String alert_advert) {
        this.alert_advert = alert_advert;
    }

    public String getOne_id() {
        return one_id;
    }

    public void setOne_id(String one_id) {
        this.one_id = one_id;
    }

    public String getSugar() {
        return sugar;
    }

    public void setSugar(String sugar) {
        this.sugar = sugar;
    }

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getIs_presell() {
        return is_presell;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIs_presell(String is_presell) {
        this.is_presell = is_presell;
    }

    public String getPresell_end_time() {
        return presell_end_time;
    }

    public void setPresell_end_time(String presell_end_time) {
        this.presell_end_time = presell_end_time;
    }

    public String getPresell_send_date() {
        return presell_send_date;
    }

    public void setPresell_send_date(String presell_send_date) {
        this.presell_send_date = presell_send_date;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getGroup_price() {
        return group_price;
    }

    public void setGroup_price(String group_price) {
        this.group_price = group_price;
    }

    public String getGroup_coin() {
        return group_coin;
    }

    public void setGroup_coin(String group_coin) {
        this.group_coin = group_coin;
    }

    /**
     * Second getter for rebate under a generic name; it returns the same list reference as
     * getRebate.
     */
    public List<String> getString() {
        return rebate;
    }

    /**
     * Assigns rebate exactly as setRebate does, so whichever of the two runs last wins.
     */
    public void setString(List<String> string) {
        this.rebate = string;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getChoose_title() {
        return choose_title;
    }

    public void setChoose_title(String choose_title) {
        this.choose_title = choose_title;
    }

    public String getBusiness_img_url() {
        return business_img_url;
    }

    public void setBusiness_img_url(String business_img_url) {
        this.business_img_url = business_img_url;
    }

    public String getBusiness_title() {
        return business_title;
    }

    public void setBusiness_title(String business_title) {
        this.business_title = business_title;
    }

    public String getBusiness_id() {
        return business_id;
    }

    public void setBusiness_id(String business_id) {
        this.business_id = business_id;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    /**
     * Maps the stored text to a boolean: "1" gives true, while "0" and any other value, such as
     * "2" or "", give false. A switch on a String dereferences it, so if is_collection was never
     * set (null) this throws NullPointerException; setIs_collection must run first.
     */
    public boolean getIs_collection() {
        boolean type;
        switch (is_collection) {
            case "0":
                type = false;
                break;

            case "1":
                type = true;
                break;

            default:
                type = false;
                break;
        }
        return type;
    }

    public void setIs_collection(String is_collection) {
        this.is_collection = is_collection;
    }

    public String getSales_nums() {
        return sales_nums;
    }

    public void setSales_nums(String sales_nums) {
        this.sales_nums = sales_nums;
    }

    public List<String> getGroup_images() {
        return group_images;
    }

    public void setGroup_images(List<String> group_images) {
        this.group_images = group_images;
    }

    public String getPercentage_title() {
        return percentage_title;
    }

    public void setPercentage_title(String percentage_title) {
        this.percentage_title = percentage_title;
    }

    /**
     * Returns the stored list itself rather than a copy, so changes made through the returned list
     * show up in this entity.
     */
    public List<String> getRebate() {
        return rebate;
    }

    public void setRebate(List<String> rebate) {
        this.rebate = rebate;
    }

    public ProductDetailSpecEntity getSpec() {
        return spec;
    }

    public void setSpec(ProductDetailSpecEntity spec) {
        this.spec = spec;
    }

    public ProductDetailGroup getGroup_history() {
        return group_history;
    }

    public void setGroup_history(ProductDetailGroup group_history) {
        this.group_history = group_history;
    }

    public List<EvaluationEntity.EvaluationData> getComment() {
        return comment;
    }

    public void setComment(List<EvaluationEntity.EvaluationData> comment) {
        this.comment = comment;
    }
}
