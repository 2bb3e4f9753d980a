/*
 * Binds a bank card chooser where the tapped position becomes the default card. convert writes the
 * selection back into the items, and iv_state's enabled state mirrors each item's checked state.
 */
package com.lm.sqi.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.BankCardInfo;

import java.util.List;

public class PopChooseCardAdapter extends BaseQuickAdapter<BankCardInfo, BaseViewHolder> {
    /**
     * -1 means nothing was tapped yet, so items keep the default state they arrived with.
     */
    private int pos = -1;

    public PopChooseCardAdapter(List<BankCardInfo> data) {
        super(R.layout.item_pop_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BankCardInfo item) {
        helper.setText(R.id.tv_name, item.getBank_name());
        // With pos 2 set, row 2 gets is_def 1, and any other row still checked gets is_def 0;
        // while pos is -1 nothing is changed.
        if (pos == helper.getAdapterPosition()) {
            item.setIs_def(1);
        } else if (pos != helper.getAdapterPosition() && item.isChecked() && pos != -1) {
            item.setIs_def(0);
        }
        helper.getView(R.id.iv_state).setEnabled(item.isChecked());
    }

    /**
     * Rebinds the list so the selection is written into the items and the state icons refresh.
     */
    public void changeState(int pos) {
        this.pos = pos;
        notifyDataSetChanged();
    }
}
