/*
 * Base activity for lists shown in a BaseQuickAdapter, with pull-to-refresh from a
 * SmartRefreshLayout and load-more from the adapter. Pages start at 1. A refresh resets the page
 * to 1 and disables adapter load-more, while each load-more request increments the page before
 * loadListData fetches it. Subclasses set adapter, recyclerView and rlRefreshLayout before
 * initWidget runs, and call initLoadMore themselves.
 */
package com.lm.sqi.component_base.base.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 添加动画，下拉刷新，加载更多（参数需要的话自己加）
 */

public abstract class BaseMvpListActivity2<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpAcitivity<V, P> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    protected int page = 1;

    protected int pageSize = 10;

    protected boolean isRefresh = true;

    protected boolean isNeedRefresh = false;

    protected int setPreLoadNumber = 3;

    protected int mCurrentCounter = 0;
    protected int mTotalCounter = 0;

    protected BaseQuickAdapter adapter;

    protected RecyclerView recyclerView;

    protected SmartRefreshLayout rlRefreshLayout;

    @Override
    protected void initWidget() {
        if (rlRefreshLayout != null) {
            rlRefreshLayout.setOnRefreshListener(this);
            // isNeedRefresh chooses between the refresh animation, which goes through onRefresh,
            // and a direct first load of page 1 without it.
            if (isNeedRefresh) {
                rlRefreshLayout.autoRefresh();
            } else {
                loadListData(true, rlRefreshLayout, page, pageSize);
            }
        }

        if (adapter != null) {
            adapter.openLoadAnimation();
        }
    }

    /**
     * Must be called after adapter and recyclerView are set. The adapter then requests more when
     * it is setPreLoadNumber items (3 by default) from the end, and the current item count is
     * recorded.
     */
    protected void initLoadMore() {
        if (adapter != null && recyclerView != null) {
            adapter.setOnLoadMoreListener(this, recyclerView);
            adapter.setPreLoadNumber(setPreLoadNumber);
            mCurrentCounter = adapter.getData().size();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 1;
        isRefresh = true;
        if (adapter != null) adapter.setEnableLoadMore(false);
        loadListData(isRefresh, rlRefreshLayout, page, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        isRefresh = false;
        if (adapter == null) return;
        // Compares the adapter's total item count with pageSize: with 7 items and pageSize 10
        // load-more ends, while with 20 items the next page is requested. Either way page has
        // already been incremented.
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.setEnableLoadMore(true);
            loadListData(isRefresh, rlRefreshLayout, page, pageSize);
        }
    }

    public abstract void loadListData(boolean isRefreshing, Object ref, int page, int pageSize);
}
