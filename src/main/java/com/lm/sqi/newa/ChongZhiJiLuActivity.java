/*
 * Shows a paged list of ChongZhiListBean.DataBean items, handing its refresh layout, adapter and
 * RecyclerView to BaseMvpListActivity2 and loading data through ChongZhiListPresenter. A page
 * request arrives in loadListData, which records whether it is a refresh and forwards to the
 * presenter; the result comes back in getDetailListSuccessMore, which decides whether to enable
 * load-more and then replaces or appends adapter data. The isRefresh flag is the state shared
 * between request and callback.
 */
package com.lm.sqi.newa;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.sqi.R;
import com.lm.sqi.bean.ChongZhiListBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.widget.SuperDividerItemDecoration;
import com.lm.sqi.mine.mvp.contract.ChongZhiListContract;
import com.lm.sqi.mine.mvp.presenter.ChongZhiListPresenter;
import com.lm.sqi.newa.adapter.ChongZhiListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ChongZhiJiLuActivity extends BaseMvpListActivity2<ChongZhiListContract.View, ChongZhiListContract.Presenter> implements ChongZhiListContract.View {

    private ChongZhiListAdapter adapter;
    private boolean isRefresh;
    private List<ChongZhiListBean.DataBean> beanList;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;


    @OnClick(R.id.iv_back)
    public void toBack() {
        finish();
    }


    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {

        initAdapter();

        rlRefreshLayout = srlLayout;
        // The class declares its own private adapter field, so super.adapter is needed to fill the
        // inherited one; all three assignments must come before super.initWidget() so it sees
        // them.
        super.adapter = adapter;
        recyclerView = rlvDealList;

        super.initWidget();

    }

    @Override
    public ChongZhiListContract.Presenter createPresenter() {
        return new ChongZhiListPresenter();
    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int pageCount, int pageSize) {
        this.isRefresh = isRefresh;
        mPresenter.getDetailListMore(isRefresh, data, pageCount, pageSize);
    }

    private void initAdapter() {
        ArrayList<ChongZhiListBean.DataBean> list = new ArrayList<>();
        beanList = list;
        adapter = new ChongZhiListAdapter(list);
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
    public void getDetailListSuccessMore(List<ChongZhiListBean.DataBean> list) {

        beanList = list;

        if (isRefresh) {
            // Load-more is armed only on a refresh that returns a full page: with a pageSize of
            // 10, a refresh of 10 items enables it, one of 7 does not.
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
        // A page shorter than pageSize is treated as the last: 7 items at pageSize 10 call
        // loadMoreEnd(false), while 10 call loadMoreComplete. A null list returns before this,
        // leaving load-more state and data unchanged.
        if (beanList.size() < pageSize) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }

        if (isRefresh) {
            // On refresh the response list becomes the adapter's data; otherwise it is appended
            // after the rows already shown.
            adapter.setNewData(beanList);
        } else {
            adapter.addData(beanList);
        }
    }





    @Override
    public int getContentId() {
        return R.layout.activity_chongzhi_jilu;
    }

    @Override
    public ChongZhiListContract.View createView() {
        return this;
    }



}
