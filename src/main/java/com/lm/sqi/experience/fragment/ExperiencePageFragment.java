/*
 * Shows one category's paged list of experience stores with pull-to-refresh and load-more. The
 * host calls setPageType right after creating the fragment, and each load passes that type to the
 * presenter, which hands results back through getData. initWidget gives the refresh layout,
 * adapter and list to the base list class before calling its initWidget. Tapping a row opens the
 * detail screen with the store's _id.
 */
package com.lm.sqi.experience.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.sqi.experience.adapter.ExperienceAdapter;
import com.lm.sqi.experience.arouter.ExperienceRouter;
import com.lm.sqi.experience.entity.ExperienceEntity;
import com.lm.sqi.experience.mvp.contract.ExperienceContract;
import com.lm.sqi.experience.mvp.presenter.ExperiencePresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class ExperiencePageFragment extends BaseMvpListFragment2<ExperienceContract.View, ExperienceContract.Presenter>
        implements ExperienceContract.View {

    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    private ExperienceAdapter mAdapter;
    /**
     * 分类id，默认：0
     */
    private int pageType = 0;

    @Override
    public int getContentId() {
        return R.layout.fragment_news_page_fragment;
    }

    @Override
    protected void initEventAndData() {
        mPresenter.setType(pageType);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mRvCategory.setLayoutManager(layoutManager);
        // The adapter starts with an empty list; rows arrive later through getData.
        mAdapter = new ExperienceAdapter(new ArrayList<ExperienceEntity>());
        mRvCategory.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExperienceEntity item = (ExperienceEntity) adapter.getData().get(position);
            ARouter.getInstance().build(ExperienceRouter.ExperienceDetailActivity)
                    .withString("_id", item.get_id())
                    .navigation();
        });
        // The base class's list fields are set to this fragment's views before its initWidget
        // runs.
        rlRefreshLayout = mSmartRefresh;
        adapter = mAdapter;
        recyclerView = mRvCategory;
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object o, int page, int pageSize) {
        this.isRefresh = isRefresh;
        mPresenter.setType(pageType);
        mPresenter.setData(isRefresh, null, page, pageSize);
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }


    @Override
    public ExperienceContract.Presenter createPresenter() {
        return new ExperiencePresenter();
    }

    @Override
    public void getData(List<ExperienceEntity> data) {
        if (isRefresh) {
            if (data.size() >= pageSize) {
                initLoadMore();
            }
        }
        if (isRefresh) {
            mAdapter.setNewData(data);
        } else {
            mAdapter.addData(data);
        }
        if (data.size() < pageSize) {
            mAdapter.loadMoreEnd();
        }
        if (data.size() <= 0) {
            mAdapter.setEmptyView(getEmptyView());
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private View getEmptyView() {
        // Inflated without a parent, so each call makes a new empty view.
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.isRefresh = true;
        page = 1;
        mPresenter.setType(pageType);
        mPresenter.setData(isRefresh, mSmartRefresh, page, pageSize);
    }

    @Override
    public ExperienceContract.View createView() {
        return this;
    }
}
