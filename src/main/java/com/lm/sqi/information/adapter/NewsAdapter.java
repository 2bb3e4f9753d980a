/*
 * Binds the news list for a BaseMultiItemQuickAdapter. Type 1 rows use the header layout and bind
 * nothing. Type 2 rows get text, image or video, click routes to detail, product and share, and a
 * countdown. Each row's countdown timer is kept on its view holder so a rebind can cancel it, and
 * it is also recorded in countDownMap so cancelAllTimers can stop every timer this adapter
 * started.
 */
package com.lm.sqi.information.adapter;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.information.activity.NewsActivity;
import com.lm.sqi.information.bean.NewsEntity;
import com.lm.sqi.information.util.TimerHelper;
import com.lm.sqi.popup.share.SharePopUtil;
import com.lm.sqi.util.GsonUtil;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NewsAdapter extends BaseMultiItemQuickAdapter<NewsEntity, NewsAdapter.MyViewHolder> {


    /**
     * Keyed by each timer's hashCode. Entries are only added, so cancelAllTimers also reaches
     * timers of rows that have since been rebound.
     */
    private SparseArray<CountDownTimer> countDownMap = new SparseArray<>();
    private CountDownTimer mDownTimer;



    public NewsAdapter(List<NewsEntity> data) {
        super(data);
        // The numbers passed here must match NewsEntity.getItemType(), which picks the layout and
        // the branch in convert.
        addItemType(1, R.layout.fragment_news_item_header);
        addItemType(2, R.layout.fragment_news_item);
    }


    @Override
    protected void convert(MyViewHolder viewHolder, NewsEntity item) {

        switch (item.getItemType()) {
            case 1:
                break;
            case 2:
                // The product row is shown only when goods_id is not the string "0".
                viewHolder.setText(R.id.tv_time_left, item.getCountdownTime())
                        .setText(R.id.tv_sugar_left, "剩余糖果" + item.getSugarCount())
                        .setText(R.id.tv_news_time, item.getContentTime())
                        .setText(R.id.tv_see, "查看商品")
                        .setVisible(R.id.ll_product, !item.getGoods_id().equals("0"));

                //进入咨询详情
                LinearLayout newsLay = viewHolder.getView(R.id.newsLay);
                newsLay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The whole item travels as JSON in "json", which NewsActivity parses back
                        // into a NewsEntity.
                        mContext.startActivity(new Intent(mContext, NewsActivity.class)
                                .putExtra("json", GsonUtil.INSTANCE.toJson(item))
                        );

                    }
                });
                //查看商品
               View ll_product= viewHolder.getView(R.id.ll_product);
                // Opens the mall product detail route with this item's goods_id. throttleFirst
                // drops repeat taps within one second.
                RxView.clicks(ll_product).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    ARouter.getInstance().
                            build("/mall/ProductDetailActivity").
                            withString("product_id",item.getGoods_id())
                            .navigation();
                });

                //点击分享
                View ll_share = viewHolder.getView(R.id.ll_share);
                RxView.clicks(ll_share).throttleFirst(1, TimeUnit.SECONDS).subscribe(o -> {
                    SharePopUtil.Companion.getInstance().show(mContext,ll_share,item.get_id(),null);

                });
                //设置糖果图片
                ImageView sugar = (ImageView) viewHolder.getView(R.id.iv_suger);
                ImageLoaderHelper.getInstance().load(mContext, App.model.getSugar_url(), sugar);
                //是否显示倒计时和糖果数
                if (item.getSugarCount().equals("") || item.getCountdownTime().equals("")) {
                    viewHolder.setGone(R.id.tv_sugar_left, false)
                            .setGone(R.id.tv_time_left, false)
                            .setGone(R.id.iv_suger, false)
                            .setGone(R.id.iv_count_down, false);
                } else {
                    viewHolder.setGone(R.id.tv_sugar_left, true)
                            .setGone(R.id.tv_time_left, true)
                            .setGone(R.id.iv_suger, true)
                            .setGone(R.id.iv_count_down, true);
                }

                //设置新闻内容
                TextView extv_content = (TextView) viewHolder.getView(R.id.extv_content);
                extv_content.setText(item.getContent());
                //设置图片或视频
                ImageView iv_news_news = viewHolder.getView(R.id.iv_news_news);
                JzvdStd jz_video_player = (JzvdStd) viewHolder.getView(R.id.jz_video_player);
                // Type 1 shows the video player and hides the image. Type 2 shows the image and
                // makes the player INVISIBLE, keeping its space. Any other type leaves both views
                // as the recycled holder had them.
                if (item.getImgType() == 1) {
                    iv_news_news.setVisibility(View.GONE);
                    jz_video_player.setVisibility(View.VISIBLE);
                    jz_video_player.setUp("", "", 0);
                } else if (item.getImgType() == 2) {
                    iv_news_news.setVisibility(View.VISIBLE);
                    jz_video_player.setVisibility(View.INVISIBLE);
                    Glide.with(mContext).load(item.getImgUrl()).into(iv_news_news);
                }
                TextView tv_time_left = (TextView) viewHolder.getView(R.id.tv_time_left);

                // A recycled holder may still run the previous item's timer. Cancelling it stops
                // the old countdown from writing into this row.
                if (viewHolder.mCountDownTimer != null)
                    viewHolder.mCountDownTimer.cancel();
                // onTimer may return null, which is checked below. started writes each tick's
                // text, and finish hides the same four views as the empty case above.
                viewHolder.mCountDownTimer = new TimerHelper().onTimer(item.getCountdownTime(), new TimerHelper.TimerHelpCall() {

                    @Override
                    public void setCancel(CountDownTimer countDownTimer) {

                    }

                    @Override
                    public void started(String content) {
                        tv_time_left.setText(content);
                    }

                    @Override
                    public void finish() {
                        viewHolder.setGone(R.id.tv_sugar_left, false)
                                .setGone(R.id.tv_time_left, false)
                                .setGone(R.id.iv_suger, false)
                                .setGone(R.id.iv_count_down, false);
                    }
                });

                if (viewHolder.mCountDownTimer != null) {
                    // Recorded so cancelAllTimers can stop it later, even after the holder has
                    // moved to another timer.
                    countDownMap.put(viewHolder.mCountDownTimer.hashCode(), viewHolder.mCountDownTimer);
                }


                break;
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onViewAttachedToWindow(MyViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Cancels every recorded timer without clearing the map, so calling it again cancels them
     * again.
     */
    public void cancelAllTimers() {
        if (countDownMap == null) {
            return;
        }
        int size = countDownMap.size();
        for (int i = 0; i < size; i++) {
            CountDownTimer countDownTimer = countDownMap.get(countDownMap.keyAt(i));
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
    }

    /**
     * Holds the timer currently driving this row's countdown, so the next bind of the same holder
     * can cancel it first.
     */
    public class MyViewHolder extends BaseViewHolder {

        CountDownTimer mCountDownTimer;

        public MyViewHolder(View view) {
            super(view);
        }


    }


}
