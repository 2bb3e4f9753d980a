/*
 * Lists welfare entries with a title, an amount with its unit and a state button. The button's
 * background depends on the item's status, and its clicks pass the item's data index to the
 * OnBtnListener given to the constructor.
 */
package com.lm.sqi.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.bean.FuLiLingQuBean;

import java.util.List;

public class FuLiListAdapter extends BaseQuickAdapter<FuLiLingQuBean.DataBean, BaseViewHolder> {
    /**
     * Supplied once in the constructor and called from row clicks; the owner of the list decides
     * what a click does.
     */
    OnBtnListener listener;
    public FuLiListAdapter(List<FuLiLingQuBean.DataBean> data,OnBtnListener listener) {
        super(R.layout.item_fuli_list, data);
        this.listener = listener;
    }

    public interface OnBtnListener{
        void onBtnClick(int pos);
    }

    @Override
    protected void convert(BaseViewHolder helper, final FuLiLingQuBean.DataBean item) {
        helper.setText(R.id.tv_title,item.getTitle())
                .setText(R.id.tv_num,item.getNum()+item.getUnit());
        TextView tvState = helper.getView(R.id.tv_state);
        // Status "1" gets the first background; every other value gets the second.
        if("1".equals(item.getStatus())){
            tvState.setBackgroundResource(R.mipmap.fuli_btn1);
        }else {
            tvState.setBackgroundResource(R.mipmap.fuli_btn2);
        }

        // A new listener is attached on each bind, so a reused view always checks the status of
        // the item it currently shows.
        tvState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // only items with status "1" respond to clicks
                if("1".equals(item.getStatus())){
                    // Subtracting the header count turns the adapter position into an index into
                    // the data list, e.g. with one header, adapter position 3 gives index 2.
                    listener.onBtnClick(helper.getAdapterPosition() - getHeaderLayoutCount());
                }
            }
        });
    }
}
