/*
 * Shows a paged list of FuLilListMoreBean.DataBean items through FuLiListMorePresenter, built the
 * same way as ChongZhiJiLuActivity. initWidget passes its refresh layout, adapter and RecyclerView
 * to BaseMvpListActivity2 before calling super.initWidget(); page requests reach loadListData,
 * which stores isRefresh and asks the presenter, and results return in getDetailListSuccess.
 * notifyData then sets the load-more state and replaces the adapter's data on a refresh or appends
 * it otherwise.
 */
package com.lm.sqi.newa;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.adapter.FuLiListMoreAdapter;
import com.lm.sqi.mine.bean.FuLilListMoreBean;
import com.lm.sqi.mine.mvp.contract.FuLiListMoreContract;
import com.lm.sqi.mine.mvp.presenter.FuLiListMorePresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FuLiListMoreActivity extends BaseMvpListActivity2<FuLiListMoreContract.View, FuLiListMoreContract.Presenter> implements FuLiListMoreContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    private FuLiListMoreAdapter adapter;
    private boolean isRefresh;
    private List<FuLilListMoreBean.DataBean> beanList;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {

        AView.Companion.setStatusBar(this, false, Color.parseColor("#2D2C34"));

        initAdapter();
        rlRefreshLayout = srlLayout;
        // super.adapter fills the inherited field, which the private adapter declared here would
        // otherwise shadow.
        super.adapter = adapter;
        recyclerView = rlvDealList;
        super.initWidget();

        // The listener ignores action, so any title bar action closes the screen.
        titlebar.setListener((view, action, name) -> {
            finish();
        });
        titlebar.getCenterTextView().setText("领取记录");


    }

    @Override
    public FuLiListMoreContract.Presenter createPresenter() {
        return new FuLiListMorePresenter();
    }


    @Override
    public void loadListData(boolean isRefresh, Object data, int pageCount, int pageSize) {
        this.isRefresh = isRefresh;
        mPresenter.getDetailList(isRefresh, data, pageCount, pageSize);
    }

    private void initAdapter() {
        ArrayList<FuLilListMoreBean.DataBean> list = new ArrayList<>();
        beanList = list;
        adapter = new FuLiListMoreAdapter(list);
        rlvDealList.setLayoutManager(new LinearLayoutManager(mActivity));
        SuperDividerItemDecoration itemDecoration =
                new SuperDividerItemDecoration(new SuperDividerItemDecoration.Builder(mActivity)
                        .setDividerColor(R.color.bottom_line)
                        .setOrientation(LinearLayoutManager.VERTICAL)
                        .setIsShowLastDivide(true));
        rlvDealList.addItemDecoration(itemDecoration);
        rlvDealList.setAdapter(adapter);
    }

    @Override
    public void getDetailListSuccess(List<FuLilListMoreBean.DataBean> list) {
        beanList = list;

        if (isRefresh) {
            // Only a full refresh page arms load-more: at a pageSize of 20, 20 items enable it and
            // 15 do not.
            if (beanList != null && beanList.size() >= pageSize) {

                initLoadMore();
            }
        }
        notifyData();
    }

    private void notifyData() {
        if (beanList == null) {
            return;
        }
        // Fewer items than pageSize marks the end: 15 at pageSize 20 calls loadMoreEnd(false),
        // while 20 calls loadMoreComplete. A null list skips all of this and leaves the adapter
        // untouched.
        if (beanList.size() < pageSize) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }

        // On refresh the response list becomes the adapter's data; otherwise it is appended after
        // existing rows.
        if (isRefresh) {
            adapter.setNewData(beanList);
        } else {
            adapter.addData(beanList);
        }
    }

    @Override
    public int getContentId() {
        return R.layout.activity_detail_list;
    }

    @Override
    public FuLiListMoreContract.View createView() {
        return this;
    }



}
