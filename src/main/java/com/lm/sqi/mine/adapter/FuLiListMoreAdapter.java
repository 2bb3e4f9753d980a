/*
 * Lists records with a nickname, a number, a status, a time and a mobile number, plus an avatar
 * loaded through ImageLoaderHelper.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.FuLilListMoreBean;

import java.util.List;

public class FuLiListMoreAdapter extends BaseQuickAdapter<FuLilListMoreBean.DataBean, BaseViewHolder> {

    public FuLiListMoreAdapter(List<FuLilListMoreBean.DataBean> data) {
        super(R.layout.item_fuli_list_more, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FuLilListMoreBean.DataBean item) {
        helper.setText(R.id.tv_name, item.getNick_name())
                .setText(R.id.tv_title, item.getNum())
                .setText(R.id.tv_state, item.getStatus())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_phone, item.getMobile());
        ImageView iv = helper.getView(R.id.iv_head);
        // The avatar value goes to the loader as given, using the adapter's context held by
        // BaseQuickAdapter.
        ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), iv);
    }
}
