/*
 * Binds each free-shopping item to item_mianfeigou_list and labels the text it sets. The delivery
 * fee follows 配送费：, the original price follows 原价￥, and the stock is wrapped as 仅剩…份. The title
 * and price are shown as they are, and the item's image URL is loaded into iv_img through
 * ImageLoaderHelper.
 */
package com.lm.sqi.newa.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.bean.MianFeiGouBean;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;

import java.util.List;

public class MianFeiGouListAdapter extends BaseQuickAdapter<MianFeiGouBean.DataBean, BaseViewHolder> {

    public MianFeiGouListAdapter(List<MianFeiGouBean.DataBean> data) {
        super(R.layout.item_mianfeigou_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MianFeiGouBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_peisongfei, "配送费：" + item.getDispatch_price())
                .setText(R.id.tv_old_price, "原价￥" + item.getOriginal_price())
                .setText(R.id.tv_size, "仅剩" + item.getStock() + "份")
                .setText(R.id.tv_price, item.getPrice());

        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), imageView);
    }
}
