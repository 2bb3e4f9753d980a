/*
 * Binds each group-buy item to item_qianggou_bottom. It shows the title, the short title, both
 * prices after a ￥ sign, the joined count and the team size. It also builds a row of person icons:
 * one red icon per joined member in ll_red and one grey icon per open place in ll_gray. convert
 * rebuilds these icons from scratch on every bind by calling addView.
 */
package com.lm.sqi.newa.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.entity.QiangGouListEntity;

import java.util.List;

public class PinDanListAdapter extends BaseQuickAdapter<QiangGouListEntity.DataBean, BaseViewHolder> {

    public PinDanListAdapter(List<QiangGouListEntity.DataBean> data) {
        super(R.layout.item_qianggou_bottom, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final QiangGouListEntity.DataBean item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_content, item.getShort_title())
                .setText(R.id.tv_old_price, "￥" + item.getOriginal_price())
                .setText(R.id.tv_size, item.getStock())
                .setText(R.id.tv_price, "￥" + item.getGroup_price())

                .setText(R.id.tv_yihou, "已拼" + item.getAlready_num() + "人")
                .setText(R.id.tv_shengyu, item.getAlready_num() + item.getLeave_num() + "人团")
                .setText(R.id.tv_buy, "马上拼团");

        ImageView imageView = (ImageView) helper.getView(R.id.iv_img);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), imageView);

        LinearLayout ll_red = (LinearLayout) helper.getView(R.id.ll_red);
        LinearLayout ll_gray = (LinearLayout) helper.getView(R.id.ll_gray);

        // Clearing first is needed because rows are recycled; without it, icons from the previous
        // item would pile up on top of the new ones.
        ll_red.removeAllViews();
        ll_gray.removeAllViews();

        // A count of zero adds no icons to that container.
        for (int i = 0; i < item.getAlready_num(); i++) {
            addView(mContext, "1", ll_red);
        }

        for (int i = 0; i < item.getLeave_num(); i++) {
            addView(mContext, "0", ll_gray);
        }
    }

    public void addView(Context context, String status, LinearLayout ll_pin) {
        ImageView imageView = new ImageView(context);

        // Any status other than "1" gets the grey icon.
        if ("1".equals(status)) {
            imageView.setImageResource(R.mipmap.ren_red);
        } else {
            imageView.setImageResource(R.mipmap.ren_gray);
        }

        ll_pin.addView(imageView);
    }
}
