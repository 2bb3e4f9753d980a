package com.lm.sqi.mine.widget.spaceItemDecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even spacing between RecyclerView items, in pixels: each item gets half of each gap on both
 * sides, so neighbours end leftRight apart across and topBottom apart down.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftRight;
    private final int topBottom;

    public SpacesItemDecoration(int leftRight, int topBottom) {
        this.leftRight = leftRight;
        this.topBottom = topBottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = leftRight / 2;
        outRect.right = leftRight - leftRight / 2;
        outRect.top = topBottom / 2;
        outRect.bottom = topBottom - topBottom / 2;
    }
}
