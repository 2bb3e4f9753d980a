/*
 * Binds recommendation cards with a title, a price, an original price drawn crossed out, and an
 * image loaded through ImageLoaderHelper. Tapping a card opens the product detail route.
 * getItemCount reports a huge count, and getItem and getItemViewType wrap each position with
 * modulo. This makes the base adapter keep cycling through the same recommendations.
 */
package com.lm.sqi.mall.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.bean.MainMessBean;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;

import java.util.List;

/**
 * Endless recommendation list: once it has data, Integer.MAX_VALUE rows, each position mapped
 * back onto the data by modulo.
 */
public class MainTuiJianAdapter extends BaseQuickAdapter<MainMessBean.RecommendBean, BaseViewHolder> {

    public MainTuiJianAdapter(List<MainMessBean.RecommendBean> data) {
        super(R.layout.item_home_tuijian, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final MainMessBean.RecommendBean item) {

        // The prices are set as they come from the bean, with no currency sign added.
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_price, item.getPrice())
                .setText(R.id.tv_old_price, item.getOriginal_price());

        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        // Adds strike-through to the existing paint flags, so the original price reads as
        // crossed out next to the current price.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), (ImageView) helper.getView(R.id.iv_head));
        // The route carries item.get_id() under product_id. It takes the value from the item bound
        // to this holder at the time of binding.
        helper.getView(R.id.rootView).setOnClickListener(v -> {
            //跳转产品详情
            ARouter.getInstance().build("/mall/ProductDetailActivity")
                    .withString("product_id", item.get_id())
                    .navigation();
        });

    }


    @Override
    public int getItemViewType(int position) {
        // Headers count toward the wrap size here. A size of zero falls back to 1 so that the
        // modulo stays defined.
        int rawSize = getHeaderLayoutCount() + getData().size();
        // Example: no headers and 4 items give position 10 the view type of position 2.
        return super.getItemViewType(position % (rawSize <= 0 ? 1 : rawSize));
    }

    @Override
    public MainMessBean.RecommendBean getItem(int position) {
        int rawSize = mData.size();
        // Example: with 3 recommendations, positions 0, 3 and 6 all return the first one.
        int pos = position % rawSize;
        return getData().get(pos);
    }

    @Override
    public int getItemCount() {
        // An empty list reports zero rows, so getItem is never asked to wrap over an empty list.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
