/*
 * Drives the left column of the all-categories screen. convert compares each holder's adapter
 * position with selectedPosition to style the chosen row. getSelectedPosition stores the new
 * index, scrolls the RecyclerView given to the constructor, and rebinds every row. That
 * RecyclerView must use a LinearLayoutManager, because moveToMiddle casts its layout manager.
 */
package com.lm.sqi.mall.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mall.entity.MallCategoryLeftEntity;

import java.util.List;

public class MallCategoryAllLeftAdapter extends BaseQuickAdapter<MallCategoryLeftEntity, BaseViewHolder> {
    /**
     * Starts at the first row. Only getSelectedPosition changes it.
     */
    private int selectedPosition = 0;//左侧选中位置
    private RecyclerView recyclerView;

    public MallCategoryAllLeftAdapter(List<MallCategoryLeftEntity> data, RecyclerView recyclerView) {
        super(R.layout.item_mall_category_sort_left, data);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MallCategoryLeftEntity item) {
        baseViewHolder.setText(R.id.tv_left, item.getTitle());
        // The selected row shows v_left with black text on white. Every other row hides it and
        // uses color_4d on transparent. Both branches set all three, so a recycled holder keeps no
        // stale highlight.
        if (selectedPosition == baseViewHolder.getAdapterPosition()) {
            baseViewHolder.setGone(R.id.v_left, true)
                    .setTextColor(R.id.tv_left, mContext.getResources().getColor(R.color.black))
                    .setBackgroundColor(R.id.rl_layout, mContext.getResources().getColor(R.color.white));
        } else {
            baseViewHolder.setGone(R.id.v_left, false)
                    .setTextColor(R.id.tv_left, mContext.getResources().getColor(R.color.color_4d))
                    .setBackgroundColor(R.id.rl_layout, mContext.getResources().getColor(R.color.transparent));
        }
    }

    /**
     * 设置选中的下标
     *
     * @param selectedPosition
     */
    public void getSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        moveToMiddle(selectedPosition);
        // Rebinding every row lets the previously selected row drop its highlight.
        notifyDataSetChanged();
    }

    /**
     * 滚动某行到center中间
     */
    public void moveToMiddle(int position) {
        int firstItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        int lastItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        // Example: visible rows 3 to 11 give middle 7, so target 10 gives offset 3 and target 5
        // gives offset 2.
        int middle = (firstItem + lastItem) / 2;
        int offset = position - middle;
        if (offset < 0) {
            offset = -offset;
        }
        // When offset is not smaller than the number of attached children, there is no child at
        // that index, so the list jumps straight to the position.
        if (offset >= recyclerView.getChildCount()) {
            recyclerView.scrollToPosition(position);
        } else {
            // The scroll distance is the top of the attached child at index offset, counted from
            // the first attached child. It is negated when the target lies above the middle.
            if (position < middle) {
                recyclerView.scrollBy(0, -recyclerView.getChildAt(offset).getTop());
            } else {
                recyclerView.scrollBy(0, recyclerView.getChildAt(offset).getTop());

            }
        }
    }
}
