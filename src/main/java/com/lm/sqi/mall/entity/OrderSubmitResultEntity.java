/*
 * Parcelable result of an order submission, holding twelve private string fields. Three getters
 * replace null with a default: getDeduction() and getIs_one() return "", and getCoin() returns
 * "0". The setters and writeToParcel use the raw fields, so a null is written as null, read back
 * as null, and only turned into a default when a getter is called. CREATOR reads the twelve
 * strings in the exact order writeToParcel writes them. Any change to the field list must update
 * both sides at the same position.
 */
package com.lm.sqi.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderSubmitResultEntity implements Parcelable {

    /**
     * order_id : 20191230171538453108
     * goods_price : 0.00
     * total_price : 0.00
     * coin :
     * coin_money :
     * money : 0.00
     */

    private String order_id;
    /**
     * Read without a null default, so callers get null when the value was never set.
     */
    private String goods_price;
    private String dispatch_price;
    private String total_price;
    private String coin;
    private String coin_money;
    private String money;
    private String goods_sugar;
    private String is_one;
    private String deduction;
    private String order_goods_type;
    /**
     * Written and read last, twelfth in the parcel.
     */
    private String money_pay_switch;


    public String getMoney_pay_switch() {
        return money_pay_switch;
    }

    public void setMoney_pay_switch(String money_pay_switch) {
        this.money_pay_switch = money_pay_switch;
    }

    public String getOrder_goods_type() {
        return order_goods_type;
    }

    public void setOrder_goods_type(String order_goods_type) {
        this.order_goods_type = order_goods_type;
    }

    public String getDeduction() {
        // Null becomes "", so callers can call string methods without a null check. An explicit ""
        // and a missing value look the same.
        return null == deduction ? "" : deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    public String getIs_one() {
        // Same null-to-"" rule as getDeduction().
        return null == is_one ? "" : is_one;
    }

    public void setIs_one(String is_one) {
        this.is_one = is_one;
    }

    /**
     * <order_id>100001</order_id>
     * <goods_price>0.00</goods_price>
     * <dispatch_price>0.00</dispatch_price>
     * <total_price>0.00</total_price>
     * <goods_sugar>0.00</goods_sugar>
     * <coin></coin>
     * <coin_money>0.00</coin_money>
     * <money></money>
     */

    public String getGoods_sugar() {
        // No null default here, unlike coin.
        return goods_sugar;
    }

    public void setGoods_sugar(String goods_sugar) {
        this.goods_sugar = goods_sugar;
    }


    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public String getDispatch_price() {
        return dispatch_price;
    }

    public void setDispatch_price(String dispatch_price) {
        this.dispatch_price = dispatch_price;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public String getCoin() {
        // Null becomes "0", not "". For example, a null coin written to a parcel comes back null,
        // and this getter then returns "0".
        return null == coin ? "0" : coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getCoin_money() {
        return coin_money;
    }

    public void setCoin_money(String coin_money) {
        this.coin_money = coin_money;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Raw fields are written, not getter results, so nulls stay null across the parcel and the
        // getter defaults apply only when reading.
        dest.writeString(order_id);
        dest.writeString(goods_price);
        dest.writeString(dispatch_price);
        dest.writeString(total_price);
        dest.writeString(coin);
        dest.writeString(coin_money);
        dest.writeString(money);
        dest.writeString(goods_sugar);
        dest.writeString(is_one);
        dest.writeString(deduction);
        dest.writeString(order_goods_type);
        dest.writeString(money_pay_switch);
    }

    /**
     * Must stay public, static and named CREATOR for Android to rebuild the object from a parcel.
     */
    public static final Creator<OrderSubmitResultEntity> CREATOR = new Creator<OrderSubmitResultEntity>() {
        @Override
        public OrderSubmitResultEntity createFromParcel(Parcel in) {
            OrderSubmitResultEntity model = new OrderSubmitResultEntity();
            model.setOrder_id(in.readString());
            model.setGoods_price(in.readString());
            model.setDispatch_price(in.readString());
            model.setTotal_price(in.readString());
            // Receives the raw string, possibly null. getCoin() applies the "0" default later.
            model.setCoin(in.readString());
            model.setCoin_money(in.readString());
            model.setMoney(in.readString());
            model.setGoods_sugar(in.readString());
            // is_one and deduction are read ninth and tenth, matching their write positions.
            model.setIs_one(in.readString());
            model.setDeduction(in.readString());
            model.setOrder_goods_type(in.readString());
            model.setMoney_pay_switch(in.readString());
            return model;
        }

        @Override
        public OrderSubmitResultEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new OrderSubmitResultEntity[size];
        }
    };
}
