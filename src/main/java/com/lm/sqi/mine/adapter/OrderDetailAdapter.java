/*
 * Binds the product lines of one order's detail screen, showing image, title, specification, price
 * and quantity for each product.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.OrderDetailBean;

import java.util.List;

public class OrderDetailAdapter extends BaseQuickAdapter<OrderDetailBean.DataBean, BaseViewHolder> {
    public OrderDetailAdapter(List<OrderDetailBean.DataBean> data) {
        super(R.layout.item_mine_order_detail_product, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderDetailBean.DataBean item) {
        ImageView image = helper.getView(R.id.iv_product);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), image);
        helper.setText(R.id.tv_product_name, item.getTitle());
        helper.setText(R.id.tv_product_desc, item.getSpec_title());
        // The price text ends in a slash and the quantity is prefixed with x, so a price of 12 and
        // quantity 3 read "12/" and "x3".
        helper.setText(R.id.tv_product_price, item.getPrice() + "/");
        helper.setText(R.id.tv_product_num, "x" + item.getNum());

    }
}
