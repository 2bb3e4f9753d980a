/*
 * Drives a paged list in an activity: pull-to-refresh on the SmartRefreshLayout restarts at page
 * 0, the BaseQuickAdapter load-more callback moves to the next page, and both paths hand off to
 * the subclass's loadListData. Subclasses assign rlRefreshLayout, recyclerView and adapter, then
 * rely on initWidget and call initLoadMore. page, isRefresh and mTotalCounter are shared between
 * the two paths.
 */
package com.lm.sqi.component_base.base.mvc;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseMvcListActivity2 extends BaseMvcAcitivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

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
     * Does nothing until both adapter and recyclerView are assigned. After that the adapter calls
     * onLoadMoreRequested once only setPreLoadNumber items remain below the visible ones.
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
        if (adapter != null) {
            // Load-more is switched off while a refresh reloads page 0.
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

        // With pageSize 10, seven loaded items end loading at once. Twenty items with
        // mTotalCounter 20 show the end state. Twenty of 35 request the next page. mTotalCounter
        // stays 0 unless a subclass sets it, so any full list then ends.
        if (adapter.getData().size() < pageSize) {
            adapter.loadMoreEnd(true);//禁用自动加载更多
        } else {
            adapter.setEnableLoadMore(true);
            if (adapter.getData().size() >= mTotalCounter) {
                adapter.loadMoreEnd(false);
            } else {
                adapter.loadMoreComplete();
                // The adapter is passed here instead of the refresh layout, which is why
                // loadListData takes an Object.
                loadListData(isRefresh, adapter, page, pageSize);
            }
        }
    }

    public abstract void loadListData(boolean isRefresh, Object adapter, int page, int pageSize);
}
