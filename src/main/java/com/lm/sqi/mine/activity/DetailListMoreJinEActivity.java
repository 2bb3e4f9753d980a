/*
 * Shows a paged, pull-to-refresh list of DetailListJinEBean.DataBean rows under a title passed in
 * at launch. initWidget creates the adapter and gives the list, adapter and refresh layout to the
 * base list activity before calling its initWidget. loadListData stores the refresh flag and asks
 * the presenter for a page. getDetailListSuccessJinEMore then uses that flag to replace or extend
 * the rows.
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
import com.lm.sqi.mine.adapter.DetailListAdapterJinE;
import com.lm.sqi.mine.bean.DetailListJinEBean;
import com.lm.sqi.mine.mvp.contract.DetailListJinEContract;
import com.lm.sqi.mine.mvp.presenter.DetailListJinEPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mine/DetailListMoreJinEActivity")
public class DetailListMoreJinEActivity extends BaseMvpListActivity2<DetailListJinEContract.View, DetailListJinEContract.Presenter> implements DetailListJinEContract.View {

    @Autowired
    String topbar_title;

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    private DetailListAdapterJinE adapter;
    private List<DetailListJinEBean.DataBean> beanList;
    /**
     * Written in loadListData and read in the result callback to choose between replacing and
     * appending rows.
     */
    private boolean isRefresh;

    @Override
    public DetailListJinEContract.Presenter createPresenter() {
        return new DetailListJinEPresenter();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        initAdapter();
        // These assignments precede super.initWidget() so the base class works with this screen's
        // refresh layout, adapter and list; initAdapter runs first so adapter is not null.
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
        mPresenter.getDetailListJinEMore(isRefresh, obj, pageNo, pageCount);
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new DetailListAdapterJinE(beanList);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvDealList.addItemDecoration(new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                .setDividerColor(R.color.bottom_line)
                .setOrientation(LinearLayoutManager.VERTICAL)
                .setIsShowLastDivide(true)));
        rlvDealList.setAdapter(adapter);
    }
    @Override
    public void getDetailListSuccessJinE(DetailListJinEBean payStatusBean) {

    }

    /**
     * Returns at once on a null page. Fewer than pageSize rows ends load-more, otherwise it is
     * marked complete; with a page size of 20, 12 rows end paging. A refresh replaces the
     * adapter's data, otherwise the rows are appended.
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
    public void getDetailListSuccessJinEMore(List<DetailListJinEBean.DataBean> list) {
        beanList = list;
        // Load-more is set up on a refresh only when the page is non-null and holds at least
        // pageSize rows; a null page then skips everything in notifyData.
        if (isRefresh && null != beanList) {
            if (beanList.size() >= pageSize) {
                this.initLoadMore();
            }
        }
        notifyData();
    }
    @Override
    public DetailListJinEContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_detail_list;
    }
}
