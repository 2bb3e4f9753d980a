/*
 * Renders goods rows on an order confirmation screen. Each row shows the image loaded from the
 * item URL, the title, the spec, the price with a "签到积分" suffix and the quantity. It differs from
 * OrderConfirmAdapter only in its layout and in that price suffix.
 */
package com.lm.sqi.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.entity.OrderConfirmEntity;

import java.util.List;

/**
 * @ClassName OrderConfirm2Adapter
 */
public class OrderConfirm2Adapter extends BaseQuickAdapter<OrderConfirmEntity.GoodsBean, BaseViewHolder> {
    public OrderConfirm2Adapter(List<OrderConfirmEntity.GoodsBean> data) {
        super(R.layout.activity_mall_payment_order_confirm_item2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderConfirmEntity.GoodsBean item) {
        ImageView ivImg = helper.getView(R.id.iv_product_img);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), ivImg);

        helper.setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_product_format, item.getSpec_title())
                .setText(R.id.tv_product_price, item.getPrice() + "签到积分")
                .setText(R.id.tv_total_num, "x" + item.getNum());
    }
}
