/*
 * Binds each recharge record to one row of item_chongzhi_list: the phone number, the charge amount
 * after a ￥ sign, the pay status and the pay time.
 */
package com.lm.sqi.newa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.bean.ChongZhiListBean;

import java.util.List;

public class ChongZhiListAdapter extends BaseQuickAdapter<ChongZhiListBean.DataBean, BaseViewHolder> {

    public ChongZhiListAdapter(List<ChongZhiListBean.DataBean> data) {
        super(R.layout.item_chongzhi_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ChongZhiListBean.DataBean item) {

        helper.setText(R.id.tv_phone, item.getMobile())
                .setText(R.id.tv_money, "￥" + item.getCharge())
                .setText(R.id.tv_type, item.getPay_status())
                .setText(R.id.tv_time, item.getPay_time());

    }


}
