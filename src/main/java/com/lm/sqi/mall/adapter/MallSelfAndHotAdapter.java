/*
 * Binds mall home products into grid cells, and the type given at construction decides how the
 * self-operated label and the cart icon look. Each bind fills in the title, the current price, the
 * coin count and the struck-through original price, and loads the product image and the shared
 * coin icon. A tap on the whole cell opens the product detail route with the item id. Taps on the
 * cart icon are registered as child clicks, so they reach the base adapter's child click listener.
 */
package com.lm.sqi.mall.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.utilcode.util.SpanUtils;
import com.lm.sqi.mall.entity.MallHomeEntity;

import java.util.List;

/**
 * @ClassName MallSelfAndHotAdapter
 * @Description 商城首页gridview适配器
 */
public class MallSelfAndHotAdapter extends BaseQuickAdapter<MallHomeEntity.ResultDataBean.DataBean, BaseViewHolder> {

    /**
     * The type code is fixed for the adapter's life. Only 6, 7 and 9 change the label and icon in
     * convert; any other value leaves the layout defaults.
     */
    private int mType;

    public MallSelfAndHotAdapter(List<MallHomeEntity.ResultDataBean.DataBean> data, int type) {
        super(R.layout.fragment_mall_item_self_operated, data);
        mType = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallHomeEntity.ResultDataBean.DataBean item) {
        // Every row of one adapter takes the same branch, so a recycled view never carries a
        // different visibility state from an earlier row.
        switch (mType){
            case 6:
                helper.setGone(R.id.tv_self_operated, false);
                break;
            case 7:
                helper.setGone(R.id.iv_item_shopping, false);
                // For type 7 the cart icon is hidden and the label is reused to show the item's
                // private title.
                helper.setVisible(R.id.tv_self_operated, true).setText(R.id.tv_self_operated, item.getPrivate_title());
                break;
            case 9:
                helper.setGone(R.id.tv_self_operated, false);
                break;
        }

        helper.setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_product_name, item.getTitle())
                .setText(R.id.tv_current_price,  item.getPrice())
                .setText(R.id.tv_sjy_num, item.getCoin())
                .addOnClickListener(R.id.iv_item_shopping);

        // Despite its name, this variable holds the old-price view. It shows "￥" plus the original
        // price with strikethrough, for example "￥99".
        TextView currentPrice = helper.getView(R.id.tv_old_price);
        currentPrice.setText(new SpanUtils().append("￥" + item.getOriginal_price()).setStrikethrough().create());

        ImageView viewById = helper.getView(R.id.iv_product);
        ImageLoaderHelper.getInstance().load(mContext,item.getImg_url(),viewById);
        ImageView iv_shangjiyin = helper.getView(R.id.iv_shangjiyin);
        // The coin icon URL comes from the app-wide model rather than the item, so every cell
        // loads the same icon.
        ImageLoaderHelper.getInstance().load(mContext, App.model.getCoin_url(),iv_shangjiyin);
        View rootView = helper.getView(R.id.rootView);
        // The listener is set again on each bind and replaces the one left by the previous item on
        // this recycled view, so a tap always uses the current item's id.
        rootView.setOnClickListener(view -> {
            ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", item.get_id()).navigation();
        });
    }
}
