// Stand-in for MarqueeView (com.sunfusheng.marqueeview): a ViewFlipper that shows its lines of text one after another.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.Collections;
import java.util.List;

public class MarqueeView extends ViewFlipper {

    private static final int INTERVAL_MILLIS = 3000;

    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attrs are ignored and the interval is fixed at 3 seconds; MarqueeView reads interval,
        // animation and text style from XML attributes and animates each change by default.
        setFlipInterval(INTERVAL_MILLIS);
    }

    public void startWithText(String text) {
        startWithList(Collections.singletonList(text));
    }

    public void startWithList(List<String> notices, int inAnimResId, int outAnimResId) {
        setInAnimation(getContext(), inAnimResId);
        setOutAnimation(getContext(), outAnimResId);
        startWithList(notices);
    }

    /** Shows the first line and, when there are more, turns to the next every few seconds. */
    public void startWithList(List<String> notices) {
        stopFlipping();
        removeAllViews();
        if (notices == null) {
            return;
        }
        for (int i = 0; i < notices.size(); i++) {
            TextView textView = new TextView(getContext());
            textView.setText(notices.get(i));
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            int position = i;
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, textView);
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        if (notices.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }
}
