/*
 * Binds the user's collected products and switches every row into or out of selection mode. Each
 * row's checkbox state comes from its item, while a single adapter flag decides whether the
 * checkboxes are shown at all. The coin icon for every row comes from the app-wide model.
 */
package com.lm.sqi.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mine.bean.MyCollectionBean;

import java.util.List;

public class MyCollectionAdapter extends BaseQuickAdapter<MyCollectionBean.Data, BaseViewHolder> {
    //是否显示勾选框
    private boolean show = false;

    public MyCollectionAdapter(List<MyCollectionBean.Data> data) {
        super(R.layout.item_my_collection, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCollectionBean.Data item) {

        helper.setGone(R.id.cb_inner, show);
        // The checked state is read from the item on each bind, so selections survive scrolling
        // and recycling as long as the items keep them.
        helper.setChecked(R.id.cb_inner, item.isCheck());
        helper.setText(R.id.tv_product_name, item.getTitle());
        helper.setText(R.id.tv_product_price, item.getPrice());
        helper.setText(R.id.tv_sjy_num, item.getCoin());
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), (ImageView) helper.getView(R.id.riv_product));
        ImageLoaderHelper.getInstance().load(mContext, App.getModel().getCoin_url(), (ImageView) helper.getView(R.id.iv_product_sjy));
    }

    /**
     * Rebinds the whole list so every visible row picks up the new checkbox visibility at once.
     */
    public void changeState(boolean show) {
        this.show = show;
        notifyDataSetChanged();
    }
}
