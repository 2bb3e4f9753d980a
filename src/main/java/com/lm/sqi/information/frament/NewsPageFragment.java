/*
 * Shows one news tab as a paged RecyclerView inside a SmartRefreshLayout, with the list category
 * set through setType before display. The base class drives paging through loadListData, and
 * pull-to-refresh goes through onRefresh. Both pass type to NewsPresenter.getData, which reports
 * results back through getData(List), where the adapter is replaced or appended and load-more is
 * ended or resumed. Playing videos are released on pause and on destroy.
 */
package com.lm.sqi.information.frament;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.jzvd.JzvdStd;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.sqi.information.adapter.NewsAdapter;
import com.lm.sqi.information.bean.NewsEntity;
import com.lm.sqi.information.mvp.contract.InformationContract;
import com.lm.sqi.information.mvp.presenter.NewsPresenter;
import com.qq.e.ads.nativ.ADSize;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class NewsPageFragment extends BaseMvpListFragment2<InformationContract.View, InformationContract.Presenter>
        implements InformationContract.View {
    @BindView(R.id.rv_news)
    RecyclerView mRvNews;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private NewsAdapter mNewsAdapter;
    /**
     * Tab category id from NewsTitleEntity._id; it is sent unchanged with every page request.
     */
    private String type;
    /**
     * 广告大小:
     * isAdFullWidth:为true时广告宽度全屏,否则宽度为1200
     * isAdAutoHeight:为true时广告高度自适应,否则高度为800
     */
    private boolean isAdFullWidth = false;
    private boolean isAdAutoHeight = false;


    @Override
    protected void processLogic() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initWidget() {
        mNewsAdapter = new NewsAdapter(new ArrayList<>());
        // The base class's recyclerView, adapter and rlRefreshLayout fields are filled before
        // super.initWidget() runs.
        recyclerView = mRvNews;
        adapter = mNewsAdapter;
        rlRefreshLayout = mSmartRefresh;
        super.initWidget();
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvNews.setLayoutManager(layoutManager);
        mRvNews.setAdapter(mNewsAdapter);
    }

    /**
     * With both flags false the size is 1200 by 800. Setting isAdFullWidth uses ADSize.FULL_WIDTH
     * for the width, and setting isAdAutoHeight uses ADSize.AUTO_HEIGHT for the height.
     */
    private ADSize getMyADSize() {
        return new ADSize(isAdFullWidth ? ADSize.FULL_WIDTH : 1200,
                isAdAutoHeight ? ADSize.AUTO_HEIGHT : 800);
    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        this.isRefresh = isRefresh;
        mPresenter.getData(isRefresh, mSmartRefresh, page, pageSize, type);
    }

    @Override
    public InformationContract.Presenter createPresenter() {
        return new NewsPresenter();
    }

    @Override
    public InformationContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_news_page_fragment;
    }

    @Override
    public void getData(List<NewsEntity> data) {
        // Load-more is re-armed only on a refresh that returns a full page. For example, with
        // pageSize 10, a refresh returning 10 items calls initLoadMore and loadMoreComplete, while
        // one returning 7 calls loadMoreEnd.
        if (isRefresh && data.size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mNewsAdapter.setNewData(data);
        } else {
            mNewsAdapter.addData(data);
        }
        if (data.size() < pageSize) {
            mNewsAdapter.loadMoreEnd();
        } else {
            mNewsAdapter.loadMoreComplete();
        }
        // The empty view is set whenever a response is empty, including an empty load-more page.
        if (data.size() <= 0) {
            mNewsAdapter.setEmptyView(getEmptyView());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        JzvdStd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JzvdStd.releaseAllVideos();
        // The adapter's timers are cancelled here as well, so they do not keep running after the
        // page is destroyed.
        mNewsAdapter.cancelAllTimers();
    }


    private View getEmptyView() {
        LayoutInflater from = LayoutInflater.from(getContext());
        return from.inflate(R.layout.view_deal_empty, null);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh always restarts at page 1 and sets isRefresh, so getData replaces the list
        // instead of appending.
        isRefresh = true;
        page = 1;
        mPresenter.getData(isRefresh, mSmartRefresh, page, pageSize, type);
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
