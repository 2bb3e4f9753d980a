/*
 * Fills the shared item_deal_list row from DetailListBean items, showing extra, the creation time
 * and the coin amount. The count icon is a fixed bundled image.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.DetailListBean;

import java.util.List;

public class DetailListAdapter3 extends BaseQuickAdapter<DetailListBean.Data, BaseViewHolder> {

    public DetailListAdapter3(List<DetailListBean.Data> data) {
        super(R.layout.item_deal_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailListBean.Data item) {
        helper.setText(R.id.tv_deal_name, item.getExtra())
                .setText(R.id.tv_deal_time, item.getCreate_time())
                .setText(R.id.tv_deal_count, item.getCoin());
        ImageView view = helper.getView(R.id.iv_deal_count_icon);
        // Set on every bind, so each row shows the same local image and no loader is used.
        view.setImageResource(R.mipmap.icon_mine_yuandou);

    }
}
