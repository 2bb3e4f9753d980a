/*
 * Binds each free-shopping item to item_mianfeigou_list2. It fills the title, price and stock as
 * text, puts the original price after 原价￥, and loads the image from its URL. In this layout the
 * tv_peisongfei view gets the short title rather than a delivery fee, and the stock has no label,
 * unlike MianFeiGouListAdapter.
 */
package com.lm.sqi.newa.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.bean.MianFeiGouBean;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class MianFeiGouList2Adapter extends BaseQuickAdapter<MianFeiGouBean.DataBean, BaseViewHolder> {

    public MianFeiGouList2Adapter(List<MianFeiGouBean.DataBean> data) {
        super(R.layout.item_mianfeigou_list2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MianFeiGouBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_peisongfei, item.getShort_title())
                .setText(R.id.tv_old_price, "原价￥" + item.getOriginal_price())
                .setText(R.id.tv_size, item.getStock())
                .setText(R.id.tv_price, item.getPrice());

        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), imageView);
    }
}
