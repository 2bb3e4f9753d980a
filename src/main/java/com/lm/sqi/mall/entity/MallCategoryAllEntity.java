/*
 * Wrapper that holds one list of MallCategoryLeftEntity and has no other state or logic.
 */
package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * 分类实体类
 */
public class MallCategoryAllEntity {
    private List<MallCategoryLeftEntity> category;// 总的实体类

    public List<MallCategoryLeftEntity> getCategory() {
        return category;
    }

    public void setCategory(List<MallCategoryLeftEntity> category) {
        this.category = category;
    }
}
