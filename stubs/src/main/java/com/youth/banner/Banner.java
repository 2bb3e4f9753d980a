// Stand-in for Banner 1.4.x (com.youth.banner.Banner): shows its images one at a time, made by the image loader, and moves on every few seconds.
package com.youth.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private static final int DELAY_MILLIS = 2000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % getChildCount());
            handler.postDelayed(this, DELAY_MILLIS);
        }
    };
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private OnBannerListener listener;
    private int current;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    /** Builds one view per image, shows the first and starts turning when there is more than one. */
    public Banner start() {
        handler.removeCallbacks(advance);
        removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            ImageView view = imageLoader == null ? new ImageView(getContext()) : imageLoader.createImageView(getContext());
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(i), view);
            }
            int position = i;
            view.setOnClickListener(v -> {
                if (listener != null) {
                    listener.OnBannerClick(position);
                }
            });
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        show(0);
        if (images.size() > 1) {
            handler.postDelayed(advance, DELAY_MILLIS);
        }
        return this;
    }

    /**
     * The real Banner slides its pages in a ViewPager with an indicator and can be swiped; this
     * stub only switches which child is visible, so there is no swipe, slide or indicator.
     */
    private void show(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
    }

    public void stopAutoPlay() {
        handler.removeCallbacks(advance);
    }

    public void releaseBanner() {
        handler.removeCallbacksAndMessages(null);
    }
}
