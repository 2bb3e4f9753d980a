// Stand-in for SmartRefreshLayout 1.x api.RefreshLayout: what a refresh or load-more listener is handed to finish with.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {

    void finishRefresh();

    void finishRefresh(boolean success);

    void finishLoadMore(boolean success);
}
