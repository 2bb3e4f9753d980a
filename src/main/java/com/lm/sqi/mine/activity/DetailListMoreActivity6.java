/*
 * Shows a paged, pull-to-refresh list of DetailListBean.Data rows under a title taken from the
 * launch extra. initWidget builds the adapter and hands the list, adapter and refresh layout to
 * the base list activity. loadListData records whether the request is a refresh and asks the
 * presenter for a page. getDetailListSuccessMore then replaces or appends the rows, with isRefresh
 * linking each request to its result.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.DetailListAdapter6;
import com.lm.sqi.mine.bean.DetailListBean;
import com.lm.sqi.mine.mvp.contract.DetailList6Contract;
import com.lm.sqi.mine.mvp.presenter.DetailList6Presenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/DetailListMoreActivity6")
public class DetailListMoreActivity6 extends BaseMvpListActivity2<DetailList6Contract.View, DetailList6Contract.Presenter> implements DetailList6Contract.View {

    @Autowired
    String topbar_title;

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;


    private DetailListAdapter6 adapter;
    private List<DetailListBean.Data> beanList;
    /**
     * Set by loadListData and read when the page arrives, so each result is handled by the last
     * request's mode.
     */
    private boolean isRefresh;

    @Override
    public DetailList6Contract.Presenter createPresenter() {
        return new DetailList6Presenter();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        initAdapter();
        // Assigned before super.initWidget() so that call sees this screen's views and adapter;
        // initAdapter must run first or adapter would still be null here.
        this.rlRefreshLayout = srlLayout;
        super.adapter = adapter;
        recyclerView = rlvDealList;
        super.initWidget();
        titlebar.setListener((view, action, extra) -> finish());
        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    public void loadListData(boolean isRefresh, Object obj, int pageNo, int pageCount) {
        this.isRefresh = isRefresh;
        mPresenter.getDetailListMore(isRefresh, obj, pageNo, pageCount);
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new DetailListAdapter6(beanList);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvDealList.setAdapter(adapter);
    }

    @Override
    public void getDetailListSuccessMore(List<DetailListBean.Data> list) {
        beanList = list;
        if (isRefresh) {
            // On a refresh, load-more is set up only when the page came back full, that is with at
            // least pageSize rows.
            if (beanList != null && beanList.size() >= pageSize) {
                this.initLoadMore();
            }
        }
        notifyData();
    }

    @Override
    public void getDetailListSuccess(DetailListBean payStatusBean) {

    }

    /**
     * A null page leaves the adapter untouched. A page shorter than pageSize ends load-more and a
     * full one completes it; with a page size of 10, 7 rows end paging while 10 keep it open. A
     * refresh then swaps in the new rows, any other load appends them.
     */
    private void notifyData() {
        if (null == beanList) {
            return;
        }
        if (beanList.size() < pageSize) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        if (isRefresh) {
            adapter.setNewData(beanList);
        } else {
            adapter.addData(beanList);
        }
    }


    @Override
    public DetailList6Contract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_detail_list;
    }
}
