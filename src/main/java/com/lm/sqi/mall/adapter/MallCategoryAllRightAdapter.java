/*
 * Renders a section of the category screen's right side. Each row shows a section title and a
 * nested three-column grid of the section's children. Every bind creates a new GridLayoutManager
 * and a new MallCategoryAllRightItemAdapter for the row's grid. Tapping a grid cell routes to the
 * category filter page with that child's id and level.
 */
package com.lm.sqi.mall.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.mall.entity.MallCategoryRightEntity;

import java.util.List;

public class MallCategoryAllRightAdapter extends BaseQuickAdapter<MallCategoryRightEntity, BaseViewHolder> {

    public MallCategoryAllRightAdapter(List<MallCategoryRightEntity> data) {
        super(R.layout.item_mall_category_sort_right, data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, MallCategoryRightEntity item) {

        baseViewHolder.setText(R.id.tv_category_right_name, item.getTitle());
        RecyclerView view = baseViewHolder.getView(R.id.gridView);
        // A recycled row gets a fresh layout manager and adapter on every bind, so the previous
        // section's grid is replaced entirely.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
        view.setLayoutManager(layoutManager);

        //设置固定大小
        view.setHasFixedSize(true);
        //设置缓存View数量
        view.setItemViewCacheSize(200);
        //关闭嵌套滚动
        view.setNestedScrollingEnabled(false);
        // item.getChildren() is passed to the grid adapter as its data list.
        MallCategoryAllRightItemAdapter category_item = new MallCategoryAllRightItemAdapter(item.getChildren());
        view.setAdapter(category_item);
        category_item.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked child is read from the grid adapter handed to the callback. Its
                // position therefore indexes item's children list, not this section list.
                MallCategoryRightEntity.Children data = (MallCategoryRightEntity.Children) adapter.getData().get(position);
                //跳转分类列表
                ARouter.getInstance()
                        .build("/mall/productAllFilterActivity")
                        .withString("category_id", data.get_id())
                        .withString("level", data.getLevel())
                        .navigation();
            }
        });
    }
}
