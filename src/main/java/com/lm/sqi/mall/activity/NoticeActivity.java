/*
 * Lists notices in a paged, pull-to-refresh list and marks one as read once its detail page
 * returns. initWidget builds NoticeAdapter over mEntityList, hands the refresh layout, list and
 * adapter to the BaseMvpListActivity2 base, then sets the title and the back handling. The base
 * calls loadListData, which records isRefresh and asks NoticePresenter for a page, and getData
 * applies it. Tapping a row keeps it in mNoticeData and starts NoticeDetailActivity for a result.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.mall.adapter.NoticeAdapter;
import com.lm.sqi.mall.entity.NoticeEntity;
import com.lm.sqi.mall.mvp.contract.NoticeContract;
import com.lm.sqi.mall.mvp.presenter.NoticePresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/noticeActivity")
public class NoticeActivity extends BaseMvpListActivity2<NoticeContract.View, NoticeContract.Presenter> implements NoticeContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitlebar;
    @BindView(R.id.rv_news)
    RecyclerView mRvNews;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;

    private NoticeAdapter mNoticeAdapter;
    private List<NoticeEntity.NoticeData> mEntityList = new ArrayList<>();
    private boolean isRefresh;
    /**
     * The last tapped row, kept so onActivityResult can update the same object the adapter shows.
     */
    private NoticeEntity.NoticeData mNoticeData;

    @Override
    public void loadListData(boolean isRefresh, Object refreshLayout, int page, int size) {
        this.isRefresh = isRefresh;
        // Casts the base's refresh layout to SmartRefreshLayout, so the base must pass that type.
        mPresenter.getData(isRefresh, (SmartRefreshLayout) refreshLayout, page, size);
    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(this, true, Color.parseColor("#ffffff"));
        // Runs first so mNoticeAdapter exists before it is handed to the base.
        initAdapter();
        super.rlRefreshLayout = mSmartRefresh;
        super.recyclerView = mRvNews;
        super.adapter = mNoticeAdapter;
        super.initWidget();
        mTitlebar.getCenterTextView().setText("消息");
        mTitlebar.setListener((v, action, extra) -> {
            // actions 1 and 2 close the page
            if (action == 1
                    || action == 2) {
                finish();
            }
        });
    }

    private void initAdapter() {
        mNoticeAdapter = new NoticeAdapter(mEntityList);
        mRvNews.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvNews.setAdapter(mNoticeAdapter);

        mNoticeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Takes the row from the adapter's current data, so the position matches what was
            // tapped even after pages have been appended.
            mNoticeData = (NoticeEntity.NoticeData) adapter.getData().get(position);
            Intent intent = new Intent(mActivity, NoticeDetailActivity.class);
            intent.putExtra("_id", mNoticeData.getNotice_id());
            // Request code 0; onActivityResult does not check it, so any RESULT_OK return marks
            // the held row.
            startActivityForResult(intent, 0);
        });
    }

    @Override
    public NoticeContract.Presenter createPresenter() {
        return new NoticePresenter();
    }

    @Override
    public NoticeContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.layout_bar_refresh_list_new;
    }

    @Override
    protected void processLogic() {
    }

    @Override
    public void getData(NoticeEntity entityList) {
        // Same paging rule as the product list: a full page on refresh enables load-more, and a
        // short page ends it.
        if (isRefresh && entityList.getDataList().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mNoticeAdapter.setNewData(entityList.getDataList());
        } else {
            mNoticeAdapter.addData(entityList.getDataList());
        }
        if (entityList.getDataList().size() < pageSize) {
            mNoticeAdapter.loadMoreEnd();
        } else {
            mNoticeAdapter.loadMoreComplete();
        }

        // The empty view is set whenever the returned page has no rows, whether it came from a
        // refresh or a later page.
        if (entityList.getDataList().size() <= 0) {
            mNoticeAdapter.setEmptyView(getEmptyView());
        }
    }

    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && mNoticeData != null) {
            // Changes only the status field of the held row object, in memory.
            mNoticeData.setStatus("1");
        }
    }
}
