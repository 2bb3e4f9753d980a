/*
 * Binds each ExperienceEntity in the list to one row of the fragment_experience_item layout,
 * filling title, phone and address text and loading the store image. The list library calls
 * convert for each row it shows, passing the row's holder and item.
 */
package com.lm.sqi.experience.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.experience.entity.ExperienceEntity;

import java.util.List;

/**
 * 体验店
 */
public class ExperienceAdapter extends BaseQuickAdapter<ExperienceEntity, BaseViewHolder> {

    public ExperienceAdapter(List<ExperienceEntity> data) {
        super(R.layout.fragment_experience_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExperienceEntity item) {
        // Phone and address get fixed Chinese labels in front; a null value appears as the text
        // null after the label, by Java string concatenation.
        helper.setText(R.id.tv_experience_top, item.getTitle())
                .setText(R.id.tv_experience_center, "电话：" + item.getStore_tel())
                .setText(R.id.tv_experience_bottom, "地址：" + item.getAddress());
        ImageView view = helper.getView(R.id.iv_experience);
        ImageLoaderHelper.getInstance().load(mContext,item.getImg_url(),view);
    }
}
