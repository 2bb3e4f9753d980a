/*
 * Binds each top card with a title, an image, rules text and a countdown on its button. The
 * running CountDownTimer is kept in the button's tag, so it can be cancelled when the row is
 * rebound or recycled.
 */
package com.lm.sqi.thinktank.adapter;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.information.util.TimerHelper;
import com.lm.sqi.thinktank.entity.ThinkTankEntityTop;

import java.util.List;

public class ThinkTankTopAdapter extends BaseQuickAdapter<ThinkTankEntityTop, BaseViewHolder> {
    public ThinkTankTopAdapter(List<ThinkTankEntityTop> data) {
        super(R.layout.fragment_thinktank_item_top_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThinkTankEntityTop item) {
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_btn, new TimerHelper().generateTextTime(item.getTime()))
                .setText(R.id.tv_rules, item.getLink_title());

        ImageView imageView = helper.getView(R.id.iv_top);
        ImageLoaderHelper.getInstance().load(mContext, item.getImg_url(), imageView);

        TextView tvBtn = helper.getView(R.id.tv_btn);
        // Cancelling the previous timer first keeps an old countdown from writing into this reused
        // button.
        cancelTimer(tvBtn);
        TimerHelper.getInstance()
                .onTimer2(item.getTime(), new TimerHelper.TimerHelpCall() {
                    @Override
                    public void started(String msg) {
                        tvBtn.setText(msg);
                    }

                    @Override
                    public void finish() {

                    }

                    @Override
                    public void setCancel(CountDownTimer timer) {
                        // The tag key is the button's own id, and cancelTimer reads the timer back
                        // with the same key.
                        tvBtn.setTag(R.id.tv_btn, timer);
                    }
                });
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        TextView tvBtn = holder.getView(R.id.tv_btn);
        if (tvBtn != null) {
            cancelTimer(tvBtn);
        }
    }

    /**
     * A tag value that is not a CountDownTimer is only cleared; the tag is set back to null in
     * every case.
     */
    private void cancelTimer(TextView tvBtn) {
        Object old = tvBtn.getTag(R.id.tv_btn);
        if (old instanceof CountDownTimer) {
            ((CountDownTimer) old).cancel();
        }
        tvBtn.setTag(R.id.tv_btn, null);
    }
}
