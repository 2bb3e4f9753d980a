/*
 * Binds one cell of a section's child-category grid. It writes the child's title into
 * tv_right_name and loads its image into iv_right_icon through ImageLoaderHelper.
 * MallCategoryAllRightAdapter creates it for each section.
 */
package com.lm.sqi.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.entity.MallCategoryRightEntity;

import java.util.List;

public class MallCategoryAllRightItemAdapter extends BaseQuickAdapter<MallCategoryRightEntity.Children, BaseViewHolder> {

    public MallCategoryAllRightItemAdapter(List<MallCategoryRightEntity.Children> data) {
        super(R.layout.item_mall_category_sort_right_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCategoryRightEntity.Children item) {
        helper.setText(R.id.tv_right_name, item.getTitle());
        ImageView view = helper.getView(R.id.iv_right_icon);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), view);
    }
}
