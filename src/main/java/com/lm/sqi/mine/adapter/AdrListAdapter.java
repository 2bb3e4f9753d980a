/*
 * Binds address items to rows, showing the name, a single line joining province, city, area and
 * street with spaces, a masked mobile number and a default tag.
 */
package com.lm.sqi.mine.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mine.bean.AdrListBean;

import java.util.List;

public class AdrListAdapter extends BaseQuickAdapter<AdrListBean.Data, BaseViewHolder> {
    private List<AdrListBean.Data> data;

    public AdrListAdapter(List<AdrListBean.Data> data) {
        super(R.layout.item_adr_list, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder helper, AdrListBean.Data item) {
        // A null item returns before any view is set, so the row keeps whatever text it had.
        if (item == null) {
            return;
        }
        helper.setText(R.id.tv_adr_name, item.getName())
                .setText(R.id.tv_adr_adr, item.getPro_name() + " " + item.getCity_name() + " " + item.getArea_name() + " " + item.getAddress());
        String mobile = item.getMobile();
        // Only an 11-character number is masked, e.g. "13812345678" becomes "138****5678"; any
        // other length is shown as is.
        helper.setText(R.id.tv_adr_phone, mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7, 11) : mobile);
        // The default tag is visible only when getIs_def is true and gone otherwise.
        helper.setGone(R.id.tv_adr_type, item.getIs_def());
    }
}
