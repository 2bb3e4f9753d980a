/*
 * Wraps a ProductFilterItemEntity as a row of the adapter library's SectionEntity, either as a
 * header row carrying a title string or as a content row. Each row also carries an extra type_key
 * string.
 */
package com.lm.sqi.mall.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class ProductFilterEntity extends SectionEntity<ProductFilterItemEntity> {

    private String type_key;

    public ProductFilterEntity(ProductFilterItemEntity content) {
        super(content);
    }

    public ProductFilterEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public String getType_key() {
        return type_key;
    }

    public void setType_key(String type_key) {
        this.type_key = type_key;
    }


}
