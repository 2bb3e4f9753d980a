package com.lm.sqi.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * ScrollView split into sections. It reports how far the first section has been scrolled away
 * (for fading a title bar in) and which section is at the top (for a tab indicator), and it can
 * scroll to a section.
 */
public class IdeaScrollView extends ScrollView {

    private ArrayList<Integer> arrayDistance = new ArrayList<>();
    private int position = -1;
    private OnScrollChangedColorListener onScrollChangedColorListener;
    private OnSelectedIndicateChangedListener onSelectedIndicateChangedListener;

    public IdeaScrollView(Context context) {
        super(context);
    }

    public IdeaScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IdeaScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The top offset of each section, in order, e.g. [0, 800, 2000].
     */
    public void setArrayDistance(ArrayList<Integer> arrayDistance) {
        this.arrayDistance = arrayDistance;
    }

    /**
     * Scrolls so that the given section starts at the top. A position without an offset is
     * ignored.
     */
    public void setPosition(int position) {
        if (position < 0 || position >= arrayDistance.size()) return;
        this.position = position;
        smoothScrollTo(0, arrayDistance.get(position));
    }

    public void setOnScrollChangedColorListener(OnScrollChangedColorListener onScrollChangedColorListener) {
        this.onScrollChangedColorListener = onScrollChangedColorListener;
    }

    public void setOnSelectedIndicateChangedListener(OnSelectedIndicateChangedListener onSelectedIndicateChangedListener) {
        this.onSelectedIndicateChangedListener = onSelectedIndicateChangedListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedColorListener != null) {
            // The fade runs over the first section, or over one screen before the offsets are known.
            int range = arrayDistance.size() > 1 ? arrayDistance.get(1) : getHeight();
            float percentage = range > 0 ? Math.min(1f, Math.max(0f, t / (float) range)) : 1f;
            onScrollChangedColorListener.onChanged(percentage);
            // The first colour fades out over the first half, the second fades in over the second.
            if (percentage < 0.5f) {
                onScrollChangedColorListener.onChangedFirstColor(1f - percentage * 2);
            } else {
                onScrollChangedColorListener.onChangedSecondColor((percentage - 0.5f) * 2);
            }
        }
        // The current section is the last one whose offset has been reached.
        int current = -1;
        for (int i = 0; i < arrayDistance.size(); i++) {
            if (t >= arrayDistance.get(i)) current = i;
        }
        if (current != -1 && current != position) {
            position = current;
            if (onSelectedIndicateChangedListener != null) {
                onSelectedIndicateChangedListener.onSelectedChanged(current);
            }
        }
    }

    public interface OnScrollChangedColorListener {
        /**
         * @param percentage 0 at the top, 1 once the first section is scrolled away
         */
        void onChanged(float percentage);

        void onChangedFirstColor(float f);

        void onChangedSecondColor(float f);
    }

    public interface OnSelectedIndicateChangedListener {
        void onSelectedChanged(int position);
    }
}
