/*
 * Binds each shopping item to a row of item_gouwu_bottom2. It sets the title, the short title, the
 * original price after 原价, the stock and the price as text. It also loads the product image from
 * its URL through the shared ImageLoaderHelper instance. It binds the same fields as
 * GouWuListAdapter and differs only in the row layout.
 */
package com.lm.sqi.newa.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.entity.QiangGouListEntity;

import java.util.List;

public class GouWuList2Adapter extends BaseQuickAdapter<QiangGouListEntity.DataBean, BaseViewHolder> {

    public GouWuList2Adapter(List<QiangGouListEntity.DataBean> data) {
        super(R.layout.item_gouwu_bottom2, data);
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
