/*
 * Binds open group-buy offers to rows showing an avatar, a name, a join button, a live countdown
 * and a shortfall line. The one-argument constructor gives the compact scrolling layout, and the
 * two-argument one gives the full-list layout. Each bind cancels the countdown left on a recycled
 * row, starts a new one through TimerHelper and stores it back as the row's tag.
 */
package com.lm.sqi.popup.groupbuy;

import android.os.Build;
import android.os.CountDownTimer;
import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.widget.CircleImageView.CircleImageView;
import com.lm.sqi.information.util.TimerHelper;
import com.lm.sqi.mall.entity.ProductDetailGroup;

import java.util.List;

public class GroupBuyAdapter extends BaseQuickAdapter<ProductDetailGroup.ListBean, BaseViewHolder> {

    public final static int GROUP_TYPE_SCROLL_LIST = 1;// 滚动列表
    public final static int GROUP_TYPE_ALL_LIST = 2;// 全部列表

    private int type = GROUP_TYPE_SCROLL_LIST;


    public GroupBuyAdapter(List<ProductDetailGroup.ListBean> data) {
        super(R.layout.item_mall_group_buy_2, data);
    }
    public GroupBuyAdapter(List<ProductDetailGroup.ListBean> data, int type) {
        // The type argument is not read; this constructor always selects the full-list mode.
        super(R.layout.item_mall_group_buy, data);
        this.type = GROUP_TYPE_ALL_LIST;
    }

    @Override
    protected void convert(BaseViewHolder helper, ProductDetailGroup.ListBean item) {

        CircleImageView ivAvatar = helper.getView(R.id.iv_avatar);
        ImageLoaderHelper.getInstance().load(mContext, item.getAvatar(), ivAvatar);
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.btn_group, "去拼单");

        // setGone shows a view when its flag is true, so full-list mode shows tv_group_time and
        // scroll mode shows tv_group_time2, while the timer writes to both.
        helper.setGone(R.id.tv_group_time, type != GROUP_TYPE_SCROLL_LIST)
                .setGone(R.id.tv_group_time2, type != GROUP_TYPE_ALL_LIST);
        String numStr = "还差<font color='#ff4546'>" + item.getLeave_num() + "人</>";
        // 倒计时
        Object oldTimer = helper.itemView.getTag(R.id.tv_group_time);
        // Recycled rows keep their old timer as a tag; cancelling it stops that timer from writing
        // another offer's time into this row.
        if (oldTimer instanceof CountDownTimer) {
            ((CountDownTimer) oldTimer).cancel();
        }
        new TimerHelper().onTimer(item.getEnd_time(), new TimerHelper.TimerHelpCall() {
            @Override
            public void started(String timeStr) {
                helper.setText(R.id.tv_group_time, "剩余" + timeStr)
                        .setText(R.id.tv_group_time2, "剩余" + timeStr);
            }

            @Override
            public void finish() {

            }

            @Override
            public void setCancel(CountDownTimer countDownTimer) {
                helper.itemView.setTag(R.id.tv_group_time, countDownTimer);
            }
        });
        // The Html.fromHtml overload that takes a flag exists from API 24 on, so older devices use
        // the single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            helper.setText(R.id.tv_group_num, Html.fromHtml(numStr, Html.FROM_HTML_MODE_COMPACT));
        }else{
            helper.setText(R.id.tv_group_num, Html.fromHtml(numStr));
        }
    }
}
