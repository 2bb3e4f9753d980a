/*
 * Holds a product's default spec in Def and its choosable specs as SpecList items. Def is
 * read-only, while SpecList has a setter for every field. A screen can therefore change a spec's
 * count and checked state in place and keep that state in the same objects it shows.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Spec data of a product: the default spec and the spec list.
 */
public class ProductDetailSpecEntity {

    /**
     * Def has the same priced fields as a SpecList item but no count or checked flag. Nothing here
     * ties it to any entry of list.
     */
    private Def def;
    private List<SpecList> list;

    public Def getDef() {
        return def;
    }

    public List<SpecList> getList() {
        return list;
    }

    public static class Def {

        private String coin;
        private String img_url;
        private String original_price;
        private String price;
        private String title;
        private String _id;

        public String getCoin() {
            return coin;
        }

        public String getImg_url() {
            return img_url;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getPrice() {
            return price;
        }

        public String getTitle() {
            return title;
        }

        public String get_id() {
            return _id;
        }
    }

    public static class SpecList {

        private String coin;
        /**
         * count defaults to 0 when the reply leaves it out, and its setter accepts any int without
         * a range check.
         */
        private int count;
        private String img_url;
        private String original_price;
        private String price;
        private String title;
        private String _id;
        /**
         * checked is false for each item read from a reply unless the reply sets it. Nothing here
         * limits it to one checked item, so single choice is up to the caller.
         */
        private boolean checked;

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getImg_url() {
            return img_url;
        }

        public void setImg_url(String img_url) {
            this.img_url = img_url;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(String original_price) {
            this.original_price = original_price;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String get_id() {
            return _id;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }
}
