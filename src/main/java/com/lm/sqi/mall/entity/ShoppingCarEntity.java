/*
 * Read-only cart reply in two levels. shop holds ShopBean groups, each with a shop name and its
 * ProductBean items, and a tag string sits at the top. Nothing can be set, so a view that needs
 * selection or editing has to copy items into mutable objects.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of ShoppingCartModel.ShoppingCartList.
 */
public class ShoppingCarEntity {

    private List<ShopBean> shop;
    private String tag;

    public List<ShopBean> getShop() {
        return shop;
    }

    public String getTag() {
        return tag;
    }

    public static class ShopBean {

        /**
         * This list is null rather than empty when absent, so loops over shops and products check
         * each level.
         */
        private List<ProductBean> product;
        private String shop_name;

        public List<ProductBean> getProduct() {
            return product;
        }

        public String getShop_name() {
            return shop_name;
        }

        public static class ProductBean {

            /**
             * The field is car_id here but cart_id in ShopGoodsEntity, so any copy between them
             * maps the name by hand.
             */
            private String car_id;
            private String product_id;
            private String product_img;
            private String product_name;
            private String product_num;
            private String product_price;
            private String spec_id;

            public String getCar_id() {
                return car_id;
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

            public String getProduct_num() {
                return product_num;
            }

            public String getProduct_price() {
                return product_price;
            }

            public String getSpec_id() {
                return spec_id;
            }
        }
    }
}
