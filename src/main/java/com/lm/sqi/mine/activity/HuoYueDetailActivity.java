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

/**
 * Paged detail of the HuoYueActivity amount: the "11" list, as DuiHuanDetailActivity shows "12".
 */
@Route(path = "/mine/HuoYueDetailActivity")
public class HuoYueDetailActivity extends BaseMvpListActivity2<HuoYueDetailContract.View, HuoYueDetailContract.Presenter> implements HuoYueDetailContract.View {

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
            if (action == 2) {
                finish();
            }
        });
        initAdapter();
        recyclerView = rvList;
        rlRefreshLayout = srlLayout;
        adapter = mAdapter;
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object obj, int pageNo, int pageCount) {
        mPresenter.getDetailList("11", isRefresh, srlLayout, pageNo, pageCount);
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
        return R.layout.activity_huoyue_detail;
    }

    @Override
    public void getDetailListSuccess(HuoYueDetailBean huoYueDetailBean) {
        if (isRefresh && huoYueDetailBean.getData().size() >= pageSize) {
            this.initLoadMore();
        }
        if (isRefresh) {
            mAdapter.setNewData(huoYueDetailBean.getData());
        } else {
            mAdapter.addData(huoYueDetailBean.getData());
        }
        if (huoYueDetailBean.getData().size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
        if (huoYueDetailBean.getData().size() <= 0) {
            mAdapter.setEmptyView(empty());
        }
    }
}
