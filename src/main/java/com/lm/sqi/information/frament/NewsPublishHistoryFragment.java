/*
 * Loads pages of NewsEntity items through NewsPublishHistoryPresenter into a
 * NewsPublishHistoryAdapter list inside a SmartRefreshLayout. Paging state lives in fields
 * inherited from BaseMvpListFragment2: recyclerView, adapter, rlRefreshLayout, isRefresh, page and
 * pageSize. initWidget fills the first three. Requests go out from loadListData, the base's hook,
 * and from onRefresh. Each reply comes back in getData, which reads isRefresh to decide whether
 * the page replaces the list or is appended to it.
 */
package com.lm.sqi.information.frament;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.sqi.information.adapter.NewsPublishHistoryAdapter;
import com.lm.sqi.information.bean.NewsEntity;
import com.lm.sqi.information.mvp.contract.NewsPublishContract;
import com.lm.sqi.information.mvp.presenter.NewsPublishHistoryPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布历史: the "我的发布历史" tab of PublishNewsActivity, paged like NewsPageFragment.
 */
public class NewsPublishHistoryFragment extends BaseMvpListFragment2<NewsPublishContract.View, NewsPublishContract.Presenter>
        implements NewsPublishContract.View {

    /**
     * Kept so that every request can hand it to the presenter; it is also given to the base as
     * rlRefreshLayout.
     */
    private SmartRefreshLayout mSmartRefresh;
    private NewsPublishHistoryAdapter mAdapter;

    @Override
    public int getContentId() {
        return R.layout.fragment_news_page_fragment;
    }

    @Override
    public NewsPublishContract.Presenter createPresenter() {
        return new NewsPublishHistoryPresenter();
    }

    @Override
    public NewsPublishContract.View createView() {
        return this;
    }

    @Override
    protected void initWidget() {
        RecyclerView rvNews = (RecyclerView) $(R.id.rv_news);
        mSmartRefresh = (SmartRefreshLayout) $(R.id.smart_refresh);
        // Starts empty; rows arrive only through getData.
        mAdapter = new NewsPublishHistoryAdapter(new ArrayList<>());
        rvNews.setLayoutManager(new LinearLayoutManager(mContext));
        rvNews.setAdapter(mAdapter);
        // Set before super.initWidget(), which loads the first page with them.
        recyclerView = rvNews;
        adapter = mAdapter;
        rlRefreshLayout = mSmartRefresh;
        super.initWidget();
    }

    @Override
    protected void processLogic() {
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    public void loadListData(boolean isRefresh, Object ref, int page, int pageSize) {
        // Stored before the request because the reply arrives later in getData, which reads this
        // flag to choose between replacing and appending.
        this.isRefresh = isRefresh;
        mPresenter.getData(isRefresh, mSmartRefresh, page, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh goes straight to the presenter and skips loadListData, so it must reset
        // the flag and the page itself.
        isRefresh = true;
        page = 1;
        mPresenter.getData(isRefresh, mSmartRefresh, page, pageSize);
    }

    @Override
    public void getData(List<NewsEntity> data) {
        // Load-more is armed again only when a refresh returns a full page. With pageSize 10, a
        // refresh with 10 items calls initLoadMore; a refresh with 4 items does not.
        if (isRefresh && data.size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        // A short page means the end of the data. With pageSize 10, 7 items call loadMoreEnd and
        // 10 items call loadMoreComplete, so the next page can still be asked for.
        if (data.size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // Shows the empty view whenever this reply holds no items.
        if (data.size() <= 0) {
            mAdapter.setEmptyView(empty());
        }
    }
}
