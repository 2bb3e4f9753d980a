/*
 * Lists DetailListBean.Data rows in pages with pull-to-refresh, using DetailListAdapter3 and a
 * title from the intent. initWidget hands the adapter, list and refresh layout to the base list
 * class. loadListData records the refresh flag and requests a page through the presenter's
 * getDetailListMoreTX. The response comes back in getDetailListSuccessMore, which passes it to
 * notifyData to replace or append rows and to stop paging on a short page.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.DetailListAdapter3;
import com.lm.sqi.mine.bean.DetailListBean;
import com.lm.sqi.mine.bean.DetailListBean2;
import com.lm.sqi.mine.mvp.contract.DetailListContract;
import com.lm.sqi.mine.mvp.presenter.DetailListPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 腾讯广告曝光量top10
 */
@Route(path = "/mine/DetailListMoreActivity4")
public class DetailListMoreActivity4 extends BaseMvpListActivity2<DetailListContract.View, DetailListContract.Presenter> implements DetailListContract.View{

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    /**
     * Filled by the autowired injector from the "topbar_title" intent extra and written into the
     * title bar by initWidget.
     */
    String topbar_title;

    private DetailListAdapter3 adapter;

    /**
     * Kept from loadListData for the success callback, which cannot tell a refresh from a
     * load-more on its own.
     */
    private boolean isRefresh;

    /**
     * Replaced by each received page, so after a response it holds only that page rather than the
     * full list shown.
     */
    private List<DetailListBean.Data> beanList;

    @Override
    public DetailListContract.Presenter createPresenter() {
        return new DetailListPresenter();
    }

    @Override
    public DetailListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_detail_list;
    }

    @Override
    protected void initWidget() {
        // The adapter is built before super.adapter is assigned from it, and all three base fields
        // are in place before super.initWidget().
        initAdapter();
        rlRefreshLayout = srlLayout;
        super.adapter = adapter;
        recyclerView = rlvDealList;
        // 设置层次（此方法必须放在之后）
        super.initWidget();
        titlebar.setListener((view, action, extra) -> finish());
        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void loadListData(boolean isRefresh, Object args, int page, int pageSize) {
        this.isRefresh = isRefresh;
        // Only the refresh flag is kept; the inherited pageSize field, not this parameter, drives
        // the paging checks.
        mPresenter.getDetailListMoreTX(isRefresh, args, page, pageSize);
    }

    /**
     * 填充数据
     */
    private void initAdapter() {
        this.beanList = new ArrayList<>();
        adapter = new DetailListAdapter3(beanList);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(OrientationHelper.VERTICAL)
                .setIsShowLastDivide(true)
        ));

        rlvDealList.setAdapter(adapter);
    }

    @Override
    public void getDetailListSuccess(DetailListBean beans) {

    }

    @Override
    public void getDetailListSuccess2(DetailListBean2 beans) {

    }

    /**
     * Empty here; this screen's rows come only through getDetailListSuccessMore.
     */
    @Override
    public void getDetailListSuccess2More(List<DetailListBean2.Data> beans) {

    }

    @Override
    public void getDetailListSuccessMore(List<DetailListBean.Data> beans) {
        this.beanList = beans;
        // Load-more is enabled only after a full refresh page. With pageSize 10, 10 rows enable it
        // and 6 rows do not.
        if (isRefresh && beanList != null && beanList.size() >= pageSize) {
            //为避免数据过少滑动时仍加载更多，验证pageSize和beans.size()
            initLoadMore();
        }
        notifyData();
    }

    private void notifyData() {
        // A null page returns early and leaves the rows and the paging state untouched.
        if (beanList == null) {
            return;
        }

        // With pageSize 10, a 6-row page ends paging and a 10-row page just completes the current
        // load.
        if (beanList.size() < pageSize) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }

        // A refresh replaces all rows with this page; a load-more appends it below them.
        if (isRefresh) {
            adapter.setNewData(beanList);
        } else {
            adapter.addData(beanList);
        }
    }
}
