/*
 * Lists the home page's top categories, writing each category's title into tv_title of the
 * item_home_top_type row layout.
 */
package com.lm.sqi.mall.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.bean.MainMessBean;

import java.util.List;

public class MainTopTypeAdapter extends BaseQuickAdapter<MainMessBean.CategoryBean, BaseViewHolder> {

    public MainTopTypeAdapter(List<MainMessBean.CategoryBean> data) {
        super(R.layout.item_home_top_type, data);

    }

    /**
     * Runs once for each row the base adapter binds. The title text is the only data written, so
     * the images come from the inflated layout as they are.
     */
    @Override
    protected void convert(BaseViewHolder helper, MainMessBean.CategoryBean item) {
        ImageView ivBottom = helper.getView(R.id.iv_bottom);
        TextView tvTitle = helper.getView(R.id.tv_title);
        helper.setText(R.id.tv_title, item.getTitle());

    }

}
