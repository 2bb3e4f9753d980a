/*
 * Groups a list of products with tabs and filter groups. The products are ProductEntity items in
 * data. tab_complex lists tabs, while tab_new and tab_sales each hold a single tab of the same
 * TabComplexBean shape. Each TabFilterBean wraps its options as ProductFilterItemEntity items. All
 * fields are read-only and stay null when absent.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of MallModel.ProductFilterTop, MallModel.ProductFilterList, MallModel.ProductSearchList and others.
 */
public class ProductAllFilterEntity {

    private List<ProductEntity> data;
    private List<TabComplexBean> tab_complex;
    private List<TabFilterBean> tab_filter;
    private TabComplexBean tab_new;
    private TabComplexBean tab_sales;

    public List<ProductEntity> getData() {
        return data;
    }

    public List<TabComplexBean> getTab_complex() {
        return tab_complex;
    }

    public List<TabFilterBean> getTab_filter() {
        return tab_filter;
    }

    public TabComplexBean getTab_new() {
        return tab_new;
    }

    public TabComplexBean getTab_sales() {
        return tab_sales;
    }

    public static class TabComplexBean {

        private String tab_id;
        private String tab_name;

        public String getTab_id() {
            return tab_id;
        }

        public String getTab_name() {
            return tab_name;
        }
    }

    public static class TabFilterBean {

        /**
         * These options are the changeable part of the reply: ProductFilterItemEntity has setters,
         * so its items, including their select flag, are updated in place in this same list.
         */
        private List<ProductFilterItemEntity> data;
        private String type_id;
        private String type_key;
        private String type_title;

        public List<ProductFilterItemEntity> getData() {
            return data;
        }

        public String getType_id() {
            return type_id;
        }

        public String getType_key() {
            return type_key;
        }

        public String getType_title() {
            return type_title;
        }
    }
}
