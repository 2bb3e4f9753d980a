/*
 * Binds the user's circle list rows: each row shows the circle's text fields and nests a
 * horizontal avatar list. Visibility of the apply button and the end-state label depends on the
 * adapter-wide state and on each item's status. Clicks on the more icon and the apply button reach
 * the host through the item-child click listener.
 */
package com.lm.sqi.mine.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.MyCircleListEntity;

import java.util.List;

public class MyCircleAdapter extends BaseQuickAdapter<MyCircleListEntity.Data, BaseViewHolder> {
    /**
     * Fixed at construction and applied to every row; only the value 2 makes the apply button
     * visible.
     */
    private final int state;

    public MyCircleAdapter(List<MyCircleListEntity.Data> data, int state) {
        super(R.layout.item_circle, data);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCircleListEntity.Data item) {
        // The created-time and max-member values are wrapped in format strings, so the member
        // count reads as "now/max" across two views.
        helper.setText(R.id.tv_cirlc_name, item.getTitle())
                .setText(R.id.tv_circle_create_time, String.format("创建时间：%s", item.getCreate_time()))
                .setText(R.id.tv_initiator, item.getLeader_name())
                .setText(R.id.tv_results_money, item.getTargets_money())
                .setText(R.id.tv_cycle, item.getDay())
                .setText(R.id.tv_ratio, item.getPercent())
                .setText(R.id.tv_circle_number_now, item.getNow_num())
                .addOnClickListener(R.id.iv_more)
                .addOnClickListener(R.id.tv_apply)
                .setText(R.id.tv_circle_number_count, String.format("/%s", item.getMax_num()));
        // A new avatar adapter and layout manager are built on every bind, so a recycled row never
        // keeps the previous item's avatars.
        MyCircleAvatarAdapter avatarAdapter = new MyCircleAvatarAdapter(item.getString());
        ((RecyclerView) helper.getView(R.id.rlv_circle)).setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        (((RecyclerView) helper.getView(R.id.rlv_circle))).setAdapter(avatarAdapter);
        // setGone shows the view when the flag is true and removes it otherwise, so the apply
        // button appears only when state is 2.
        helper.setGone(R.id.tv_apply, state == 2);
        // The end-state label is hidden for status 1 and shown for every other status.
        helper.setGone(R.id.tv_circle_end_state, item.getStatus() != 1);
        // Status 2 shows the completed label enabled, status 3 shows the not-completed label
        // disabled, so one view switches styling through its enabled state.
        if (item.getStatus() == 2) {
            helper.setText(R.id.tv_circle_end_state, "已完成");
            helper.getView(R.id.tv_circle_end_state).setEnabled(true);
        } else if (item.getStatus() == 3) {
            helper.setText(R.id.tv_circle_end_state, "未完成");
            helper.getView(R.id.tv_circle_end_state).setEnabled(false);
        }
    }
}
