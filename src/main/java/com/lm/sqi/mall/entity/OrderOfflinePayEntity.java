/*
 * Parcelable summary of an order for offline payment, holding nine string amounts and flags. Most
 * fields are public and can be set directly or through setters, while money_pay_switch is private.
 * writeToParcel writes all nine strings in a fixed order, and CREATOR reads them back in the same
 * order into a new instance through its setters. That order is the only link between the two
 * sides, so adding, removing or reordering a field must change both methods in the same way. Null
 * fields are written and read back as null.
 */
package com.lm.sqi.mall.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class OrderOfflinePayEntity implements Parcelable {

    /**
     * order_id : 20191230171538453108
     * goods_price : 0.00
     * total_price : 0.00
     * coin :
     * coin_money :
     * money : 0.00
     */

    public String order_id;
    /**
     * Public, so callers can bypass the setters. Nothing here checks or formats the values.
     */
    public String goods_price;
    /**
     * Written third and read third.
     */
    public String dispatch_price;
    public String total_price;
    public String coin;
    public String coin_money;
    public String money;
    /**
     * Written eighth, just before money_pay_switch.
     */
    public String deduction;
    /**
     * Written last by writeToParcel and read back last by CREATOR.
     */
    private String money_pay_switch;// 是否接受余额支付和微信支付

    public String getMoney_pay_switch() {
        return money_pay_switch;
    }

    public void setMoney_pay_switch(String money_pay_switch) {
        this.money_pay_switch = money_pay_switch;
    }

    public String getDeduction() {
        return deduction;
    }

    public void setDeduction(String deduction) {
        this.deduction = deduction;
    }

    /**
     * <order_id>100001</order_id>
     * <goods_price>0.00</goods_price>
     * <dispatch_price>0.00</dispatch_price>
     * <total_price>0.00</total_price>
     * <deduction>0.00</deduction>
     * <coin></coin>
     * <coin_money>0.00</coin_money>
     * <money></money>
     * <money_pay_switch>1</money_pay_switch>
     */
    public OrderOfflinePayEntity(){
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
        return coin;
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
        // The write order must match the read order in CREATOR. For example, swapping the writes
        // of coin and coin_money would make setCoin receive the coin_money value after a round
        // trip.
        dest.writeString(order_id);
        dest.writeString(goods_price);
        dest.writeString(dispatch_price);
        dest.writeString(total_price);
        dest.writeString(coin);
        dest.writeString(coin_money);
        dest.writeString(money);
        dest.writeString(deduction);
        dest.writeString(money_pay_switch);
    }

    /**
     * Android finds this through the field name CREATOR, which must stay public and static for the
     * parcel to be rebuilt.
     */
    public static final Creator<OrderOfflinePayEntity> CREATOR = new Creator<OrderOfflinePayEntity>() {
        @Override
        public OrderOfflinePayEntity createFromParcel(Parcel in) {
            // Built with the no-argument constructor, then filled one field at a time in write
            // order.
            OrderOfflinePayEntity model = new OrderOfflinePayEntity();
            model.setOrder_id(in.readString());
            model.setGoods_price(in.readString());
            model.setDispatch_price(in.readString());
            model.setTotal_price(in.readString());
            model.setCoin(in.readString());
            model.setCoin_money(in.readString());
            model.setMoney(in.readString());
            model.setDeduction(in.readString());
            model.setMoney_pay_switch(in.readString());
            return model;
        }

        @Override
        public OrderOfflinePayEntity[] newArray(int size) {
            // Returns an array of nulls of the requested size for the Parcelable framework to
            // fill.
            return new OrderOfflinePayEntity[size];
        }
    };
}
