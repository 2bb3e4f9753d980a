/*
 * Paged list screen: the shared list base asks for pages through loadListData, which passes the
 * route's module, type and type2 filters to the presenter, and the presenter answers through
 * getDealListSuccess. That callback either shows the empty layout or hands the page to notifyData,
 * which replaces the rows on a refresh, appends them otherwise, and then marks paging as ended or
 * complete. The isRefresh flag set at request time is the shared state the callback reads to
 * choose between these paths.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.DealListAdapter;
import com.lm.sqi.mine.bean.DealListBean;
import com.lm.sqi.mine.mvp.contract.DealListContract;
import com.lm.sqi.mine.mvp.presenter.DealListPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/DealListActivity")
public class DealListActivity extends BaseMvpListActivity2<DealListContract.View, DealListContract.Presenter> implements DealListContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_deal_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    private DealListAdapter adapter;
    private List<DealListBean.Data> beanList;
    /**
     * Records whether the latest request was a refresh; the response handlers read this flag
     * because the callback does not carry it.
     */
    private boolean isRefresh;

    @Override
    public DealListContract.Presenter createPresenter() {
        return new DealListPresenter();
    }

    @Autowired
    String topbar_title = "";
    @Autowired
    String module = "";
    @Autowired
    String type = "";
    @Autowired
    String type2 = "";

    @Override
    protected void initWidget() {
        // The adapter is built first because the next lines copy it into the base class's field;
        // all three base fields are set before super.initWidget() runs.
        initAdapter();
        AView.Companion.setStatusBar(this, false, Color.parseColor("#2D2C34"));
        rlRefreshLayout = srlLayout;
        super.adapter = adapter;
        recyclerView = rlvDealList;
        super.initWidget();
        // Unlike the other screens, any title-bar action closes this one.
        titlebar.setListener((v, action, extra) -> finish());
        titlebar.getCenterTextView().setText(topbar_title);

    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void loadListData(boolean isRefresh, Object extra, int page, int count) {
        this.isRefresh = isRefresh;
        mPresenter.getDealList(isRefresh, extra, module, type, type2, page, count);
    }

    /**
     * Set once the divider decoration has been added, so later pages never add a second one.
     */
    private boolean isAdd = false;

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new DealListAdapter(beanList);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.setAdapter(adapter);
    }

    @Override
    public void getDealListSuccess(List<DealListBean.Data> beanList) {
        // The field now holds only this page. A null or empty page sets the empty view, clears the
        // rows on a refresh and otherwise ends paging.
        this.beanList = beanList;
        if (null == beanList || beanList.size() < 1) {
            adapter.setEmptyView(getEmptyView());
            if (isRefresh) {
                adapter.setNewData(new ArrayList<>());
            } else {
                adapter.loadMoreEnd(false);
            }
        } else {
            // Only the first row of each page decides. If the first page starts with style 2, a
            // later page that starts with style 1 still adds the divider.
            if (!isAdd && (1 == beanList.get(0).getStyle() || 3 == beanList.get(0).getStyle() || 4 == beanList.get(0).getStyle())) {// 样式 1、3、4 添加分隔线
                rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration
                        .Builder(mActivity)
                        .setDividerColor(R.color.bottom_line)
                        .setOrientation(LinearLayoutManager.VERTICAL)
                        .setIsShowLastDivide(true)));
                isAdd = true;
            }
            // Load-more is turned on only after a refresh that filled a whole page. With a
            // pageSize of 10, a refresh of 10 rows enables it, while a refresh of 7 rows does not,
            // and notifyData then ends paging.
            if (isRefresh && this.beanList.size() >= pageSize)
                initLoadMore();
            notifyData();
        }
    }

    private View getEmptyView() {
        // A new empty layout, with no parent, is inflated for each empty response.
        return LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_deal_empty, null);
    }

    private void notifyData() {
        if (isRefresh) {
            adapter.setNewData(beanList);
        } else {
            adapter.addData(beanList);
        }
        // A short page is taken as the last one. With a pageSize of 10, a page of 7 rows ends
        // loading, while a page of exactly 10 leaves paging open for another request, which may
        // come back empty.
        if (beanList.size() < pageSize) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public DealListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_deal_list;
    }
}
