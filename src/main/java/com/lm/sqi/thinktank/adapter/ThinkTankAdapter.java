/*
 * Renders the main list as sections chosen by item type. Type 1 holds a one-column list of top
 * cards, and type 2 holds a titled two-column grid handed to ThinkTankHowAdapter. Tapping a top
 * card routes to the tank web view with that card's name and link.
 */
package com.lm.sqi.thinktank.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.lm.sqi.thinktank.entity.ThinkTankEntity;
import com.lm.sqi.thinktank.entity.ThinkTankEntityTop;

import java.util.List;

public class ThinkTankAdapter extends BaseMultiItemQuickAdapter<ThinkTankEntity, BaseViewHolder> {

    /**
     * Passed down to each nested ThinkTankHowAdapter, which hands it to its popups.
     */
    private BaseContract.BaseView baseView;

    public ThinkTankAdapter(List<ThinkTankEntity> data, BaseContract.BaseView baseView) {
        super(data);
        this.baseView = baseView;
        // Types 2, 3 and 4 share the same section layout.
        addItemType(1, R.layout.fragment_mall_category);
        addItemType(2, R.layout.fragment_thinktank_item_how);
        addItemType(3, R.layout.fragment_thinktank_item_how);
        addItemType(4, R.layout.fragment_thinktank_item_how);
    }

    @Override
    protected void convert(BaseViewHolder helper, ThinkTankEntity item) {

        switch (item.getItemType()) {
            case 2:
                helper.setText(R.id.tv_how_name, item.getTitle());
                RecyclerView rvHow = helper.getView(R.id.rv_how);
                rvHow.setLayoutManager(new GridLayoutManager(mContext, 2, RecyclerView.VERTICAL, false));
                // A recycled holder keeps its decorations, so spacing is added only once; adding
                // it on every rebind would widen the gaps each time.
                if (rvHow.getItemDecorationCount() == 0) {
                    rvHow.addItemDecoration(new SpacesItemDecoration(10, 10));
                }
                // A new nested adapter is created on every bind of this section.
                rvHow.setAdapter(new ThinkTankHowAdapter(item.getHowList(), baseView));
                break;
            case 3:
                break;
            case 4:
                break;
            case 1:
                RecyclerView rvCategory = helper.getView(R.id.rv_category);
                rvCategory.setLayoutManager(new GridLayoutManager(mContext, 1, RecyclerView.VERTICAL, false));
                if (rvCategory.getItemDecorationCount() == 0) {
                    rvCategory.addItemDecoration(new SpacesItemDecoration(10, 10));
                }
                ThinkTankTopAdapter topAdapter = new ThinkTankTopAdapter(item.getTopList());
                rvCategory.setAdapter(topAdapter);
                topAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // The clicked card is read from the nested adapter's data at the tapped
                    // position.
                    ThinkTankEntityTop top = (ThinkTankEntityTop) adapter.getData().get(position);
                    // The "url" extra reaches TankWebViewActivity.url through its generated
                    // injector.
                    ARouter.getInstance().build("/tank/WebViewActivity")
                            .withString("title", top.getTopName())
                            .withString("url", top.getLink_url())
                            .navigation();
                });
                break;
        }
    }
}
