package com.lm.sqi.mall.entity;

import java.util.List;

/**
 * A top-level category of the category screen, with its children.
 */
public class MallCategoryLeftEntity {

    private List<MallCategoryRightEntity> children;
    private String title;

    public List<MallCategoryRightEntity> getChildren() {
        return children;
    }

    public String getTitle() {
        return title;
    }
}
