/*
 * List adapter for discount items. Each row shows the title, the cash price and the original
 * price, both as ￥…元, with the original price struck through, and an image loaded by Glide. Rows
 * are recycled through a WuZheHolder stored as the view's tag.
 */
package com.lm.sqi.newa.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.lm.sqi.R;
import com.lm.sqi.mall.entity.WuZheHomeBean;

import java.util.List;

public class WuZheListAdapter extends BaseAdapter {
    Context mContext;
    List<WuZheHomeBean.DataBean.ListBean> list;

    public WuZheListAdapter(Context context, List<WuZheHomeBean.DataBean.ListBean> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wuzhe_list, parent, false);
            convertView.setTag(new WuZheHolder(convertView));
        }
        WuZheHolder holder = (WuZheHolder) convertView.getTag();
        holder.tv_title.setText(list.get(position).getTitle());//标题
        // A price of 9.9 shows as "￥9.9元".
        holder.tv_price.setText("￥" + list.get(position).getPrice() + "元");//现金价格
        holder.tv_old_price.setText("￥" + list.get(position).getOriginal_price() + "元");//原价
        // OR-ing keeps the paint's existing flags and adds the strike-through, so repeating it on
        // a recycled row changes nothing.
        holder.tv_old_price.getPaint().setFlags(holder.tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);   //中间划线

        // Glide ties the request to this ImageView, which replaces any earlier load on a recycled
        // row.
        Glide.with(mContext).load(list.get(position).getImg_url()).into(holder.imageView);

        return convertView;
    }
}
