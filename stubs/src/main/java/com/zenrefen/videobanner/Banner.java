// Stand-in for the zenrefen videobanner module's Banner: shows image (Glide) or video (JzvdStd) URLs one at a time and moves on after a delay.
package com.zenrefen.videobanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

public class Banner extends FrameLayout {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (getChildCount() > 1) {
                show((current + 1) % getChildCount());
                if (slideListener != null) {
                    slideListener.onPageScrolled();
                }
            }
            handler.postDelayed(this, delayMillis);
        }
    };
    private int delayMillis = 3000;
    private int current;
    private PageSlideListener slideListener;
    /** Stops any video the banner is playing, e.g. when it slides to another page. */
    private final VideoListener videoListener = Jzvd::releaseAllVideos;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImgDelyed(int millis) {
        delayMillis = millis;
    }

    /** Starts (or restarts) turning the pages. */
    public void startBanner() {
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, delayMillis);
    }

    public void setOnSlideListener(PageSlideListener listener) {
        slideListener = listener;
    }

    public VideoListener getVidoeListener() {
        return videoListener;
    }

    /** Replaces the pages with these URLs: a video for .mp4 ones, else an image; the first is shown. */
    public void dataChange(List<String> urls) {
        videoListener.video();
        removeAllViews();
        if (urls != null) {
            for (String url : urls) {
                View page;
                if (url != null && url.toLowerCase().endsWith(".mp4")) {
                    JzvdStd video = new JzvdStd(getContext());
                    video.setUp(url, "", Jzvd.SCREEN_NORMAL);
                    page = video;
                } else {
                    ImageView image = new ImageView(getContext());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    Glide.with(getContext()).load(url).into(image);
                    page = image;
                }
                addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
        show(0);
    }

    private void show(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
    }

    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        videoListener.video();
    }

    public interface PageSlideListener {
        void onPageScrolled();
    }

    public interface VideoListener {
        void video();
    }
}
