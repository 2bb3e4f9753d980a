/*
 * Binds a shop-type chooser that reuses the bank-card popup row layout. changeState records the
 * tapped position, and convert marks that item checked and unchecks others, so one type ends up
 * selected.
 */
package com.lm.sqi.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.MerchantEntryBean;

import java.util.List;

public class PopChooseShopTypeAdapter extends BaseQuickAdapter<MerchantEntryBean.Bus_type, BaseViewHolder> {
    /**
     * -1 means no tap yet; items keep their incoming checked state until a position is chosen.
     */
    private int pos = -1;

    public PopChooseShopTypeAdapter(List<MerchantEntryBean.Bus_type> data) {
        super(R.layout.item_pop_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MerchantEntryBean.Bus_type item) {
        helper.setText(R.id.tv_name, item.getTitle());
        // Once pos is set, the row at pos is checked and any other checked row is unchecked, so
        // only one type stays selected.
        if (pos == helper.getAdapterPosition()) {
            item.setChecked(true);
        } else if (pos != helper.getAdapterPosition() && item.isChecked() && pos != -1) {
            item.setChecked(false);
        }
        helper.getView(R.id.iv_state).setEnabled(item.isChecked());
    }

    /**
     * Rebinds the list so the checked flags are rewritten and the iv_state icons follow them.
     */
    public void changeState(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }
}
