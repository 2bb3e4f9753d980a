/*
 * Binds point-shop product rows in a BaseQuickAdapter list. Each row shows the title, stock, sales
 * count and sugar value and loads the product image through ImageLoaderHelper. Tapping the row's
 * rootView opens the product detail route with the item's _id.
 */
package com.lm.sqi.mall.adapter;

import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.entity.JiFenListEntity;

import java.util.List;

/**
 * 自营适配器
 */
public class JiFenProductAdapter extends BaseQuickAdapter<JiFenListEntity.DataBean, BaseViewHolder> {

    public JiFenProductAdapter(int mLayoutResId, List<JiFenListEntity.DataBean> mData) {
        super(mLayoutResId, mData);
    }

    /**
     * Uses the fragment_jifen_item_self_operated layout. The other constructor lets the caller
     * pick a layout, which must contain every view id read in convert.
     */
    public JiFenProductAdapter(List<JiFenListEntity.DataBean> data) {
        super(R.layout.fragment_jifen_item_self_operated, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiFenListEntity.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_xianliang, item.getStock())
                .setText(R.id.tv_yiling, item.getSales_nums())
                .setText(R.id.tv_jifen, item.getSugar());
        ImageView iv = (ImageView) helper.getView(R.id.iv_product);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), iv);


        helper.getView(R.id.rootView).setOnClickListener(v -> {
            ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", item.get_id()).navigation();
        });
    }
}
