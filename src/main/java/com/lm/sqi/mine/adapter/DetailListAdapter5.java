/*
 * Fills the shared item_deal_list row from DetailListBean items, showing extra, the creation time
 * and the ticket amount. The count icon is hidden.
 */
package com.lm.sqi.mine.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.DetailListBean;

import java.util.List;

public class DetailListAdapter5 extends BaseQuickAdapter<DetailListBean.Data, BaseViewHolder> {

    public DetailListAdapter5(List<DetailListBean.Data> data) {
        super(R.layout.item_deal_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailListBean.Data item) {
        helper.setText(R.id.tv_deal_name, item.getExtra())
                .setText(R.id.tv_deal_time, item.getCreate_time())
                .setText(R.id.tv_deal_count, item.getTicket());
        ImageView view = helper.getView(R.id.iv_deal_count_icon);
        // Hidden on every bind and never shown again, so no row of this adapter displays the icon
        // from the shared layout.
        view.setVisibility(View.GONE);

    }
}
