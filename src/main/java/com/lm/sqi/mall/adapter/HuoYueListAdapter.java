/*
 * Binds each product entry to an item_huo_yue row. The row shows the title, the short title, the
 * original price prefixed with "原价￥", the stock, the exchange price and the product image, plus an
 * optional tips line.
 */
package com.lm.sqi.mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.entity.HuoYueBean;

import java.util.List;

public class HuoYueListAdapter extends BaseQuickAdapter<HuoYueBean.DataBean, BaseViewHolder> {
    public HuoYueListAdapter(List<HuoYueBean.DataBean> data) {
        super(R.layout.item_huo_yue, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, HuoYueBean.DataBean item) {
        TextView tv_desc = helper.getView(R.id.tv_desc);
        //商品标题，商品介绍，原价，库存，换购价
        helper.setText(R.id.tv_title, item.getTitle())//商品标题
                .setText(R.id.tv_peisongfei, item.getShort_title())//商品介绍
                .setText(R.id.tv_old_price, "原价￥" + item.getOriginal_price())//原价
                .setText(R.id.tv_size, item.getStock())//库存
                .setText(R.id.tv_price, item.getPrice());//换购价
                // Null or empty tips hide the line. The explicit VISIBLE branch is needed because
                // a recycled row may have been hidden for an earlier item.
                if (TextUtils.isEmpty(item.getGive_tips())) {
                    tv_desc.setVisibility(View.GONE);
                } else {
                    tv_desc.setVisibility(View.VISIBLE);
                    tv_desc.setText(item.getGive_tips());

                }
        ImageView img = helper.getView(R.id.iv_img);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), img);
    }
}
