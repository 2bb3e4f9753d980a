/*
 * A read-only product item, used by the data lists of ProductAllFilterEntity and
 * ProductOperatedListEntity. The prices, including the old and sjy ones, and the presell end time
 * are strings, so they must be parsed before any arithmetic or comparison. Any of them may be null
 * when absent.
 */
package com.lm.sqi.mall.entity;

/**
 * One product of the filtered product lists.
 */
public class ProductEntity {

    private String presell_end_time;
    private String product_id;
    private String product_img;
    private String product_name;
    private String product_price;
    private String product_price_old;
    private String product_price_sjy;

    public String getPresell_end_time() {
        return presell_end_time;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_img() {
        return product_img;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_price_old() {
        return product_price_old;
    }

    public String getProduct_price_sjy() {
        return product_price_sjy;
    }
}
