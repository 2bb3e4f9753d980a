/*
 * Displays each string of the list as one plain row of bonus text in the product detail layout.
 */
package com.lm.sqi.mall.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;

import java.util.List;

/**
 * @ClassName ProductDetailBonusAdapter
 */
public class ProductDetailBonusAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ProductDetailBonusAdapter(List<String> data) {
        super(R.layout.item_product_detail_bonus, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_detail_bonus,item);
    }
}
