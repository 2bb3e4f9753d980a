/*
 * Grid adapter that shows each recharge option as a face value in yuan and a sale price. A single
 * flag, isClick, styles every cell at once: a blue frame and blue text when it is true, grey when
 * it is false. setClick redraws the grid, so a change shows at once. Cells are recycled through a
 * GridViewHolder stored as the row view's tag.
 */
package com.lm.sqi.newa.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lm.sqi.R;
import com.lm.sqi.bean.ChongZhiHomeBean;

import java.util.List;

public class ChongZhiPhoneAdapter extends BaseAdapter {
    Context mContext;
    List<ChongZhiHomeBean.DataBean> list;

    /**
     * Highlight state for the whole grid, not for each item; getView reads it for every cell.
     */
    private Boolean isClick;

    public void setClick(Boolean click) {
        isClick = click;
        // notifyDataSetChanged makes every visible cell run getView again, so its colours follow
        // the new value.
        notifyDataSetChanged();
    }

    public Boolean getClick() {
        return isClick;
    }

    public ChongZhiPhoneAdapter(Context context, List<ChongZhiHomeBean.DataBean> list) {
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chongzhi_phone, parent, false);
            // The holder is attached once, when the cell is inflated; a reused cell gets it back
            // from the tag without calling findViewById again.
            convertView.setTag(new GridViewHolder(convertView));
        }
        GridViewHolder holder = (GridViewHolder) convertView.getTag();
        // A charge of 50 and a price of 49.5 show as "50元" and "售价:49.5元".
        holder.tv_price1.setText(list.get(position).getCharge() + "元");
        holder.tv_price2.setText("售价:" + list.get(position).getPrice()+"元");

        // Both branches set the background and both text colours, because a recycled view still
        // has the styling of the cell it last showed.
        if (isClick) {
            holder.ll_all.setBackgroundResource(R.drawable.shape_blue_kuang10);
            holder.tv_price1.setTextColor(mContext.getResources().getColor(R.color.blue));
            holder.tv_price2.setTextColor(mContext.getResources().getColor(R.color.blue));
        } else {
            holder.ll_all.setBackgroundResource(R.drawable.shape_gray70_10);
            holder.tv_price1.setTextColor(mContext.getResources().getColor(R.color.c70));
            holder.tv_price2.setTextColor(mContext.getResources().getColor(R.color.c70));
        }

        return convertView;
    }

    class GridViewHolder {
        TextView tv_price1;
        TextView tv_price2;
        LinearLayout ll_all;

        GridViewHolder(View convertView) {
            tv_price1 = (TextView) convertView.findViewById(R.id.tv_price1);
            tv_price2 = (TextView) convertView.findViewById(R.id.tv_price2);
            ll_all = (LinearLayout) convertView.findViewById(R.id.ll_all);
        }
    }
}
