/*
 * Shows a paged, pull-to-refresh list of RedemptionWalletBean.Data rows under a title passed in at
 * navigation time. The base list activity calls loadListData for each page, and the presenter
 * hands the page back through getListMore. notifyData then either replaces the adapter's rows or
 * appends to them, and marks whether more pages remain. The isRefresh field carries the
 * refresh/append choice from the request to its callback.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.RedemptionWalletAdapter;
import com.lm.sqi.mine.bean.RedemptionWalletBean;
import com.lm.sqi.mine.mvp.contract.RedemptionWalletContract;
import com.lm.sqi.mine.mvp.presenter.RedemptionWalletPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/RedemptionWalletMoreActivity")
public class RedemptionWalletMoreActivity extends BaseMvpListActivity2<RedemptionWalletContract.View, RedemptionWalletContract.Presenter> implements RedemptionWalletContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;


    String topbar_title;


    @Override
    public RedemptionWalletContract.Presenter createPresenter() {
        return new RedemptionWalletPresenter();
    }

    @Override
    public RedemptionWalletContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_detail_list;
    }


    /**
     * The adapter has to exist before it is handed to the base class. The base fields
     * (rlRefreshLayout, adapter, recyclerView) have to be assigned before super.initWidget, which
     * works on them.
     */
    @Override
    protected void initWidget() {
        initAdapter();

        rlRefreshLayout = srlLayout;
        super.adapter = adapter;
        recyclerView = rlvDealList;
        super.initWidget();
        titlebar.setListener((v, action, extra) -> finish());
        titlebar.getCenterTextView().setText(topbar_title);

    }

    @Override
    protected void processLogic() {

    }

    /**
     * Remembers whether this request is a refresh so the matching getListMore callback knows
     * whether to replace or append. A second request issued before the first returns overwrites
     * the flag.
     */
    @Override
    public void loadListData(boolean isRefresh, Object pageObject, int page, int size) {
        this.isRefresh = isRefresh;
        mPresenter.getListMore(isRefresh, pageObject, page, size);
    }

    private boolean isRefresh;
    private List<RedemptionWalletBean.Data> beanList;
    private RedemptionWalletAdapter adapter;

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new RedemptionWalletAdapter(beanList);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration
                .Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvDealList.setAdapter(adapter);
    }

    /**
     * A page shorter than pageSize is treated as the last page. With pageSize 10, a page of 7 rows
     * calls loadMoreEnd and a page of 10 calls loadMoreComplete. A null page returns early and
     * leaves both the rows and the load-more state unchanged.
     */
    private void notifyData() {
        if (beanList == null)
            return;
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
    public void getDataSuccess(RedemptionWalletBean bean) {

    }

    /**
     * beanList now holds only the latest page, not the accumulated list. Load-more is enabled only
     * on a refresh whose first page is full, so a short first page never offers further paging.
     */
    @Override
    public void getListMore(RedemptionWalletBean bean) {
        beanList = bean.getData();
        if (isRefresh) {
            if (beanList != null && beanList.size() >= pageSize) {
                initLoadMore();
            }
        }
        notifyData();
    }
}
