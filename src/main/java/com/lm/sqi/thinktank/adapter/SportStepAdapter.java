/*
 * Reuses the deal-list row layout to show each step record's title, sugar amount and time, sets
 * the title and time text to white, and loads the app-wide sugar icon.
 */
package com.lm.sqi.thinktank.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.thinktank.entity.SportStepEntity;

import java.util.List;

public class SportStepAdapter extends BaseQuickAdapter<SportStepEntity.DataBean, BaseViewHolder> {

    public SportStepAdapter(List<SportStepEntity.DataBean> data) {
        super(R.layout.item_deal_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SportStepEntity.DataBean item) {
        helper.setText(R.id.tv_deal_name, item.getTitle())
                .setTextColor(R.id.tv_deal_name, ContextCompat.getColor(mContext, R.color.white))
                .setText(R.id.tv_deal_count, item.getSugar())
                .setText(R.id.tv_deal_time, item.getTime())
                .setTextColor(R.id.tv_deal_time, ContextCompat.getColor(mContext, R.color.white));

        // The icon url comes from App.model, not from the item, so every row shows the same image.
        ImageLoaderHelper.getInstance().load(mContext, App.model.getSugar_url(), helper.getView(R.id.iv_deal_count_icon));
    }
}
