/*
 * Shows category rows, each with a title and an icon loaded from the item's img_url through
 * ImageLoaderHelper.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.DetailListBean;

import java.util.List;

public class DetailListAdapter extends BaseQuickAdapter<DetailListBean.Data, BaseViewHolder> {

    public DetailListAdapter(List<DetailListBean.Data> data) {
        super(R.layout.item_detail_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailListBean.Data item) {
        helper.setText(R.id.tv_deal_category_title,item.getTitle());
        // The cast assumes iv_deal_category_icon in item_detail_category is an ImageView; another
        // view type there would fail at bind time.
        ImageLoaderHelper.getInstance().load(mContext,item.getImg_url(),((ImageView)helper.getView(R.id.iv_deal_category_icon)));

    }
}
