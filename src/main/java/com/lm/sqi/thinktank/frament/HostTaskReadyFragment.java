/*
 * Shows a paged, pull-to-refresh task list. The presenter loads a page, and getDataSuccess either
 * replaces or appends the rows and then updates the load-more state. initWidget hands the refresh
 * layout, list and adapter to the base list fragment before calling its initWidget. The base
 * fields isRefresh, page and pageSize decide which path each response takes, and every onResume
 * asks the refresh layout to refresh automatically.
 */
package com.lm.sqi.thinktank.frament;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.sqi.thinktank.adapter.HostTaskReadyAdapter;
import com.lm.sqi.thinktank.entity.HostTaskReadyEntity;
import com.lm.sqi.thinktank.mvp.contract.HostTaskReadyContract;
import com.lm.sqi.thinktank.mvp.presenter.HostTaskReadyPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.List;

public class HostTaskReadyFragment extends BaseMvpListFragment2<HostTaskReadyContract.View, HostTaskReadyContract.Presenter> implements HostTaskReadyContract.View {
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.rlv_ready)
    RecyclerView rlvReady;

    private HostTaskReadyAdapter mListAdapter;
    private List<HostTaskReadyEntity.DataBean> mOrderDataList;

    @Override
    public HostTaskReadyContract.Presenter createPresenter() {
        return new HostTaskReadyPresenter();
    }

    @Override
    protected void initWidget() {
        // The adapter is built first because the next lines copy it and the views into the base
        // fields, and super.initWidget is called last so those fields are already filled when the
        // base setup runs.
        initAdapter();
        rlRefreshLayout = mSmartRefresh;
        recyclerView = rlvReady;
        adapter = mListAdapter;
        super.initWidget();
    }

    private void initAdapter() {
        mListAdapter = new HostTaskReadyAdapter(mOrderDataList);
        rlvReady.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        rlvReady.setAdapter(mListAdapter);
    }

    @Override
    public void loadListData(boolean historyData, Object param, int page, int pageSize) {
        // Records whether this load replaces the list, so getDataSuccess knows whether to call
        // setNewData or addData when the answer arrives.
        this.isRefresh = historyData;
        mPresenter.loadOrderData(historyData, mSmartRefresh, page, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull to refresh always restarts at page 1 and marks the next response as a
        // replacement.
        isRefresh = true;
        page = 1;
        mPresenter.loadOrderData(isRefresh, mSmartRefresh, page, pageSize);
    }

    @Override
    public void getDataSuccess(HostTaskReadyEntity mHostTaskReadyEntity) {
        // Holds only the latest page; rows from earlier pages are kept in the adapter, not in this
        // field.
        mOrderDataList = mHostTaskReadyEntity.getData();
        // Load more is set up only after a refresh that returns a full page. With pageSize 10, a
        // first page of 10 rows enables it and a first page of 7 does not.
        if (isRefresh) {
            if (mHostTaskReadyEntity.getData().size() >= pageSize) {
                initLoadMore();
            }
        }
        if (isRefresh) {
            mListAdapter.setNewData(mOrderDataList);
        } else {
            mListAdapter.addData(mOrderDataList);
        }
        // A short page means there is no more data, so load more ends; a full page only completes
        // the current load and allows the next one.
        if (mHostTaskReadyEntity.getData().size() < pageSize) {
            mListAdapter.loadMoreEnd();
        } else {
            mListAdapter.loadMoreComplete();
        }
        // With zero rows, the task-specific empty layout is set on the adapter.
        if (mHostTaskReadyEntity.getData().size() <= 0) {
            adapter.setEmptyView(empty1());
        }
    }

    /**
     * Inflated with no parent, so the root element's layout params are not applied.
     */
    protected View empty1() {
        return LayoutInflater.from(mContext).inflate(R.layout.host_task_empty, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // rlRefreshLayout is set only in initWidget, so this check skips the refresh if that setup
        // has not run yet.
        if (rlRefreshLayout != null) {
            rlRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public HostTaskReadyContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_host_task_ready;
    }
}
