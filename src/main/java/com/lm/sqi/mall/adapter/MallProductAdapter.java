/*
 * Binds product rows. Each row shows the name, the current price, a struck-through old price, a
 * coin amount with its icon and, for presale items, a live countdown, and tapping the row opens
 * the product detail page. Each countdown timer is kept in a tag on the row's view, so binding a
 * reused row first cancels the timer left by the product it showed before.
 */
package com.lm.sqi.mall.adapter;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.utilcode.util.SpanUtils;
import com.lm.sqi.information.util.TimerHelper;
import com.lm.sqi.mall.entity.ProductEntity;

import java.util.List;

/**
 * 商品列表适配器
 */

public class MallProductAdapter extends BaseQuickAdapter<ProductEntity, BaseViewHolder> {

    /**
     * Lets a caller supply its own row layout, which must contain the same view ids that convert
     * sets.
     */
    public MallProductAdapter(int layoutResId, List<ProductEntity> data) {
        super(layoutResId, data);
    }

    /**
     * Falls back to the self-operated item layout.
     */
    public MallProductAdapter(List<ProductEntity> data) {
        super(R.layout.fragment_mall_item_self_operated, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductEntity item) {
        // The presale label and the shopping icon are hidden by default. The icon's click goes to
        // the adapter's child-click listener rather than being handled here.
        helper.setText(R.id.tv_product_name, item.getProduct_name())
                .setText(R.id.tv_current_price, item.getProduct_price())
                .setText(R.id.tv_old_price, new SpanUtils().append("￥" + item.getProduct_price_old()).setStrikethrough().create())
                .setText(R.id.tv_sjy_num, item.getProduct_price_sjy())
                .setGone(R.id.tv_self_operated, false)
                .setGone(R.id.iv_item_shopping,false)
                .addOnClickListener(R.id.iv_item_shopping);

        ImageView iv_product = helper.getView(R.id.iv_product);
        ImageLoaderHelper.getInstance().load(mContext, item.getProduct_img(), iv_product);
        ImageView iv_sjy = helper.getView(R.id.iv_shangjiyin);
        // The coin icon URL comes from the app-wide App.model, so every row shows the same icon.
        ImageLoaderHelper.getInstance().load(mContext, App.model.getCoin_url(), iv_sjy);

        // The tag keyed by R.id.tv_end_time holds the timer started for the previous product in
        // this row. Cancelling it stops that timer from writing an old countdown into this reused
        // TextView.
        Object oldTimer = helper.itemView.getTag(R.id.tv_end_time);
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        // Only a non-null, non-empty presale end time turns on the "预售" label and the countdown.
        if (item.getPresell_end_time() != null && !item.getPresell_end_time().equals("")) {
            TextView tv_presell = helper.getView(R.id.tv_self_operated);
            helper.setVisible(R.id.tv_end_time, true)
                    .setVisible(R.id.tv_self_operated, true)
                    .setText(R.id.tv_self_operated, "预售");
            tv_presell.setBackgroundResource(R.drawable.btn_click_fssf4546);
            tv_presell.setTextColor(ContextCompat.getColor(mContext, R.color.white));

            TextView tv_end_time = helper.getView(R.id.tv_end_time);
            // TimerHelper sends each tick's text to started. It passes the running timer to
            // setCancel, which stores it in the tag so the next bind can cancel it.
            TimerHelper.getInstance().onTimer(item.getPresell_end_time(), new TimerHelper.TimerHelpCall() {
                @Override
                public void started(String timer) {
                    tv_end_time.setText("倒计时：" + timer);
                }

                @Override
                public void finish() {

                }

                @Override
                public void setCancel(CountDownTimer timer) {
                    helper.itemView.setTag(R.id.tv_end_time, timer);
                }
            });
        } else {
            // Without a presale time the countdown is hidden, and the label stays hidden by the
            // setGone call above.
            helper.setGone(R.id.tv_end_time, false);
        }

        helper.getView(R.id.rootView).setOnClickListener(v ->
                ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", item.getProduct_id()).navigation());
    }
}
