/*
 * Binds each entry to a tutorial card whose title and subtitle are fixed strings; nothing is read
 * from the item.
 */
package com.lm.sqi.thinktank.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.thinktank.entity.ThinkTankEntityWhat;

import java.util.List;

public class ThinkTankWhatAdapter extends BaseQuickAdapter<ThinkTankEntityWhat, BaseViewHolder> {
    public ThinkTankWhatAdapter(List<ThinkTankEntityWhat> data) {
        // Uses the same item layout as the type 12 picture cards in ThinkTankHowAdapter.
        super(R.layout.fragment_thinktank_item_what_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThinkTankEntityWhat item) {
        ImageView imageView = helper.getView(R.id.iv_what);

        helper.setText(R.id.tv_what_title, "示例商城使用教程")
                .setText(R.id.tv_what_content, "教你如何玩转示例商城");
    }
}
