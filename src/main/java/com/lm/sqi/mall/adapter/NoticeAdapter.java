/*
 * Lists notices with their title, time and description. Each title gets a leading circle drawable
 * that depends on the notice status.
 */
package com.lm.sqi.mall.adapter;

import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mall.entity.NoticeEntity;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeEntity.NoticeData, BaseViewHolder> {

    public NoticeAdapter(List<NoticeEntity.NoticeData> data) {
        super(R.layout.activity_notice_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeEntity.NoticeData item) {
        helper.setText(R.id.tv_notice_title, item.getTitle())
                .setText(R.id.tv_notice_time, item.getTime())
                .setText(R.id.tv_notice_content, item.getDescription());

        TextView tv_notice_title = helper.getView(R.id.tv_notice_title);
        // Status "1" gets the default circle and any other value gets the coloured one. Both
        // branches set a drawable, so a recycled row never keeps the previous row's marker. The
        // status must not be null, because equals is called on it.
        if (item.getStatus().equals("1")) {
            tv_notice_title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.bg_circle_default), null, null, null);
        } else {
            tv_notice_title.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.drawable.bg_circle_fssf4546), null, null, null);
        }
    }
}
