/*
 * Feeds a GridView from a list of recommended products. getView reuses a recycled row when one is
 * given, builds a holder only for a new row, and fills in the title, points and picture of the
 * item at that position. The list is held, not copied, so the caller's changes show after
 * notifyDataSetChanged.
 */
package com.lm.sqi.newa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.lm.sqi.R;
import com.lm.sqi.mall.entity.JiFenHomeBean;

import java.util.List;

/**
 * Recommended grid of the points shop: picture, title and points of each product.
 */
public class GridViewXHAdapter extends BaseAdapter {
    Context mContext;
    List<JiFenHomeBean.DataBean.RecommendBean> list;

    public GridViewXHAdapter(Context context, List<JiFenHomeBean.DataBean.RecommendBean> list) {
        this.mContext = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to a slot, not to a product.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when there is none to recycle. Its holder rides in the tag, so
        // the view lookups run once per row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_xh, parent, false);
            convertView.setTag(new ListViewHolder(convertView));
        }
        // The grid row has only the picture, the title and the points of ListViewHolder's views.
        ListViewHolder holder = (ListViewHolder) convertView.getTag();
        JiFenHomeBean.DataBean.RecommendBean item = list.get(position);
        holder.tv_title.setText(item.getTitle());
        holder.tv_jifen.setText(item.getSugar());
        // Loaded on every bind, so a recycled row's picture is replaced with this item's.
        Glide.with(mContext).load(item.getImg_url()).into(holder.imageView);
        return convertView;
    }
}
