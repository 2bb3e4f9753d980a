/*
 * Binds order list rows: each row builds an HTML price summary and chooses which action buttons to
 * show from the order's string flags. It nests a product list handled by OrderListSecondAdapter,
 * passing the same type down. Clicks on a nested product open the order detail when allowed, and
 * clicks on a product's evaluation button open the review screen. The store name, delete icon and
 * the rush, confirm and cancel buttons report clicks through the item-child click listener.
 */
package com.lm.sqi.mine.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.ZImageGetter;
import com.lm.sqi.mine.bean.OrderListBean;

import java.util.List;

public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.OrderData, BaseViewHolder> {
    /**
     * Stays 1 unless the two-argument constructor sets it; it is also forwarded to each nested
     * product adapter.
     */
    private int type = 1;

    public OrderListAdapter(List<OrderListBean.OrderData> data) {
        super(R.layout.item_mine_order_list_1, data);
    }


    /**
     * 以下type的值
     * 1：默认值， 不进行任何特殊处理
     * 10：只显示总价，按钮按订单状态显示
     */
    public OrderListAdapter(List<OrderListBean.OrderData> data, int type) {
        super(R.layout.item_mine_order_list_1, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.OrderData item) {
        String html = "";
        // Type 10 shows only the label and total price; other types also prefix the item count,
        // with the numbers coloured red through font tags.
        if (type == 10) {
            html = item.getStr() + ": " + "<font color='#ff4546'>" + item.getTotal_price() + "</font>";
        } else {
            html = "共<font color='#ff4546'>" + item.getNum() + "</font>件" + "商品" + "，" + item.getStr() + ": <font color='#ff4546'>" + item.getTotal_price() + "</font>";
        }
        TextView text = helper.getView(R.id.tv_order_price);
        ZImageGetter zImageGetter = new ZImageGetter(text);
        // The image getter lets any image tags in the HTML resolve into the TextView; plain text
        // falls through unchanged.
        text.setText(Html.fromHtml(html, zImageGetter, null));
        ImageView icon = helper.getView(R.id.iv_coin);
        ImageLoaderHelper.getInstance().load(mContext, App.model.getCoin_url(), icon);
        helper
                .setText(R.id.tv_store_name, item.getBusiness_title())
                .setText(R.id.tv_sjy_num, item.getCoin())
                .setText(R.id.tv_coin, item.getCoin())
                .setText(R.id.btn_rush, "催单")
                .setGone(R.id.btn_rush, item.getCan_rush() != null && item.getCan_rush().equals("1"))
                .addOnClickListener(R.id.tv_store_name)
                .addOnClickListener(R.id.iv_delete)
                .addOnClickListener(R.id.btn_rush)
                .addOnClickListener(R.id.btn_confirm)
                .addOnClickListener(R.id.btn_cancel_order);
        TextView mTvCoin2 = helper.getView(R.id.tv_coin);
        // Goods type "7" replaces the coin text with the sign-in points text and shows it; every
        // other type hides the coin text. The coin icon ends up hidden in both branches.
        if ("7".equals(item.getOrder_goods_type())) {
            helper.setText(R.id.tv_coin, " +" + item.getGoods_sugar() + "签到积分");
            icon.setVisibility(View.GONE);
            mTvCoin2.setVisibility(View.VISIBLE);
        } else {
            icon.setVisibility(View.GONE);
            mTvCoin2.setVisibility(View.GONE);
        }
        ImageView pindanImg = helper.getView(R.id.iv_pindan);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg(), pindanImg);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        TextView btnConfirm = helper.getView(R.id.btn_confirm);
        TextView btnCancelOrder = helper.getView(R.id.btn_cancel_order);

        //待付款显示去付款，可退款显示申请退款
        if ("1".equals(item.getNeed_pay())) {
            btnConfirm.setText("去付款");
            btnConfirm.setVisibility(View.VISIBLE);
        } else {
            if ("1".equals(item.getCan_refund())) {
                btnConfirm.setText("申请退款");
                btnConfirm.setVisibility(View.VISIBLE);
            } else {
                btnConfirm.setVisibility(View.GONE);
            }
        }
        if ("1".equals(item.getCan_cancel())) {
            btnCancelOrder.setText("取消订单");
            btnCancelOrder.setVisibility(View.VISIBLE);
        } else {
            btnCancelOrder.setVisibility(View.GONE);
        }
        // For type 10 the earlier flags are overridden: both buttons are visible only when status
        // is "0". Their text stays whatever the flag checks above set.
        if (type == 10) {
            btnConfirm.setVisibility(item.getStatus().equals("0") ? View.VISIBLE : View.GONE);
            btnCancelOrder.setVisibility(item.getStatus().equals("0") ? View.VISIBLE : View.GONE);
        }
        // setVisible uses INVISIBLE rather than GONE, so the delete icon keeps its space when
        // hidden. It is shown for a positive is_cancle count or status "3".
        helper.setVisible(R.id.iv_delete, item.getIs_cancle() > 0 || item.getStatus().equals("3"));
        RecyclerView recyclerView = helper.getView(R.id.rv_product);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // A fresh nested adapter is created on each bind; its listeners capture this row's item so
        // navigation uses the right order id.
        OrderListSecondAdapter orderListSecondAdapter = new OrderListSecondAdapter(item.getProductData(), type);
        recyclerView.setAdapter(orderListSecondAdapter);
        orderListSecondAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The order detail screen opens only when can_detail is "1"; otherwise tapping a
            // product does nothing.
            if ("1".equals(item.getCan_detail())) {
                ARouter.getInstance().build("/mine/OrderDetailActivity")
                        .withString("order_id", item.getOrder_id()).navigation();
            }
        });
        // Only the evaluation button is handled: a product already commented ("1") is ignored, any
        // other value opens the review screen with the product's _id.
        orderListSecondAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OrderListBean.OrderData.ProductData productData = (OrderListBean.OrderData.ProductData) adapter.getData().get(position);
            if (view.getId() == R.id.tv_evaluation) {//评价
                if(productData.getIs_comment().equals("1")){

                }else{
                    ARouter.getInstance().build("/mall/mallEvaluationPublishActivity")
                            .withString("_id", productData.get_id()).navigation();
                }
            }
        });
    }
}
