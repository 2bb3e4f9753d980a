/*
 * Fills the category grid on the mall home page. Each entry's image is loaded through
 * ImageLoaderHelper and its title is set as the label. No more than eight entries are shown.
 */
package com.lm.sqi.mall.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.entity.MallHomeEntity;

import java.util.List;

public class MallCategoryAdapter extends BaseQuickAdapter<MallHomeEntity.ResultDataBean.DataBean, BaseViewHolder> {

    public MallCategoryAdapter(List<MallHomeEntity.ResultDataBean.DataBean> data) {
        super(R.layout.fragment_mall_item_category, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MallHomeEntity.ResultDataBean.DataBean item) {
        ImageView pic = helper.getView(R.id.top_category_7);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), pic);
        helper.setText(R.id.tv_category_name, item.getTitle());
    }

    @Override
    public int getItemCount() {
        // Example: with 12 entries only positions 0 through 7 are bound, while 5 entries show all
        // five. The data list itself keeps every entry.
        if (mData.size() > 8) {
            return 8;
        }
        return mData.size();
    }
}
