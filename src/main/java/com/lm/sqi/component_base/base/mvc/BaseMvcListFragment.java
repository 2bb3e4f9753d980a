/*
 * Pages a list in a fragment through SmartRefreshLayout alone. initWidget registers both the
 * refresh and the load-more listener and starts an automatic refresh. A refresh resets page to 0
 * and a load-more increments it, and each hands the same layout to loadListData. rlRefreshLayout
 * must be assigned before initWidget runs, or nothing is wired.
 */
package com.lm.sqi.component_base.base.mvc;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseMvcListFragment extends BaseMvcFragment implements OnRefreshListener, OnLoadMoreListener {

    protected SmartRefreshLayout rlRefreshLayout;
    protected int page = 0;
    protected int pageSize = 20;
    protected boolean isRefresh = true;

    @Override
    protected void initWidget() {
        if (rlRefreshLayout != null) {
            rlRefreshLayout.setOnRefreshListener(this);
            rlRefreshLayout.setOnLoadMoreListener(this);
            rlRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 0;
        isRefresh = true;
        loadListData(true, rlRefreshLayout, page, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        isRefresh = false;
        loadListData(false, rlRefreshLayout, page, pageSize);
    }

    /**
     * isRefresh is true only for the page-0 request coming from onRefresh.
     */
    public abstract void loadListData(boolean isRefresh, SmartRefreshLayout refreshlayout, int page, int pageSize);
}
