/*
 * Binds exchange entries to item_duihuan_lvyou_list rows and handles taps on each row's state
 * button. The caller passes an OnBtnListener at construction. A tap on a row whose status is "1"
 * is forwarded with its adapter position, while a tap on any other row only shows a short toast.
 */
package com.lm.sqi.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.bean.LvYDHMineBean;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;

import java.util.List;

public class LVYouDHListAdapter extends BaseQuickAdapter<LvYDHMineBean.DataBean, BaseViewHolder> {

    OnBtnListener listener;

    /**
     * Receives the adapter position of the tapped row; convert calls it only for rows whose status
     * is "1".
     */
    public interface OnBtnListener{

        void onBtnClick(int pos);
    }
    public LVYouDHListAdapter(List<LvYDHMineBean.DataBean> data, OnBtnListener listener) {
        super(R.layout.item_duihuan_lvyou_list, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, LvYDHMineBean.DataBean item) {
        helper.setText(R.id.tv_num, item.getNum() + item.getUnit())
                .setText(R.id.tv_sy_size,item.getStr());

            TextView tv_state = helper.getView(R.id.tv_state);
            // Comparing from the literal means a null status takes the else branch instead of
            // throwing.
            if ("1".equals(item.getStatus())){
                tv_state.setBackgroundResource(R.mipmap.fuli_btn1);
            } else {
                tv_state.setBackgroundResource(R.mipmap.fuli_btn2);
            }
            tv_state.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(item.getStatus())) {
                        // The position is read when the click happens rather than at bind time, so
                        // it stays correct after rows above this one are inserted or removed.
                        listener.onBtnClick(helper.getAdapterPosition());
                    } else {
                        ToastUtils.showShort("暂无领取次数");
                    }
                }
            });


    }
}
