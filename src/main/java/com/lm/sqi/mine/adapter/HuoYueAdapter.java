/*
 * Binds each detail record into an item_detail row, showing its extra text, creation time and
 * money, and colours the money by whether the record is an addition.
 */
package com.lm.sqi.mine.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.HuoYueDetailBean;

import java.util.List;

public class HuoYueAdapter extends BaseQuickAdapter<HuoYueDetailBean.DataBean, BaseViewHolder> {

    public HuoYueAdapter(List<HuoYueDetailBean.DataBean> data) {
        super(R.layout.item_detail, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, HuoYueDetailBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getExtra())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_money, item.getMoney());
        // An is_add of 0 gives color_fc0000, and any other value gives color_1d53e9. Both branches
        // set the colour, so a recycled row never keeps the previous row's colour.
        if (item.getIs_add() == 0) {
            helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext,R.color.color_fc0000));
        } else {
            helper.setTextColor(R.id.tv_money, ContextCompat.getColor(mContext,R.color.color_1d53e9));
        }

    }
}
