/*
 * Binds top-section entries to item_mine_top_item cells, loading each entry's img_url into iv_img
 * and showing its title.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.MineTotalBean;

import java.util.List;

public class MineTopAdapter extends BaseQuickAdapter<MineTotalBean.Top, BaseViewHolder> {

    public MineTopAdapter(List<MineTotalBean.Top> data) {
        super(R.layout.item_mine_top_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineTotalBean.Top item) {
        // The view is cast to ImageView, so the item_mine_top_item layout must declare iv_img as
        // one.
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), (ImageView) helper.getView(R.id.iv_img));
        helper.setText(R.id.tv_title, item.getTitle());
    }
}
