/*
 * Binds each message entry to an item_jl_message_dialog row, loading the entry's avatar into the
 * image view through the shared ImageLoaderHelper instance and setting the nickname text.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.DuoBaoMessageBean;

import java.util.List;

public class JLMessageDialogAdapter extends BaseQuickAdapter<DuoBaoMessageBean.DataBean, BaseViewHolder> {
    public JLMessageDialogAdapter(List<DuoBaoMessageBean.DataBean> data) {
        super(R.layout.item_jl_message_dialog, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DuoBaoMessageBean.DataBean item) {
        ImageView ivImg=helper.getView(R.id.iv_img);
        // The image request uses the mContext held by the base adapter and is made again each time
        // a row is bound or rebound.
        ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(),ivImg);
        helper.setText(R.id.tv_name,item.getNick_name());
    }
}
