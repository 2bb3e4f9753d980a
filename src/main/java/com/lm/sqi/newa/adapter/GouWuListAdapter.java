/*
 * Binds each shopping item to a row of item_gouwu_bottom. It sets the title, the short title, the
 * original price after the 原价 label, the stock and the price. It then loads the item's image URL
 * into iv_img through ImageLoaderHelper, using the context that BaseQuickAdapter holds for the
 * list.
 */
package com.lm.sqi.newa.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.entity.QiangGouListEntity;

import java.util.List;

public class GouWuListAdapter extends BaseQuickAdapter<QiangGouListEntity.DataBean, BaseViewHolder> {

    public GouWuListAdapter(List<QiangGouListEntity.DataBean> data) {
        super(R.layout.item_gouwu_bottom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QiangGouListEntity.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getShort_title())
                .setText(R.id.tv_old_price, "原价" + item.getOriginal_price())
                .setText(R.id.tv_size, item.getStock())
                .setText(R.id.tv_price, item.getPrice());

        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), imageView);
    }
}
