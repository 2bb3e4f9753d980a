/*
 * Binds circle member rows with name, mobile, amount and avatar, and offers a delete action whose
 * clicks reach the host through the item-child click listener.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.MyCircleMemberListEntity;

import java.util.List;

public class MyCircleMemberAdapter extends BaseQuickAdapter<MyCircleMemberListEntity.Data, BaseViewHolder> {
    public MyCircleMemberAdapter(List<MyCircleMemberListEntity.Data> data) {
        super(R.layout.item_circle_member, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCircleMemberListEntity.Data item) {
        helper.setText(R.id.tv_circle_member_name, item.getNick_name())
                .setText(R.id.tv_circle_member_mobile, item.getMobile())
                .setText(R.id.tv_circle_results_count, item.getMoney())
                .addOnClickListener(R.id.tv_circle_delete);
        ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_circle_head));
        // The delete button is shown only when can_remove is exactly 1; any other value removes it
        // from the layout.
        helper.setGone(R.id.tv_circle_delete, item.getCan_remove() == 1);
    }
}
