/*
 * Binds PutWayBean rows into item_pop_bank_card. changeState stores a tapped position and rebinds
 * every row, and each bind then moves is_def toward that row before iv_state is enabled from the
 * bean.
 */
package com.lm.sqi.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.PutWayBean;

import java.util.List;

public class PutWayAdapter extends BaseQuickAdapter<PutWayBean, BaseViewHolder> {

    /**
     * -1 means no tap yet, so binding leaves every bean's is_def as it was.
     */
    private int pos = -1;

    public PutWayAdapter(List<PutWayBean> data) {
        super(R.layout.item_pop_bank_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PutWayBean item) {
        helper.setText(R.id.tv_name, item.getWayName());
        // After changeState(2), row 2 gets is_def 1 and an already checked row 0 gets 0.
        if (pos == helper.getAdapterPosition()) {
            item.setIs_def(1);
        } else if (pos != helper.getAdapterPosition() && item.isChecked() && pos != -1) {
            item.setIs_def(0);
        }
        // isChecked() is read only after any is_def update in this bind.
        helper.getView(R.id.iv_state).setEnabled(item.isChecked());
    }

    public void changeState(int position) {
        pos = position;
        notifyDataSetChanged();
    }
}
