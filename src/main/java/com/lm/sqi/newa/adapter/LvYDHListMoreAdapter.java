/*
 * Binds each redemption record to item_duihuan_list_more. It shows the tourism title, the creation
 * time, the card fields and a state label: 已用 when the status is the string "1", and 未用 otherwise.
 */
package com.lm.sqi.newa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.bean.LvYDHMineMoreBean;

import java.util.List;

public class LvYDHListMoreAdapter extends BaseQuickAdapter<LvYDHMineMoreBean.DataBean, BaseViewHolder> {

    public LvYDHListMoreAdapter(List<LvYDHMineMoreBean.DataBean> data) {
        super(R.layout.item_duihuan_list_more, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final LvYDHMineMoreBean.DataBean item) {
        helper.setText(R.id.tv_title, item.getTourism_title())
                .setText(R.id.tv_time, item.getCreate_time())
                .setText(R.id.tv_size, item.getCard() + item.getAll_card_num());

        // Comparing from the literal side means a null status falls through to 未用 instead of
        // throwing.
        if ("1".equals(item.getStatus())) {
            helper.setText(R.id.tv_state, "已用");
        } else {
            helper.setText(R.id.tv_state, "未用");
        }
    }
}
