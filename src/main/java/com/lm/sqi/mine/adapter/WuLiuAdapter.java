/*
 * Renders a vertical timeline of WuLiuBean.DataBean entries. Each row shows content and time. The
 * first row's dot uses bg_circle_blue and every other row's uses bg_circle_d2, and the last row
 * hides its tv_line connector.
 */
package com.lm.sqi.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.WuLiuBean;

import java.util.List;

public class WuLiuAdapter extends BaseQuickAdapter<WuLiuBean.DataBean, BaseViewHolder> {

    /**
     * This is the same list object the constructor hands to super, and the last-row check works
     * only while its size matches the rows shown.
     */
    List<WuLiuBean.DataBean> list;

    public WuLiuAdapter(List<WuLiuBean.DataBean> data) {
        super(R.layout.item_wuliu, data);
        this.list = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, WuLiuBean.DataBean item) {
        ImageView cir = (ImageView) helper.getView(R.id.iv_cir);
        TextView line = (TextView) helper.getView(R.id.tv_line);
        helper.setText(R.id.tv_content, item.getContext())
                .setText(R.id.tv_time, item.getTime());

        // Both branches set the image, so a recycled row never keeps the first row's dot.
        if (helper.getAdapterPosition() == 0) {
            cir.setImageResource(R.drawable.bg_circle_blue);
        } else {
            cir.setImageResource(R.drawable.bg_circle_d2);
        }
        // With three entries, rows 0 and 1 keep the line and row 2 hides it. A single entry is
        // both first and last: blue dot and no line.
        if (helper.getAdapterPosition() == list.size() - 1) {
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }

    }
}
