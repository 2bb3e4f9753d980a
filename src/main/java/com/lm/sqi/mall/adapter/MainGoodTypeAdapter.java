/*
 * Binds a row of category tabs, where an item whose select flag is true is drawn as the current
 * tab.
 */
package com.lm.sqi.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.bean.MainMessBean;

import java.util.List;

public class MainGoodTypeAdapter extends BaseQuickAdapter<MainMessBean.AppShopBean, BaseViewHolder> {

    public MainGoodTypeAdapter(List<MainMessBean.AppShopBean> data) {
        super(R.layout.item_main_good_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MainMessBean.AppShopBean item) {

        final ImageView iv = helper.getView(R.id.iv_bottom);

        final TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        tvTitle.setText(item.getTitle());

        // Both branches set visibility, color and size, because recycled views keep whatever the
        // previous item left. Selected titles use 20 sp in color_111111 with the image shown; the
        // others use 15 sp in color_999999 with it hidden.
        if (item.getSelect()) {
            iv.setVisibility(View.VISIBLE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_111111));
            tvTitle.setTextSize(20);
        } else {
            iv.setVisibility(View.GONE);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            tvTitle.setTextSize(15);

        }
    }
}
