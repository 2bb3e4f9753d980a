/*
 * Binds RedemptionWalletBean.Data records into item_deal_list rows, filling the name, amount and
 * time text from extra, money and create_time.
 */
package com.lm.sqi.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.RedemptionWalletBean;

import java.util.List;

public class RedemptionWalletAdapter extends BaseQuickAdapter<RedemptionWalletBean.Data, BaseViewHolder> {

    public RedemptionWalletAdapter(List<RedemptionWalletBean.Data> data) {
        super(R.layout.item_deal_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedemptionWalletBean.Data item) {

        // setGone with false hides iv_deal_count_icon, and it runs on every bind, so a recycled
        // row never shows the icon.
        helper.setText(R.id.tv_deal_name, item.getExtra())
                .setText(R.id.tv_deal_count, item.getMoney())
                .setText(R.id.tv_deal_time, item.getCreate_time()).setGone(R.id.iv_deal_count_icon, false);

    }
}
