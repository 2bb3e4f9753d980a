/*
 * Binds the product cards inside one activity section's horizontal strip and makes the strip
 * appear endless. getItemCount reports a huge count once there is data, and getItem and
 * getItemViewType map each adapter position back onto the real list by modulo. Tapping a card's
 * rootView opens the product detail route with that product's _id.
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

public class MainJingChildAdapter extends BaseQuickAdapter<DataDTOX, BaseViewHolder> {

    public MainJingChildAdapter(List<DataDTOX> data) {
        super(R.layout.item_home_jing_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DataDTOX item) {

        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_price, "￥" + item.price);

        TextView tv_old_price = helper.getView(R.id.tv_old_price);
        // The strike-through flag is OR-ed into the existing paint flags, so the other flags stay
        // set.
        tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        ImageView iv = helper.getView(R.id.iv_head);
        Glide.with(mContext).load(item.img_url).into(iv);

        helper.getView(R.id.rootView).setOnClickListener(v -> {
            ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", item._id).navigation();
        });
    }

    // Positions wrap around the data so the list scrolls endlessly
    @Override
    public int getItemViewType(int position) {
        // Example: no header and 3 products give 3, so position 7 asks the base class for the type
        // of position 1. The guard against a count of 0 keeps the modulo from dividing by zero.
        int headCount = getHeaderLayoutCount() + getData().size();
        return super.getItemViewType(position % (headCount <= 0 ? 1 : headCount));
    }

    @Override
    public DataDTOX getItem(int position) {
        // Precondition: mData is not empty, since a size of 0 makes the modulo throw
        // ArithmeticException. With 3 products, position 7 returns the item at index 1.
        return getData().get(position % mData.size());
    }

    /**
     * Reports Integer.MAX_VALUE once there is data, so the list never reaches an end. Every other
     * lookup wraps positions by modulo.
     */
    @Override
    public int getItemCount() {
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
