/*
 * Holds the data for confirming an order: a delivery address, a business header, the goods lines,
 * the dispatch lines and a set of amounts. The amounts come in three parallel groups, for coin,
 * money and sugar, each with can_use_, use_, use_*_price and *_money fields, plus goods and
 * dispatch totals and no_use_coin_price. Every amount is a string exactly as sent; this class does
 * no arithmetic, and none of its fields has a setter.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of ShoppingCartModel.Balance, ShoppingCartModel.BuyNowBalance, ShoppingCartModel.BuyNowBalanceYi and others.
 */
public class OrderConfirmEntity {

    /**
     * The has_address string inside this object tells whether the other address fields apply.
     */
    private AddressBean address;
    private BusinessBean business;
    /**
     * The can_use_ values for coin, money and sugar form one group of three parallel fields.
     */
    private String can_use_coin;
    private String can_use_money;
    private String can_use_sugar;
    /**
     * coin_money, money_money and sugar_money form another group of three, one per balance kind.
     */
    private String coin_money;
    /**
     * Per-line delivery costs as title and price pairs; dispatch_price is kept in a separate
     * field.
     */
    private List<DispatchDetailBean> dispatch_detail;
    private String dispatch_price;
    private List<GoodsBean> goods;
    private String goods_price;
    private String goods_sugar;
    private String goods_total;
    private String money_money;
    /**
     * Kept apart from use_coin_price, so both values are available at once.
     */
    private String no_use_coin_price;
    private String sugar_money;
    /**
     * Each use_ value has a matching use_*_price field for the same balance kind.
     */
    private String use_coin;
    private String use_coin_price;
    private String use_money;
    private String use_money_price;
    private String use_sugar;
    private String use_sugar_price;

    public AddressBean getAddress() {
        return address;
    }

    public BusinessBean getBusiness() {
        return business;
    }

    public String getCan_use_coin() {
        return can_use_coin;
    }

    public String getCan_use_money() {
        return can_use_money;
    }

    public String getCan_use_sugar() {
        return can_use_sugar;
    }

    public String getCoin_money() {
        return coin_money;
    }

    public List<DispatchDetailBean> getDispatch_detail() {
        return dispatch_detail;
    }

    public String getDispatch_price() {
        return dispatch_price;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getGoods_sugar() {
        return goods_sugar;
    }

    public String getGoods_total() {
        return goods_total;
    }

    public String getMoney_money() {
        return money_money;
    }

    public String getNo_use_coin_price() {
        return no_use_coin_price;
    }

    public String getSugar_money() {
        return sugar_money;
    }

    public String getUse_coin() {
        return use_coin;
    }

    public String getUse_coin_price() {
        return use_coin_price;
    }

    public String getUse_money() {
        return use_money;
    }

    public String getUse_money_price() {
        return use_money_price;
    }

    public String getUse_sugar() {
        return use_sugar;
    }

    public String getUse_sugar_price() {
        return use_sugar_price;
    }

    /**
     * All four fields are strings; has_address is a text flag, not a boolean.
     */
    public static class AddressBean {

        private String address;
        private String has_address;
        private String mobile;
        private String name;

        public String getAddress() {
            return address;
        }

        public String getHas_address() {
            return has_address;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * Only a title and an image for the header.
     */
    public static class BusinessBean {

        private String img_url;
        private String title;

        public String getImg_url() {
            return img_url;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One dispatch line: a title and a price string.
     */
    public static class DispatchDetailBean {

        private String price;
        private String title;

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }
    }

    /**
     * One goods line. num and price are strings, so any line total must be computed by the caller
     * after parsing them.
     */
    public static class GoodsBean {

        private String img_url;
        private String num;
        private String price;
        private String spec_title;
        private String title;

        public String getImg_url() {
            return img_url;
        }

        public String getNum() {
            return num;
        }

        public String getPrice() {
            return price;
        }

        public String getSpec_title() {
            return spec_title;
        }

        public String getTitle() {
            return title;
        }
    }
}
