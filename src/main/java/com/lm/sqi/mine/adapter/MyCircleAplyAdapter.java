/*
 * Binds rows of requests to join the user's circle: each row shows the applicant's nickname and
 * avatar, a fixed request sentence and an agree button. The agree button's click goes to the
 * host's item-child click listener.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.MyCircleAplyListEntity;

import java.util.List;

public class MyCircleAplyAdapter extends BaseQuickAdapter<MyCircleAplyListEntity.Data, BaseViewHolder> {

    public MyCircleAplyAdapter(List<MyCircleAplyListEntity.Data> data) {
        super(R.layout.item_circle_aply, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCircleAplyListEntity.Data item) {
        helper.setText(R.id.tv_name, item.getNick_name())
                .setText(R.id.tv_circle_name, "申请加入你的圈子")
                .addOnClickListener(R.id.tv_agree);
        ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_circle_head));
        // Status 1 leaves the request pending, so the button is enabled and labelled agree; any
        // other status disables it and shows the already-agreed label.
        helper.getView(R.id.tv_agree).setEnabled(item.getStatus() == 1);
        helper.setText(R.id.tv_agree, item.getStatus() == 1 ? "同意" : "已同意");
    }
}
