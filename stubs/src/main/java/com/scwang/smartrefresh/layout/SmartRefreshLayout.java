// Stand-in for SmartRefreshLayout 1.x: a vertical layout around its content; pulling down at the top refreshes, pulling up at the end loads more.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static final int PULL_NONE = 0;
    private static final int PULL_DOWN = 1;
    private static final int PULL_UP = 2;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mRefreshing;
    private boolean mLoading;

    private final int mTouchSlop;
    private final float mTriggerDistance;
    private float mDownY;
    private int mPull = PULL_NONE;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mTriggerDistance = 60 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    public void setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
    }

    /** Starts a refresh as if the user pulled: the listener is called once the layout is on screen. */
    public void autoRefresh() {
        if (!mEnableRefresh || mRefreshListener == null || mRefreshing) {
            return;
        }
        mRefreshing = true;
        post(() -> mRefreshListener.onRefresh(this));
    }

    @Override
    public void finishRefresh() {
        // Only clears the flag; SmartRefreshLayout also closes its header with an animation, and
        // this stub has no header.
        mRefreshing = false;
    }

    @Override
    public void finishRefresh(boolean success) {
        // success is ignored here; SmartRefreshLayout hands it to its header to show a success or
        // failure state.
        mRefreshing = false;
    }

    @Override
    public void finishLoadMore(boolean success) {
        // success is ignored and only the flag is cleared; SmartRefreshLayout also closes its
        // footer with an animation.
        mLoading = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = PULL_NONE;
                break;
            case MotionEvent.ACTION_MOVE:
                detectPull(ev);
                break;
            default:
                break;
        }
        return mPull != PULL_NONE;
    }

    /** A drag past the touch slop becomes a pull when the content is at that end already. */
    private void detectPull(MotionEvent ev) {
        if (mPull != PULL_NONE) {
            return;
        }
        float dy = ev.getY() - mDownY;
        if (dy > mTouchSlop && canRefresh() && !canContentScroll(-1)) {
            mPull = PULL_DOWN;
        } else if (-dy > mTouchSlop && canLoadMore() && !canContentScroll(1)) {
            mPull = PULL_UP;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPull = PULL_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                detectPull(ev);
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                // Nothing moves during the pull in this stub, unlike SmartRefreshLayout, which
                // drags the content and header along with the finger.
                if (mPull == PULL_DOWN && dy >= mTriggerDistance && canRefresh()) {
                    mRefreshing = true;
                    mRefreshListener.onRefresh(this);
                } else if (mPull == PULL_UP && -dy >= mTriggerDistance && canLoadMore()) {
                    mLoading = true;
                    mLoadMoreListener.onLoadMore(this);
                }
                mPull = PULL_NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mPull = PULL_NONE;
                return true;
            default:
                return true;
        }
    }

    private boolean canRefresh() {
        return mEnableRefresh && mRefreshListener != null && !mRefreshing && !mLoading;
    }

    private boolean canLoadMore() {
        return mLoadMoreListener != null && !mRefreshing && !mLoading;
    }

    private boolean canContentScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && child.canScrollVertically(direction)) {
                return true;
            }
        }
        return false;
    }
}
