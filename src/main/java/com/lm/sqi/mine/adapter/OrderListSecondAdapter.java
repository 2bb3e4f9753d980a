/*
 * Binds the products nested inside one order row, showing image, name and specification plus an
 * evaluation button whose look depends on the comment state. The button's clicks are registered on
 * every row and handled by the listener set in OrderListAdapter.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.OrderListBean;

import java.util.List;

public class OrderListSecondAdapter extends BaseQuickAdapter<OrderListBean.OrderData.ProductData, BaseViewHolder> {
    /**
     * Stays 1 with the deprecated constructor, which keeps the evaluation button hidden.
     */
    private int type = 1;

    @Deprecated
    public OrderListSecondAdapter(List<OrderListBean.OrderData.ProductData> data) {
        super(R.layout.item_mine_order_list_item, data);
    }

    public OrderListSecondAdapter(List<OrderListBean.OrderData.ProductData> data, int type) {
        super(R.layout.item_mine_order_list_item, data);
        this.type = type;
    }


    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderData.ProductData item) {
        ImageView img = helper.getView(R.id.iv_product);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg(), img);
        helper.setText(R.id.tv_product_name, item.getProductName());
        helper.setText(R.id.tv_spec, item.getSpec_title());
        helper.addOnClickListener(R.id.tv_evaluation);

        // Only types 3 and 5 show the evaluation button. is_comment "0" gives the active label and
        // background; any other value shows the already-evaluated label and background.
        if (type == 3 || type == 5) {
            helper.setVisible(R.id.tv_evaluation, true);
            helper.setText(R.id.tv_evaluation, item.getIs_comment().equals("0") ? "评 价" : "已评价");
            TextView tv_evaluation = helper.getView(R.id.tv_evaluation);
            if (item.getIs_comment().equals("0")) {
                tv_evaluation.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_click_fssf4546));
            } else {
                tv_evaluation.setBackground(ContextCompat.getDrawable(mContext, R.drawable.btn_unclick_fssf4546));
            }
        } else {
            // Hidden with INVISIBLE, so the row's layout keeps the button's space.
            helper.setVisible(R.id.tv_evaluation, false);
        }
    }
}
