/*
 * Read-only grouping of a product list with category tabs and filter groups. data holds
 * ProductEntity items. Each TabCategoryBean and TabFilterBean wraps its options as
 * ProductFilterItemEntity lists, and those options are the only objects here with setters.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * Reply data of MallModel.StoreFilterTop, MallModel.StoreListData, MallModel.StoreBrandFilter.
 */
public class ProductOperatedListEntity {

    private List<ProductEntity> data;
    private List<TabCategoryBean> tab_category;
    private List<TabFilterBean> tab_filter;

    public List<ProductEntity> getData() {
        return data;
    }

    public List<TabCategoryBean> getTab_category() {
        return tab_category;
    }

    public List<TabFilterBean> getTab_filter() {
        return tab_filter;
    }

    public static class TabCategoryBean {

        private List<ProductFilterItemEntity> data;
        private String tab_title;

        public List<ProductFilterItemEntity> getData() {
            return data;
        }

        public String getTab_title() {
            return tab_title;
        }
    }

    /**
     * Same fields as ProductAllFilterEntity.TabFilterBean but a separate class, so one cannot be
     * passed where the other is expected.
     */
    public static class TabFilterBean {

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
