/*
 * Binds each coupon of a flash-sale detail to item_quan, showing only the coupon's original_price
 * value in tv_money, with no currency sign or label added.
 */
package com.lm.sqi.newa.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mall.entity.QiangGouMessageBean;

import java.util.List;

public class QiangGouQuanAdapter extends BaseQuickAdapter<QiangGouMessageBean.DataBean.CouponBean, BaseViewHolder> {

    public QiangGouQuanAdapter(List<QiangGouMessageBean.DataBean.CouponBean> data) {
        super(R.layout.item_quan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QiangGouMessageBean.DataBean.CouponBean item) {
        helper.setText(R.id.tv_money, item.getOriginal_price());
    }

}
