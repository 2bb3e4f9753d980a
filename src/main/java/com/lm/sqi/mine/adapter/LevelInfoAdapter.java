/*
 * Binds level entries to item_level_info rows: level, title and percent text, an icon loaded from
 * img_url, and a highlight for the entry whose is_def is 1. The highlight sets both the reward
 * text colour and the row background. Each of these has an explicit value for the non-default
 * case, so a recycled row is reset.
 */
package com.lm.sqi.mine.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.LevelInfoBean;

import java.util.List;

public class LevelInfoAdapter extends BaseQuickAdapter<LevelInfoBean.Data, BaseViewHolder> {

    public LevelInfoAdapter(List<LevelInfoBean.Data> data) {
        super(R.layout.item_level_info, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LevelInfoBean.Data item) {
        // Rows with is_def 1 show the percent in color_fssf4546, and any other value uses
        // content_text.
        helper.setText(R.id.tv_item_level, item.getLevel())
                .setText(R.id.tv_item_dj_name, item.getTitle())
                .setText(R.id.tv_item_level_reward, item.getPercent())
                .setTextColor(R.id.tv_item_level_reward, item.getIs_def() == 1 ? mContext.getResources().getColor(R.color.color_fssf4546) : mContext.getResources().getColor(R.color.content_text));

        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), (ImageView) helper.getView(R.id.tv_item_level_icon));

        // Rows with is_def 1 get the color_ffecec background; other rows are cleared to transparent.
        if (item.getIs_def() == 1) {
            helper.setBackgroundColor(R.id.ll_item_level_info, mContext.getResources().getColor(R.color.color_ffecec));
        } else {
            helper.setBackgroundColor(R.id.ll_item_level_info, Color.TRANSPARENT);
        }
    }
}
