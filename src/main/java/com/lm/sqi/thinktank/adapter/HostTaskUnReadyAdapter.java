/*
 * Binds each child task to a row numbered in Chinese numerals from its adapter position, with its
 * title and a confirm button whose clicks go to the adapter's child-click listener.
 */
package com.lm.sqi.thinktank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.thinktank.entity.HostTaskUnReadyEntity;
import com.lm.sqi.util.NumToChinese;

import java.util.List;

public class HostTaskUnReadyAdapter extends BaseQuickAdapter<HostTaskUnReadyEntity.TaskInfoBean.ChildrenBean, BaseViewHolder> {
    public HostTaskUnReadyAdapter(List<HostTaskUnReadyEntity.TaskInfoBean.ChildrenBean> data) {
        super(R.layout.fragment_host_task_unready_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HostTaskUnReadyEntity.TaskInfoBean.ChildrenBean item) {
        // The number is the position plus one, so the first row reads task one.
        helper.setText(R.id.tv_num, "任务" + NumToChinese.numberToChinese(helper.getAdapterPosition() + 1))
                .setText(R.id.tv_title, item.getTitleX())
                .addOnClickListener(R.id.tv_confirm);
    }
}
