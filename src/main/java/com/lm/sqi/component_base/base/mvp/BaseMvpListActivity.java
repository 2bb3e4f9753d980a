/*
 * Base activity for paged lists driven by a SmartRefreshLayout: pull-to-refresh restarts at page
 * 0, and load-more asks for the next page, both through loadListData.
 */
package com.lm.sqi.component_base.base.mvp;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public abstract class BaseMvpListActivity<V extends BaseContract.BaseView, P extends BaseContract.BasePresenter<V>>
        extends BaseMvpAcitivity<V, P> implements OnRefreshListener, OnLoadMoreListener {

    protected int page = 0;

    protected int pageSize = 10;

    protected boolean isRefresh = true;

    protected SmartRefreshLayout rlRefreshLayout;

    @Override
    protected void initWidget() {
        // rlRefreshLayout must be set before initWidget runs; otherwise no listeners are added and
        // nothing loads. autoRefresh triggers onRefresh, which loads page 0.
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
        // Page counts up from 0: after two load-mores page is 2, and a refresh resets it to 0.
        page++;
        isRefresh = false;
        loadListData(false, rlRefreshLayout, page, pageSize);
    }
}
