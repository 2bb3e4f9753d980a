/*
 * Lazily created singleton that attaches one click listener to a view and, when the view is a
 * ViewGroup, to every descendant found by recursion. For example, a LinearLayout holding a
 * TextView and a FrameLayout with an ImageView ends with all four views sharing the same listener.
 * A null view is ignored. Exceptions thrown while walking a group are swallowed.
 */
package com.lm.sqi.mall.dialog.widget;

import android.view.View;
import android.view.ViewGroup;

public class OnClickHelper {

    /**
     * Holds the single instance. It is null until the first getInstance() call.
     */
    private static OnClickHelper OnClickHelper;

    private OnClickHelper() {
    }

    public static OnClickHelper getInstance() {
        // The unlocked check skips locking once the instance exists.
        if (OnClickHelper == null) {
            synchronized (OnClickHelper.class) {
                // Rechecks under the class lock, so a thread that waited keeps the instance
                // another thread created in the meantime.
                OnClickHelper = OnClickHelper == null ? new OnClickHelper() : OnClickHelper;
            }
        }
        return OnClickHelper;
    }

    /**
     * Public entry point. It passes null to the same listener for every view reached, so the call
     * can also clear existing listeners.
     */
    public void onBindClickListener(View view, View.OnClickListener onClickListener) {
        setOnClickListener(view, onClickListener);
    }

    private void setOnClickListener(View view, View.OnClickListener onClickListener) {
        if (view != null) {
            view.setOnClickListener(onClickListener);
            // For a group, the listener is set once here and again by the ViewGroup overload, with
            // the same result.
            if (view instanceof ViewGroup) {
                setOnClickListener((ViewGroup) view, onClickListener);
            }
        }
    }

    private void setOnClickListener(ViewGroup v, View.OnClickListener onClickListener) {
        // Any exception ends the walk silently. Children after the failing one keep their old
        // listeners.
        try {
            v.setOnClickListener(onClickListener);
            // The recursion depth equals the depth of the view tree below v.
            for (int i = 0; i < v.getChildCount(); i++) {
                View subV = v.getChildAt(i);
                if (subV instanceof ViewGroup) {
                    setOnClickListener((ViewGroup) subV, onClickListener);
                } else if (subV != null && subV instanceof View) {
                    subV.setOnClickListener(onClickListener);
                }
            }
        } catch (Exception e) {

        }
    }
}
