/*
 * Fragment counterpart of the activity list base. The SmartRefreshLayout handles pull-to-refresh
 * only, and paging comes from the BaseQuickAdapter's load-more callback. Both routes end in
 * loadListData with the current page and pageSize. Subclasses set rlRefreshLayout, recyclerView
 * and adapter and may clear isNeedRefresh to skip the initial automatic refresh.
 */
package com.lm.sqi.component_base.base.mvc;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseMvcListFragment2 extends BaseMvcFragment implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    protected SmartRefreshLayout rlRefreshLayout;
    protected int page = 0;
    protected int pageSize = 10;
    protected boolean isRefresh = true;

    @Override
    protected void initWidget() {
        if (rlRefreshLayout != null) {
            rlRefreshLayout.setOnRefreshListener(this);
            if (isNeedRefresh) {
                rlRefreshLayout.autoRefresh();
            }
        }
    }

    protected boolean isNeedRefresh = true;

    protected int setPreLoadNumber = 3;//设置剩余几条开始触发加载方法
    protected int mCurrentCounter = 0;
    protected int mTotalCounter = 0;

    protected RecyclerView recyclerView;
    protected BaseQuickAdapter adapter;

    /**
     * Requires both adapter and recyclerView. setPreLoadNumber 3 means loading is triggered when
     * three items are left.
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
        page = 0;
        isRefresh = true;
        // Load-more is turned off while page 0 is requested again.
        if (adapter != null) {
            adapter.setEnableLoadMore(false);
        }
        loadListData(isRefresh, rlRefreshLayout, page, pageSize);
    }

    @Override
    public void onLoadMoreRequested() {
        page++;
        isRefresh = false;

        if (adapter == null) {
            return;
        }

        // Example with pageSize 10: five items end loading immediately. With 30 items and
        // mTotalCounter 30 the end view is shown. With 30 of 50, the next page is requested. A
        // subclass that never sets mTotalCounter ends every full list.
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd(true);//禁用自动加载更多
        } else {
            adapter.setEnableLoadMore(true);
            if (adapter.getData().size() >= mTotalCounter) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreComplete();
                // The adapter stands in for the refresh layout here, hence the Object parameter in
                // loadListData.
                loadListData(isRefresh, adapter, page, pageSize);
            }
        }
    }

    public abstract void loadListData(boolean isRefresh, Object adapter, int page, int pageSize);
}
