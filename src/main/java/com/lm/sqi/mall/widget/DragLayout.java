package com.lm.sqi.mall.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

/**
 * Two pages stacked one above the other, each as tall as the layout (its first two children).
 * Pulling up at the end of the first page drags the second one in; pulling down at the top of the
 * second page goes back. A drag of more than a sixth of the height changes the page, a shorter one
 * springs back. Each page change is reported to the ShowPageNotifier.
 */
public class DragLayout extends ViewGroup {

    private final OverScroller scroller;
    private final int touchSlop;
    private ShowPageNotifier nextPageListener;
    private int currentPage;
    private float downY;
    private float lastY;
    private boolean dragging;

    public DragLayout(Context context) {
        this(context, null);
    }

    public DragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setNextPageListener(ShowPageNotifier nextPageListener) {
        this.nextPageListener = nextPageListener;
    }

    /**
     * Moves to the second page, as a finished drag would.
     */
    public void showNextPage() {
        goToPage(1);
    }

    /**
     * Moves back to the first page.
     */
    public void showLastPage() {
        goToPage(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount() && i < 2; i++) {
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        if (!dragging && scroller.isFinished()) {
            scrollTo(0, currentPage * height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (getChildCount() < 2) break;
                // Up on the first page once its content is at the end, down on the second page
                // once its content is at the top.
                if (currentPage == 0 && dy < -touchSlop && !canScroll(getChildAt(0), 1)
                        || currentPage == 1 && dy > touchSlop && !canScroll(getChildAt(1), -1)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) return true;
                int target = getScrollY() - (int) (ev.getY() - lastY);
                lastY = ev.getY();
                scrollTo(0, Math.max(0, Math.min(getHeight(), target)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int moved = getScrollY() - currentPage * getHeight();
                    int page = currentPage;
                    if (Math.abs(moved) > getHeight() / 6) {
                        page = moved > 0 ? 1 : 0;
                    }
                    goToPage(page);
                }
                return true;
            default:
                return true;
        }
    }

    private void goToPage(int page) {
        int oldPage = currentPage;
        currentPage = page;
        if (getHeight() == 0) {
            // Not laid out yet: onLayout puts the page in place.
            scroller.forceFinished(true);
        } else {
            scroller.startScroll(0, getScrollY(), 0, page * getHeight() - getScrollY(), 300);
            postInvalidateOnAnimation();
        }
        if (page != oldPage && nextPageListener != null) {
            if (page == 1) {
                nextPageListener.onDragNext();
            } else {
                nextPageListener.onDragLast();
            }
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    /**
     * Whether the view, or one of its visible descendants, can still scroll in the direction
     * (1 down, -1 up).
     */
    private boolean canScroll(View view, int direction) {
        if (view.canScrollVertically(direction)) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && canScroll(child, direction)) return true;
            }
        }
        return false;
    }

    public interface ShowPageNotifier {
        void onDragNext();

        void onDragLast();
    }
}
