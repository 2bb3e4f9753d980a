/*
 * Shows a paged list of evaluations. initWidget builds the adapter and hands the list, adapter and
 * refresh layout to the base list activity, which then calls loadListData for each refresh or next
 * page. loadListData records whether the request is a refresh and asks the presenter for that
 * page. The presenter answers through getData, which replaces or appends items and tells the
 * adapter whether more pages remain, so the isRefresh flag is the state shared between a request
 * and its answer.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.mall.adapter.EvaluationAdapter;
import com.lm.sqi.mall.entity.EvaluationEntity;
import com.lm.sqi.mall.mvp.contract.EvaluationContract;
import com.lm.sqi.mall.mvp.presenter.EvaluationPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

/**
 * 评价列表
 */
@Route(path = "/mall/mallEvaluationActivity")
public class MallEvaluationActivity extends BaseMvpListActivity2<EvaluationContract.View, EvaluationContract.Presenter> implements EvaluationContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_news)
    RecyclerView mRvEvaluation;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    /**
     * Set in loadListData and read in getData to choose between replacing the list and appending
     * to it.
     */
    private boolean isRefresh;
    private EvaluationAdapter mAdapter;

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        mTitleBar.getCenterTextView().setText("所有评价");

        mTitleBar.setListener((view, action, extra) -> finish());

        // initAdapter must run first so mAdapter is non-null when it is copied into the base class
        // field below.
        initAdapter();
        adapter = mAdapter;
        recyclerView = mRvEvaluation;
        rlRefreshLayout = mSmartRefresh;
        super.initWidget();
    }

    private void initAdapter() {
        mRvEvaluation.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new EvaluationAdapter(new ArrayList<>());
        mRvEvaluation.setAdapter(mAdapter);
        mAdapter.setEnableLoadMore(true);
        mAdapter.setOnLoadMoreListener(this, mRvEvaluation);
    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        this.isRefresh = isRefresh;
        mPresenter.getData(isRefresh, mSmartRefresh, page, pageSize);
    }

    /**
     * EvaluationContract.View
     * @param entity 评价数据
     */
    @Override
    public void getData(EvaluationEntity entity) {
        //总条数
        mTotalCounter = entity.getTotalCount();
        // A refresh that returns a full page re-enables load-more: with pageSize 10, a first page
        // of 10 items allows another request, while 7 items do not.
        if (isRefresh && entity.getEvaluationData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mAdapter.setNewData(entity.getEvaluationData());
        } else {
            mAdapter.addData(entity.getEvaluationData());
        }
        //判断本次任务是否加载完成
        if (entity.getEvaluationData().size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public EvaluationContract.Presenter createPresenter() {
        return new EvaluationPresenter();
    }

    @Override
    public EvaluationContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.layout_bar_refresh_list;
    }

}
