/*
 * Binds each list entry to an item_kefu row: its img_url is loaded into the round head image and
 * its title fills the name text.
 */
package com.lm.sqi.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.bean.KeFuListBean;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.widget.RoundImageView.RoundImageView;

import java.util.List;

public class KeFuListAdapter extends BaseQuickAdapter<KeFuListBean.DataBean, BaseViewHolder> {

    public KeFuListAdapter(List<KeFuListBean.DataBean> datas) {
        super(R.layout.item_kefu, datas);
    }

       @Override
       protected void convert(BaseViewHolder helper, KeFuListBean.DataBean item) {
           // getView is typed to RoundImageView here, so the item_kefu layout must declare iv_head
           // as that view or the assignment throws a ClassCastException.
           RoundImageView roundImageView=helper.getView(R.id.iv_head);
           ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(),roundImageView);
           helper.setText(R.id.tv_name,item.getTitle());
    }
}
