/*
 * Shows a list of image address strings, one per row of layout_item_image, by passing each string
 * and the row's ImageView to the shared image loader with the adapter's context.
 */
package com.lm.sqi.experience.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;

import java.util.List;

/**
 * 体验店详情图片
 */
public class ExperienceDetailAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ExperienceDetailAdapter(List<String> data) {
        super(R.layout.layout_item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView view = helper.getView(R.id.imageView);
        ImageLoaderHelper.getInstance().load(mContext,item,view);
    }
}
