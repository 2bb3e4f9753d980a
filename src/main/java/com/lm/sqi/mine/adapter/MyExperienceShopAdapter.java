/*
 * Binds experience-shop rows, each showing the shop title and its image loaded from the item's
 * image URL.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.MyExperienceShopBean;

import java.util.List;

public class MyExperienceShopAdapter extends BaseQuickAdapter<MyExperienceShopBean.Data, BaseViewHolder> {
    public MyExperienceShopAdapter(List<MyExperienceShopBean.Data> data) {
        super(R.layout.item_my_experience_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyExperienceShopBean.Data item) {
        helper.setText(R.id.tv_shop_name, item.getTitle());
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), (ImageView) helper.getView(R.id.iv_shop));
    }
}
