/*
 * Binds product cards with a title, a price prefixed by a yuan sign, tip text, a crossed-out old
 * price and a Glide-loaded image. Tapping a card routes to the product detail page. getItemCount
 * reports a huge count, while getItem and getItemViewType fold every position back into range.
 * This lets the base adapter bind real data at any scroll offset.
 */
package com.lm.sqi.mall.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.bean.DataDTOX;

import java.util.List;

/**
 * Endless list: once it has data, reports Integer.MAX_VALUE rows and maps each position back
 * onto the data by modulo, so the items repeat.
 */
public class MainJingChildAdapter2 extends BaseQuickAdapter<DataDTOX, BaseViewHolder> {

    public MainJingChildAdapter2(List<DataDTOX> data) {
        super(R.layout.item_home_jing_child2, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, final DataDTOX item) {

        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, "￥" + item.price)
                .setText(R.id.tv_desc, item.give_tips);

        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        // Adds strike-through to the existing paint flags, so the old price shows
        // crossed out.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        Glide.with(mContext).load(item.img_url).into((ImageView) helper.getView(R.id.iv_head));

        // The item captured in this bind is the one whose _id is sent as product_id, so each
        // recycled card routes to the row it currently shows.
        helper.getView(R.id.rootView).setOnClickListener(v -> {
            //跳转产品详情
            ARouter.getInstance().build("/mall/ProductDetailActivity")
                    .withString("product_id", item._id)
                    .navigation();
        });

    }


    @Override
    public int getItemViewType(int position) {
        // Header rows are counted before folding. A size below 1 becomes 1 so the modulo cannot
        // divide by zero.
        int rawSize = getHeaderLayoutCount() + getData().size();
        // Example: 1 header and 3 items give rawSize 4, so position 9 takes the view type of
        // position 1.
        return super.getItemViewType(position % (rawSize <= 0 ? 1 : rawSize));
    }

    @Override
    public DataDTOX getItem(int position) {
        int rawSize = mData.size();
        // Headers are not counted here. With 5 items, position 12 reads item 2 and position 5
        // wraps back to item 0.
        int pos = position % rawSize;
        return getData().get(pos);
    }

    @Override
    public int getItemCount() {
        // Zero for an empty list keeps the modulo in getItem from being reached with no data.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
