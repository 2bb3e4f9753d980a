/*
 * Shows a paged list of HuoYueDetailBean rows under a title bar, with pull-to-refresh and
 * load-more driven by the base list activity. initWidget wires the adapter, list and refresh
 * layout into the base class before its initWidget runs. loadListData asks the presenter for a
 * page, and getDetailListSuccess replaces or appends the rows and updates the load-more and empty
 * states.
 */
package com.lm.sqi.mine.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.mine.adapter.HuoYueAdapter;
import com.lm.sqi.mine.bean.HuoYueDetailBean;
import com.lm.sqi.mine.mvp.contract.HuoYueDetailContract;
import com.lm.sqi.mine.mvp.presenter.HuoYueDetailPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

@Route(path = "/mine/DuiHuanDetailActivity")
public class DuiHuanDetailActivity extends BaseMvpListActivity2<HuoYueDetailContract.View, HuoYueDetailContract.Presenter> implements HuoYueDetailContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private HuoYueAdapter mAdapter;

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        titleBar.setListener((view, action, extra) -> {
            // Only the title-bar action with value 2 closes the screen; other actions are ignored.
            if (action == 2) {
                finish();
            }
        });
        initAdapter();
        // Set after initAdapter and before super.initWidget() so the base class receives the built
        // adapter and this layout's views.
        recyclerView = rvList;
        rlRefreshLayout = srlLayout;
        adapter = mAdapter;
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object obj, int pageNo, int pageCount) {
        // Unlike the other list screens, the refresh layout itself goes to the presenter, along
        // with the fixed argument "12".
        mPresenter.getDetailList("12",isRefresh, srlLayout, pageNo, pageCount);
    }

    private void initAdapter() {
        mAdapter = new HuoYueAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
    }

    @Override
    public HuoYueDetailContract.Presenter createPresenter() {
        return new HuoYueDetailPresenter();
    }

    @Override
    public HuoYueDetailContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_duihuan_detail;
    }

    @Override
    public void getDetailListSuccess(HuoYueDetailBean huoYueDetailBean) {
        // isRefresh is not declared in this class; it is the inherited flag for the current load.
        if (isRefresh) {
            if (huoYueDetailBean.getData().size() >= pageSize) {
                this.initLoadMore();
            }
        }
        // Rows are placed before the load-more state is updated; with a page size of 10, a page of
        // 4 rows is shown and then paging ends.
        if (isRefresh){
            mAdapter.setNewData(huoYueDetailBean.getData());
        }else {
            mAdapter.addData(huoYueDetailBean.getData());
        }
        if (huoYueDetailBean.getData().size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        // Any empty page sets the empty view, whether it came from a refresh or from loading more.
        if (huoYueDetailBean.getData().size()<=0){
            mAdapter.setEmptyView(empty());
        }
    }
}
