/*
 * Base fragment for paged lists driven by a SmartRefreshLayout, with a pageSize of 20:
 * pull-to-refresh restarts at page 0, and load-more asks for the next page through loadListData.
 */
package com.lm.sqi.component_base.base.mvp;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseMvpListFragment<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpFragment<V, P> implements OnRefreshListener, OnLoadMoreListener {

    protected int page = 0;

    protected int pageSize = 20;

    protected boolean isRefresh = true;

    protected SmartRefreshLayout rlRefreshLayout;

    @Override
    protected void initWidget() {
        // initWidget is called from onViewCreated, so rlRefreshLayout must be set by then;
        // autoRefresh then loads page 0 through onRefresh.
        if (rlRefreshLayout != null) {
            rlRefreshLayout.setOnRefreshListener(this);
            rlRefreshLayout.setOnLoadMoreListener(this);
            rlRefreshLayout.autoRefresh();
        }
    }

    public abstract void loadListData(boolean isRefreshing, SmartRefreshLayout layout, int page, int pageSize);

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        page = 0;
        isRefresh = true;
        loadListData(true, rlRefreshLayout, page, pageSize);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Example: from page 0, two load-mores request pages 1 and 2; isRefresh set to false marks
        // the call as a load-more.
        page++;
        isRefresh = false;
        loadListData(false, rlRefreshLayout, page, pageSize);
    }
}
