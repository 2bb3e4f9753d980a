/*
 * Shows a list of experience stores for the "_id" string passed in the starting Intent, and is
 * opened through its ARouter path. initWidget sets up the title bar and the adapter, then hands
 * the RecyclerView, SmartRefreshLayout and adapter to the base list activity's fields before
 * calling super.initWidget(). loadListData asks the presenter for data, and the presenter answers
 * through getData, which fills the adapter and sets its load-more state. Tapping a row opens the
 * detail screen with that row's own "_id".
 */
package com.lm.sqi.experience.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.experience.adapter.ExperienceAdapter;
import com.lm.sqi.experience.entity.ExperienceEntity;
import com.lm.sqi.experience.mvp.contract.ExStoreListContract;
import com.lm.sqi.experience.mvp.presenter.ExStorePresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/experience/ExperienceStoreListActivity")
public class ExStoreListActivity extends BaseMvpListActivity2<ExStoreListContract.View, ExStoreListContract.Presenter>
        implements ExStoreListContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_news)
    RecyclerView mRvNews;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private ExperienceAdapter mAdapter;


    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        mTitleBar.getCenterTextView().setText("体验店");
        // The lambda ignores action and extra, so any title bar event closes the screen.
        mTitleBar.setListener((v, action, extra) -> finish());
        // initAdapter() must run first, because the next lines copy mAdapter into the base field,
        // and it would still be null otherwise.
        initAdapter();
        recyclerView = mRvNews;
        rlRefreshLayout = mSmartRefresh;
        adapter = mAdapter;
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        // A refresh asks for the "_id" list. page and pageSize are not passed on, so a next-page
        // request would only return the first page again; it ends paging instead.
        if (!isRefresh) {
            mAdapter.loadMoreEnd();
            return;
        }
        // The extra is passed on as read, so a missing "_id" reaches the presenter as null.
        mPresenter.getData(getIntent().getStringExtra("_id"));
    }

    private void initAdapter() {
        mAdapter = new ExperienceAdapter(new ArrayList<>());
        mRvNews.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvNews.setHasFixedSize(true);
        mRvNews.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter1, view, position) -> {
            // position indexes the adapter's current data, so the cast relies on every item being
            // an ExperienceEntity.
            ExperienceEntity experienceEntity = (ExperienceEntity) (adapter1.getData().get(position));
            ARouter.getInstance().build("/experience/ExperienceDetailActivity")
                    .withString("_id",experienceEntity.get_id()).navigation();
        });
    }

    @Override
    public void getData(List<ExperienceEntity> list) {
        // isRefresh and pageSize are base-class fields, so the result is judged against the paging
        // state at the time it arrives; list must not be null. With pageSize 10, a refresh
        // returning 10 items turns load-more on and completes it, while 3 items end paging.
        if (isRefresh && list.size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        if (list.size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // Only an empty result shows the empty view; after a refresh that also clears the old rows
        // through setNewData.
        if (list.size() <= 0) {
            mAdapter.setEmptyView(empty());
        }
    }

    @Override
    public ExStoreListContract.Presenter createPresenter() {
        return new ExStorePresenter();
    }

    @Override
    public ExStoreListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.layout_bar_refresh_list;
    }
}
