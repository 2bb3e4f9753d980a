/*
 * Paged list of all step records. initWidget styles the title bar, builds the adapter, and hands
 * the recycler view, refresh layout and adapter to the list base class before calling
 * super.initWidget. loadListData forwards each page request to the presenter. The result comes
 * back through getData, which replaces the list on a refresh and appends to it otherwise.
 */
package com.lm.sqi.thinktank.activity;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.thinktank.adapter.SportStepAdapter;
import com.lm.sqi.thinktank.entity.SportStepEntity;
import com.lm.sqi.thinktank.entity.SportStepUpdateEntity;
import com.lm.sqi.thinktank.mvp.contract.SportStepContract;
import com.lm.sqi.thinktank.mvp.presenter.SportStepPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

@Route(path = "/tank/SportStepMoreActivity")
public class SportStepMoreActivity extends BaseMvpListActivity2<SportStepContract.View, SportStepContract.Presenter> implements SportStepContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_news)
    RecyclerView mRvNews;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private SportStepAdapter mAdapter;

    @Override
    protected void initWidget() {
        mTitleBar.setListener((view, action, extra) -> finish());
        mTitleBar.getCenterTextView().setText("运动记录");
        mTitleBar.getCenterTextView().setTextColor(ContextCompat.getColor(mActivity, R.color.white));
        mTitleBar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        mTitleBar.getLeftImageButton().setImageResource(R.mipmap.nav_common_icon_back_w);
        mTitleBar.getButtomLine().setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        mSmartRefresh.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.colorPrimary));
        initAdapter();
        // These base-class fields are assigned before super.initWidget, so the base class's own
        // setup sees this screen's views and adapter.
        recyclerView = mRvNews;
        rlRefreshLayout = mSmartRefresh;
        adapter = mAdapter;
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object mRlRefreshLayout, int mCurrentCounter, int pageSize) {
        // The refresh-layout argument from the base class is ignored, and this screen's own
        // SmartRefreshLayout is passed instead, together with the counter and page size as
        // received.
        mPresenter.getSportStepMore(isRefresh, mSmartRefresh, mCurrentCounter, pageSize);
    }

    @Override
    public SportStepContract.Presenter createPresenter() {
        return new SportStepPresenter();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public SportStepContract.View createView() {
        return this;
    }

    @Override
    public void getData(SportStepEntity entity) {
        if (isRefresh) {
            // On a refresh, load-more is switched on only when a full page arrived. With pageSize
            // 10, a first page of 10 items turns it on, while 7 items do not.
            if (entity.getData().size() >= pageSize) {
                initLoadMore();
            }
        }
        if (isRefresh)
            mAdapter.setNewData(entity.getData());
        else
            mAdapter.addData(entity.getData());
        // A short page marks the end. With pageSize 10, receiving 7 items calls loadMoreEnd, while
        // receiving 10 calls loadMoreComplete so that another page can be requested. Twenty
        // records in pages of 10 need a third request, which returns 0 items, before the end is
        // shown.
        if (entity.getData().size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void initAdapter() {
        mAdapter = new SportStepAdapter(new ArrayList<>());
        mRvNews.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvNews.setHasFixedSize(true);
        mRvNews.setAdapter(mAdapter);
    }

    /**
     * Left empty: this screen issues no step upload, so there is nothing for the upload callback
     * to refresh.
     */
    @Override
    public void updateStepInfo(SportStepUpdateEntity entity) {

    }

    @Override
    public int getContentId() {
        return R.layout.layout_bar_refresh_list;
    }
}
