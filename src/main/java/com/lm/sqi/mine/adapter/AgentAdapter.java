/*
 * Single-choice list of agent options. pos holds the selected adapter position, and changeState
 * stores it and redraws every row. convert then marks each bean checked only when its position
 * matches, writes that flag back to the bean and mirrors it in the row's checkbox.
 */
package com.lm.sqi.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.AgentListBean;

import java.util.List;

public class AgentAdapter extends BaseQuickAdapter<AgentListBean, BaseViewHolder> {


    public AgentAdapter(List<AgentListBean> data) {
        super(R.layout.item_agent, data);
    }

    /**
     * -1 selects nothing, because adapter positions start at 0.
     */
    private int pos = -1;

    @Override
    protected void convert(BaseViewHolder helper, AgentListBean item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_money, item.getMoney() + "");

        // Compared with getAdapterPosition, which counts header rows, so callers must pass a
        // position of the same kind.
        if (pos == helper.getAdapterPosition()) {
            item.setChecked(true);
        } else {
            item.setChecked(false);
        }
        helper.setChecked(R.id.cb_agent_default, item.isChecked());
    }

    public void changeState(int pos) {
        this.pos = pos;
        // A full refresh is needed so the row that was checked before is redrawn as unchecked.
        notifyDataSetChanged();
    }
}
