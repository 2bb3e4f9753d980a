/*
 * Fills the shared item_deal_list row from DetailListBean2 items: extra as the name, the creation
 * time, the sugar amount as the count, and the item's icon URL loaded into the count icon.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.DetailListBean2;

import java.util.List;

public class DetailListAdapter2 extends BaseQuickAdapter<DetailListBean2.Data, BaseViewHolder> {

    public DetailListAdapter2(List<DetailListBean2.Data> data) {
        super(R.layout.item_deal_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailListBean2.Data item) {
        helper.setText(R.id.tv_deal_name,item.getExtra())
                .setText(R.id.tv_deal_time,item.getCreate_time())
                .setText(R.id.tv_deal_count,item.getSugar());
        // Each row loads its own icon, unlike the adapters over this layout that set a fixed image
        // or hide it.
        ImageLoaderHelper.getInstance().load(mContext,item.getIcon(),((ImageView)helper.getView(R.id.iv_deal_count_icon)));

    }
}
