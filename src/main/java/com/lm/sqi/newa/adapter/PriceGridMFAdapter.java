/*
 * The same price-range grid as PriceGridAdapter, but fed by XingYunGouTopEntity price beans. Each
 * cell shows "min-max", with a red background and red text when the bean's getSelect is true and a
 * grey background and dark text otherwise. getItemId is just the position, and getItem returns the
 * bean itself.
 */
package com.lm.sqi.newa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lm.sqi.R;
import com.lm.sqi.mall.entity.XingYunGouTopEntity;

import java.util.List;

public class PriceGridMFAdapter extends BaseAdapter {
    Context mContext;
    List<XingYunGouTopEntity.DataBean.PriceBean> list;

    public PriceGridMFAdapter(Context context, List<XingYunGouTopEntity.DataBean.PriceBean> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_price, parent, false);
            // Inflating only when convertView is null, and caching the holder in its tag, keeps
            // scrolling from inflating the layout and finding views again.
            convertView.setTag(new GridViewHolder(convertView));
        }
        GridViewHolder holder = (GridViewHolder) convertView.getTag();
        // A range from 0 to 100 reads "0-100".
        holder.tv_title.setText(list.get(position).getMin_price()+"-"+list.get(position).getMax_price());
        // Each branch resets both properties, because convertView may still carry another cell's
        // styling.
        if (list.get(position).getSelect()) {
            holder.tv_title.setBackgroundResource(R.mipmap.price_btn_red);
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.red5));
        } else {
            holder.tv_title.setBackgroundResource(R.mipmap.price_btn_gray);
            holder.tv_title.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }


        return convertView;
    }

    class GridViewHolder {
        TextView tv_title;

        GridViewHolder(View convertView) {
            tv_title = (TextView) convertView.findViewById(R.id.tv_text);
        }
    }
}
