/*
 * Feeds the auto-scrolling recommend strip. Each cell shows a title, a short title and an image,
 * and tapping it opens the product detail page. Positions are folded back into the data by modulo,
 * so the list repeats: with 5 items, position 12 shows item 2.
 */
package com.lm.sqi.mall.adapter;

import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.entity.MallHomeEntity;

import java.util.List;

/**
 * 推荐商品列表适配器，数据循环显示
 */

public class MallRecommendAdapter extends BaseQuickAdapter<MallHomeEntity.ResultDataBean.DataBean, BaseViewHolder> {

    public MallRecommendAdapter(List<MallHomeEntity.ResultDataBean.DataBean> data) {
        super(R.layout.fragment_mall_item_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallHomeEntity.ResultDataBean.DataBean item) {
        helper.setText(R.id.tv_recommend_name, item.getTitle())
                .setText(R.id.tv_recommend_description, item.getShort_title());

        ImageView iv_commend = helper.getView(R.id.iv_recommend);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), iv_commend);

        helper.getView(R.id.rootView).setOnClickListener(v -> {
            // The entry's _id is sent as the product id.
            ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", item.get_id()).navigation();
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Headers and data are counted together. The count is raised to 1 when it is zero, so the
        // modulo below never divides by zero.
        int totalCount = this.getHeaderLayoutCount() + this.getData().size();
        if (totalCount <= 0) {
            totalCount = 1;
        }
        return super.getItemViewType(position % totalCount);
    }

    @Override
    public MallHomeEntity.ResultDataBean.DataBean getItem(int position) {
        // 轮播数据位置
        int pos;
        // 获取数据的位置
        pos = position % mData.size();
        return this.getData().get(pos);
    }

    @Override
    public int getItemCount() {
        // Reports an effectively endless count once there is data so the strip keeps scrolling.
        // Real items repeat through the modulo in getItem.
        return mData.isEmpty() ? 0 : Integer.MAX_VALUE;
    }
}
