/*
 * Binds each lucky-buy list entry to its row. The title, delivery fee, original price, remaining
 * slots and price are shown as text, a progress bar shows remaining slots against the total, and
 * the product image is loaded through the shared image loader.
 */
package com.lm.sqi.newa.adapter;

import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.entity.XingYunGouListEntity;

import java.util.List;

public class XingYunGouListAdapter extends BaseQuickAdapter<XingYunGouListEntity.DataBean, BaseViewHolder> {
    public XingYunGouListAdapter(List<XingYunGouListEntity.DataBean> data) {
        super(R.layout.item_xingyungou_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XingYunGouListEntity.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_peisongfei, "配送费：" + item.getDispatch_price())
                .setText(R.id.tv_old_price, "原价￥" + item.getOriginal_price())
                .setText(R.id.tv_size, "仅剩" + item.getLeave_num() + "名")
                .setText(R.id.tv_price, item.getPrice());
        ProgressBar progressBar = helper.getView(R.id.progressDownload);
        // Both counts arrive as strings and must parse as integers, or Integer.valueOf throws
        // NumberFormatException; for example, all_num "50" and leave_num "12" fill the bar to 12
        // of 50.
        progressBar.setMax(Integer.valueOf(item.getAll_num()));
        progressBar.setProgress(Integer.valueOf(item.getLeave_num()));
        ImageView ivImg = helper.getView(R.id.iv_img);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), ivImg);
    }
}
