/*
 * Feeds a grid of price-range buttons from a list of price beans kept by reference, drawing each
 * one as "min-max" and styling it red or gray by the bean's select flag. The flag is only read
 * here, so a style changes only after a bean changes and the grid redraws.
 */
package com.lm.sqi.mall.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lm.sqi.R;
import com.lm.sqi.mall.entity.HuoYueTopBean;

import java.util.List;

public class HuoYueMFAdapter extends BaseAdapter {

    Context mContext;
    List<HuoYueTopBean.DataBean.PriceBean> list;

    public HuoYueMFAdapter(Context mContext, List<HuoYueTopBean.DataBean.PriceBean> list) {
        this.mContext = mContext;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A view is inflated only when none is recycled, and the holder stored in its tag spares
        // later calls the findViewById lookup.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_gridview_price, parent, false);
            convertView.setTag(new GridViewHolder(convertView));
        }
        GridViewHolder holder = (GridViewHolder) convertView.getTag();
        holder.tv_title.setText(list.get(position).getMin_price() + "-" + list.get(position).getMax_price());

        // Both branches set the background and the text color, so a recycled cell never keeps an
        // earlier style. A bean with min 10, max 50 and select true shows "10-50" in red.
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

        GridViewHolder(View view) {
            tv_title = view.findViewById(R.id.tv_text);

        }
    }
}
