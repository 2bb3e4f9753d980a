/*
 * Reserves a thin gap after each qualifying item and paints a rectangle into it in the builder's
 * colour. The constructor copies the builder once and turns dp into pixels, so later changes to
 * the builder do not reach a built decoration. getItemOffsets and onDraw both ask hasDivider, so
 * the space reserved and the lines drawn match. Vertical orientation puts the gap below items; any
 * other orientation value puts it to the right.
 */
package com.lm.sqi.component_base.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider between rows (or columns) of a RecyclerView, set up through its Builder: colour
 * resource, orientation, padding at both ends of the line and whether the last row gets one too.
 */
public class SuperDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int orientation;
    private final boolean showLastDivide;
    private final int dividerWidth;
    private final int dividerPadding;

    public SuperDividerItemDecoration(Builder builder) {
        paint.setColor(ContextCompat.getColor(builder.context, builder.dividerColor));
        orientation = builder.orientation;
        showLastDivide = builder.showLastDivide;
        float density = builder.context.getResources().getDisplayMetrics().density;
        // Half a dp but never under 1px: density 1.5 gives 0, raised to 1; density 3 gives 1;
        // density 4 gives 2.
        dividerWidth = Math.max(1, (int) (0.5f * density));
        dividerPadding = (int) (builder.dividerPadding * density);
    }

    private boolean hasDivider(View child, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(child);
        // A view with no adapter position, such as one being removed, gets neither space nor line.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        // With 5 items, positions 0 to 3 get a divider, and position 4 gets one only when
        // showLastDivide is set.
        return showLastDivide || position < state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (!hasDivider(view, parent, state)) {
            outRect.set(0, 0, 0, 0);
        } else if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, dividerWidth);
        } else {
            outRect.set(0, 0, dividerWidth, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line starts just past the child's bottom margin, inside the gap that
                // getItemOffsets added.
                int top = child.getBottom() + params.bottomMargin;
                // The line spans the parent's inner width less dividerPadding at each end; e.g.
                // width 1080, no parent padding and 48px dividerPadding draw from 48 to 1032.
                c.drawRect(parent.getPaddingLeft() + dividerPadding, top,
                        parent.getWidth() - parent.getPaddingRight() - dividerPadding, top + dividerWidth, paint);
            } else {
                int left = child.getRight() + params.rightMargin;
                c.drawRect(left, parent.getPaddingTop() + dividerPadding,
                        left + dividerWidth, parent.getHeight() - parent.getPaddingBottom() - dividerPadding, paint);
            }
        }
    }

    /**
     * Holds the settings until it is passed to the decoration's constructor. The defaults are the
     * platform dark grey, vertical, no last divider and no end padding.
     */
    public static class Builder {
        private final Context context;
        private int dividerColor = android.R.color.darker_gray;
        private int orientation = LinearLayoutManager.VERTICAL;
        private boolean showLastDivide;
        private int dividerPadding;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * A colour resource id.
         */
        public Builder setDividerColor(int colorRes) {
            this.dividerColor = colorRes;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setIsShowLastDivide(boolean showLastDivide) {
            this.showLastDivide = showLastDivide;
            return this;
        }

        /**
         * Space in dp left free at both ends of the line.
         */
        public Builder setDividerPadding(int dividerPadding) {
            this.dividerPadding = dividerPadding;
            return this;
        }
    }
}
