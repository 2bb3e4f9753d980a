/*
 * Base fragment for lists in a BaseQuickAdapter, with pull-to-refresh from a SmartRefreshLayout
 * and load-more driven by the adapter. onRefresh is not defined here, so the class stays abstract
 * and subclasses supply the refresh handler. Pages start at 1, and each load-more request
 * increments the page before fetching.
 */
package com.lm.sqi.component_base.base.mvp;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 添加动画，下拉刷新，加载更多（参数需要的话自己加）
 */

public abstract class BaseMvpListFragment2<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpFragment<V, P> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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

    private BasePopupView dialog;

    @Override
    protected void initWidget() {
        // Runs from onViewCreated, so rlRefreshLayout and adapter must be set by then. Without
        // isNeedRefresh, page 1 is loaded directly with the layout passed as ref.
        if (rlRefreshLayout != null) {
            rlRefreshLayout.setOnRefreshListener(this);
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
     * Subclasses call this once adapter and recyclerView exist; the current item count is recorded
     * in mCurrentCounter.
     */
    protected void initLoadMore() {
        if (adapter != null && recyclerView != null) {
            adapter.setOnLoadMoreListener(this, recyclerView);
            adapter.setPreLoadNumber(setPreLoadNumber);
            mCurrentCounter = adapter.getData().size();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        isRefresh = false;
        if (adapter == null) return;
        // Uses the total item count: fewer than 10 items ends load-more. Otherwise the next page
        // is requested, passing the adapter as ref rather than the layout.
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd(true);
        } else {
            adapter.setEnableLoadMore(true);
            loadListData(isRefresh, adapter, page, pageSize);
        }
    }

    public abstract void loadListData(boolean isRefreshing, Object ref, int page, int pageSize);
}
