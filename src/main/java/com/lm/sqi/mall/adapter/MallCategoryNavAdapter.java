/*
 * Lists the navigation entries of the all-categories screen, showing each CategoryNav name in
 * tv_nav. No click handling is set up here.
 */
package com.lm.sqi.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mall.entity.CategoryEntity;

import java.util.List;

public class MallCategoryNavAdapter extends BaseQuickAdapter<CategoryEntity.CategoryNav, BaseViewHolder> {

    public MallCategoryNavAdapter(List<CategoryEntity.CategoryNav> data) {
        super(R.layout.activity_mall_category_all_nav_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryEntity.CategoryNav item) {
        helper.setText(R.id.tv_nav, item.getName());

    }


}
