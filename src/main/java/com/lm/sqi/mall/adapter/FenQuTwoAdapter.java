/*
 * Shows up to eight sections as single image-and-title cells, loading each section's own img_url
 * rather than its ads.
 */
package com.lm.sqi.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.entity.MallHomeEntity;

import java.util.List;

public class FenQuTwoAdapter extends BaseQuickAdapter<MallHomeEntity.ResultDataBean.DataBean, BaseViewHolder> {
    public FenQuTwoAdapter(List<MallHomeEntity.ResultDataBean.DataBean> data) {
        super(R.layout.item_fenqu_two, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MallHomeEntity.ResultDataBean.DataBean item) {
        ImageView iv = helper.getView(R.id.iv_img);
        TextView textView = helper.getView(R.id.tv_title);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), iv);
        helper.setText(R.id.tv_title, item.getTitle());
    }

    @Override
    public int getItemCount() {
        // The count is capped at eight, so extra sections remain in mData but are never displayed.
        if (mData.size() > 8) {
            return 8;
        }
        return mData.size();
    }
}
