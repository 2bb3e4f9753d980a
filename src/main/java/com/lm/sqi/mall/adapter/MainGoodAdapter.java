/*
 * Binds product cards showing a title, the current price and a struck-through original price, and
 * loads the image through ImageLoaderHelper. Tapping the card's rootView opens the product detail
 * route with the item's _id.
 */
package com.lm.sqi.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.bean.GoodListBean;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.utilcode.util.SpanUtils;

import java.util.List;

/**
 * 自营适配器
 */
public class MainGoodAdapter extends BaseQuickAdapter<GoodListBean.DataBean, BaseViewHolder> {

    public MainGoodAdapter(List<GoodListBean.DataBean> data) {
        super(R.layout.fragment_mall_item_self_operated, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodListBean.DataBean item) {
        helper.setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_current_price, item.getPrice())
                .addOnClickListener(R.id.iv_item_shopping);
        TextView tvOldPrice = helper.getView(R.id.tv_old_price);
        // The original price gets a ￥ prefix and a strike-through span. The current price above is
        // shown as returned, without a prefix.
        tvOldPrice.setText(new SpanUtils()
                .append("￥" + item.getOriginal_price())
                .setStrikethrough()
                .create());
        ImageView iv = (ImageView) helper.getView(R.id.iv_product);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), iv);

        helper.getView(R.id.rootView).setOnClickListener(v -> {
            ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", item.get_id()).navigation();
        });
    }
}
