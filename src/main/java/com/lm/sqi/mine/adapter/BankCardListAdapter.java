/*
 * Lists bank cards as the bank name with the card's last four characters in brackets. Each row
 * also has a default tag and a review-state label.
 */
package com.lm.sqi.mine.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.BankCardListBean;

import java.util.List;

public class BankCardListAdapter extends BaseQuickAdapter<BankCardListBean.Data, BaseViewHolder> {

    public BankCardListAdapter(List<BankCardListBean.Data> data) {
        super(R.layout.item_my_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardListBean.Data item) {
        String card = item.getBank_num();
        int length = card.length();
        String substring = card;
        // Example: "6222021234567890" keeps "7890"; a number of four characters or fewer is shown
        // whole.
        if (length > 4) {
            substring = card.substring(length - 4, length);
        }
        // Tag visible only when isDef is true.
        helper.setGone(R.id.tv_adr_type, item.isDef());
        helper.setText(R.id.tv_bank_card_name, item.getBank_name() + "(" + substring + ")");
        TextView tvState = helper.getView(R.id.tv_state);
        // Only status "0" shows the not-passed text; any other value, null included, shows the
        // passed text.
        if ("0".equals(item.getStatus())) {
            tvState.setText("未通过");
        } else {
            tvState.setText("已通过");
        }

    }
}
