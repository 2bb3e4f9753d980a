// Stand-in for AutoScrollLayout (com.ly.autoscrolllayout) SmoothScrollLayout: a vertical list that scrolls on by one row every few seconds.
package com.ly.autoscrolllayout;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * While attached, every 3000 ms it smooth-scrolls to the row after the last fully visible one, or
 * jumps back to row 0 once the last row is fully in view.
 */
public class SmoothScrollLayout extends RecyclerView {

    private static final int INTERVAL_MILLIS = 3000;

    private final Runnable scrollOn = new Runnable() {
        @Override
        public void run() {
            LinearLayoutManager manager = (LinearLayoutManager) getLayoutManager();
            Adapter<?> adapter = getAdapter();
            if (manager != null && adapter != null && adapter.getItemCount() > 0) {
                int last = manager.findLastCompletelyVisibleItemPosition();
                if (last >= adapter.getItemCount() - 1) {
                    scrollToPosition(0);
                } else {
                    smoothScrollToPosition(last + 1);
                }
            }
            postDelayed(this, INTERVAL_MILLIS);
        }
    };

    public SmoothScrollLayout(@NonNull Context context) {
        this(context, null);
    }

    public SmoothScrollLayout(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeCallbacks(scrollOn);
        postDelayed(scrollOn, INTERVAL_MILLIS);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollOn);
        super.onDetachedFromWindow();
    }
}
