/*
 * Drives the right-hand list of the category screen, with one row per left-column entry. Each row
 * builds a nested vertical list of that entry's children with MallCategoryAllRightAdapter, which
 * in turn nests the grids. getSelectedPosition scrolls the RecyclerView given to the constructor
 * so the chosen row sits at the top, then rebinds. That view needs a LinearLayoutManager, because
 * of the cast.
 */
package com.lm.sqi.mall.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mall.entity.MallCategoryLeftEntity;
import com.lm.sqi.mall.entity.MallCategoryRightEntity;

import java.util.List;

public class MallCategoryAllRightListAdapter extends BaseQuickAdapter<MallCategoryLeftEntity, BaseViewHolder> {

    private RecyclerView recyclerView;


    public MallCategoryAllRightListAdapter(List<MallCategoryLeftEntity> data, RecyclerView recyclerView) {
        super(R.layout.item_mall_category_sort_right_list, data);
        this.recyclerView = recyclerView;
    }

    @Override
    protected void convert(BaseViewHolder helper, MallCategoryLeftEntity item) {
        /*二级*/
        List<MallCategoryRightEntity> children = item.getChildren();

        MallCategoryAllRightAdapter rightAdapter;
        RecyclerView rcvSecond = helper.getView(R.id.rlv_right_list);


        // Every bind creates a new nested adapter and layout manager, so a recycled row shows only
        // the current entry's children.
        rightAdapter = new MallCategoryAllRightAdapter(children);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Asks the nested list to lay out 4 rows ahead when it is prefetched inside a scrolling
        // parent.
        layoutManager.setInitialPrefetchItemCount(4);
        rcvSecond.setLayoutManager(layoutManager);

        //设置固定大小
        rcvSecond.setHasFixedSize(true);
        //设置缓存View数量
        rcvSecond.setItemViewCacheSize(200);
        //关闭嵌套滚动
        rcvSecond.setNestedScrollingEnabled(false);
        rcvSecond.setAdapter(rightAdapter);
    }


    /**
     * 设置选中的下标
     *
     * @param selectedPosition
     */
    public void getSelectedPosition(int selectedPosition) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // An offset of 0 aligns the selected row's top with the list's top edge, instead of
        // scrolling only until the row is visible.
        layoutManager.scrollToPositionWithOffset(selectedPosition, 0);
        // This rebinds every row, which rebuilds their nested adapters as well.
        notifyDataSetChanged();
    }


}
