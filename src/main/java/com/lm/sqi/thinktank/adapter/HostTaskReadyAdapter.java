/*
 * Binds each entry to a row with a title, a coin amount, a settlement status, an HTML-styled
 * person count and the app-wide coin icon.
 */
package com.lm.sqi.thinktank.adapter;

import android.os.Build;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.thinktank.entity.HostTaskReadyEntity;

import java.util.List;

public class HostTaskReadyAdapter extends BaseQuickAdapter<HostTaskReadyEntity.DataBean, BaseViewHolder> {
    public HostTaskReadyAdapter(List<HostTaskReadyEntity.DataBean> data) {
        super(R.layout.fragment_host_task_ready_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HostTaskReadyEntity.DataBean item) {
        helper
                .setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_coin, item.getCoin())
                .setText(R.id.tv_status, item.getStatus() == 0 ? "待结算" : "已完成")
        ;

        // The number is wrapped in a colored font tag, so 3 renders as a tinted "3" followed by
        // the plain suffix text.
        String count = String.format("<p color=\"#000000\"><font color=\"#FF655F\">%s</font>个主播</p>",
                item.getPerson_num());

        // The flags overload of Html.fromHtml exists from API 24; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            helper.setText(R.id.tv_count, Html.fromHtml(
                    count,
                    Html.FROM_HTML_MODE_COMPACT));
        } else {
            helper.setText(R.id.tv_count, Html.fromHtml(
                    count));
        }

        ImageLoaderHelper.getInstance().load(mContext, App.getModel().getCoin_url(), helper.getView(R.id.iv_icon));
    }
}
