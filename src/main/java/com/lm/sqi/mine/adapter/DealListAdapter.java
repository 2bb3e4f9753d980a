/*
 * Each item's getItemType chooses one of the layouts registered in the constructor. convert
 * switches on the same value to fill that layout's views. Type 1 shows a record with an optional
 * currency icon. Type 2 shows a team member with an avatar, type 4 an order, and type 3 a payout
 * to a bank card with its status and reason. icon turns an item's numeric icon code into an image
 * URL for type 1 rows.
 */
package com.lm.sqi.mine.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.mine.bean.DealListBean;

import java.util.List;

/**
 * 交易列表适配器
 */
public class DealListAdapter extends BaseMultiItemQuickAdapter<DealListBean.Data, BaseViewHolder> {

    /**
     * The numbers passed to addItemType must match what DealListBean.Data.getItemType returns,
     * since convert uses the same values to pick which views to fill.
     */
    public DealListAdapter(List<DealListBean.Data> data) {
        super(data);
        addItemType(1, R.layout.item_deal_list);
        addItemType(4, R.layout.item_deal_list2);
        addItemType(5, R.layout.item_deal_list_income);
        addItemType(2, R.layout.item_deal_list_team);
        addItemType(3, R.layout.item_deal_present_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, DealListBean.Data item) {
        switch (item.getItemType()) {
            case 1:
                helper.setText(R.id.tv_deal_name, item.getExtra())
                        .setText(R.id.tv_deal_count, item.getMoney())
                        .setText(R.id.tv_deal_time, item.getCreate_time());
                // Code 0 hides the icon; any other code shows it and loads the URL that icon()
                // picks.
                if (item.getIcon() == 0) {
                    helper.setGone(R.id.iv_deal_count_icon, false);
                } else {
                    helper.setGone(R.id.iv_deal_count_icon, true);
                    ImageLoaderHelper.getInstance().load(mContext, icon(item.getIcon()), ((ImageView) helper.getView(R.id.iv_deal_count_icon)));
                    break;
                }
                break;
            case 2:
                helper.setText(R.id.tv_deal_income_title, item.getNick_name())
                        .setText(R.id.tv_deal_team_type, item.getStr())
                        .setText(R.id.tv_deal_income_identity, item.getIdentity())
                        .setText(R.id.tv_deal_team_date, item.getCreate_time())
                        .setText(R.id.tv_deal_income_phone, item.getMobile());
                // The avatar value goes straight to the image loader.
                ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), ((ImageView) helper.getView(R.id.iv_deal_income_head)));
                break;
            case 4:
                helper.setText(R.id.tv_deal_name, item.getOrder_type())
                        .setText(R.id.tv_deal_name2, item.getOrder_sn())
                        .setText(R.id.tv_deal_count, item.getMoney())
                        .setText(R.id.tv_deal_time, item.getCreate_time())
                        .setText(R.id.tv_deal_count2, item.getStatus());
                break;
            case 3:
                // Numbers longer than 8 characters keep the first two and last three, e.g.
                // "6222021234567890" gives "62****890"; shorter numbers are shown whole.
                String bank_num = item.getBank_num();
                int length = bank_num.length();
                if (length > 8) {
                    bank_num = bank_num.substring(0, 2) + "****" + bank_num.substring(length - 3, length);
                }
                helper.setText(R.id.tv_name, item.getBank_name() + bank_num)
                        .setText(R.id.tv_money, StringUtils.isEmpty(item.getMoney())?item.getAct_money():item.getMoney())
                        .setText(R.id.tv_state, item.getStatus())
                        .setText(R.id.tv_deal_time, item.getCreate_time());

                TextView tvContent = helper.getView(R.id.tv_content);
                // Visibility is set in both branches because rows are reused, so a row that showed
                // a reason earlier would otherwise keep it.
                if (TextUtils.isEmpty(item.getReason())) {
                    tvContent.setVisibility(View.GONE);
                } else {
                    tvContent.setVisibility(View.VISIBLE);
                    tvContent.setText(item.getReason());
                }
                break;
        }

    }

    /**
     * Maps code 1 and code 2 to two URLs read from App.getModel(); 0 and any other code return the
     * empty string set at the start.
     */
    private String icon(int type) {
        String url = "";
        switch (type) {
            case 0:
                break;
            case 1:
                //糖图片
                url = App.getModel().getSugar_url();
                break;
            case 2:
                //元豆图片
                url = App.getModel().getCoin_url();
                break;
        }
        return url;

    }
}
