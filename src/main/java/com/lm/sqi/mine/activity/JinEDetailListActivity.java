/*
 * Shows the amount ledger in a RecyclerView under a pull-to-refresh layout. initWidget builds an
 * empty adapter, hands srlLayout to the list base class and sets the injected title. The base
 * class then drives paging through loadListData, which asks the presenter for a page, and the
 * presenter answers through getDetailListSuccessJinE. isRefresh carries the kind of request from
 * the call to its reply, and isAdd limits the footer to one instance for the activity's life.
 */
package com.lm.sqi.mine.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gushenge.atools.util.AView;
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

/**
 * 金额明细: the first page of the amount ledger. A "more records" footer, which opens
 * DetailListMoreJinEActivity, appears once a response holds ten or more items.
 */
@Route(path = "/mine/JinEDetailListActivity")
public class JinEDetailListActivity extends BaseMvpListActivity2<DetailListJinEContract.View, DetailListJinEContract.Presenter> implements DetailListJinEContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rlv_detail_list)
    RecyclerView rlvDealList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    String topbar_title;
    private boolean isRefresh;
    private boolean isAdd = false;
    private List<DetailListJinEBean.DataBean> beanList;
    private DetailListAdapterJinE adapter;

    @Override
    public DetailListJinEContract.Presenter createPresenter() {
        return new DetailListJinEPresenter();
    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(JinEDetailListActivity.this, false, Color.parseColor("#2D2C34"));
        initAdapter();
        // rlRefreshLayout is filled before super.initWidget is called; if it were set afterwards,
        // the field would still be null during that call.
        rlRefreshLayout = srlLayout;
        super.initWidget();
        // Title-bar action 2 finishes the activity; topbar_title is null when no extra was passed,
        // and that leaves the centre text empty.
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        titlebar.getCenterTextView().setText(topbar_title);
    }

    @Override
    public void loadListData(boolean isRefresh, Object layout, int page, int size) {
        // Stored so that the reply, which arrives later, knows whether it answers a refresh.
        this.isRefresh = isRefresh;
        mPresenter.getDetailListJinE(isRefresh, layout, page);
    }

    @Override
    protected void processLogic() {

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

    private View getFooterView() {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("InflateParams") View footerView = layoutInflater.inflate(R.layout.footer_view, null);
        // Tapping the footer routes to the full record list with the title "更多记录".
        footerView.findViewById(R.id.rl_foot).setOnClickListener(view -> {
            withValueActivity("/mine/DetailListMoreJinEActivity").
                    withString("topbar_title", "更多记录").
                    navigation();
        });
        // Inflating with a null parent drops the root's XML layout params, so they are set here:
        // -1 is match-parent width, with wrap-content height.
        footerView.setLayoutParams(new DrawerLayout.LayoutParams(-1, DrawerLayout.LayoutParams.WRAP_CONTENT));
        return footerView;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_detail_list_jine;
    }

    @Override
    public DetailListJinEContract.View createView() {
        return this;
    }

    @Override
    public void getDetailListSuccessJinE(DetailListJinEBean bean) {
        // A missing body or list leaves the adapter, empty view and footer as they were.
        if (bean == null || bean.getData() == null) {
            return;
        }
        beanList = bean.getData();
        // On a refresh, the new list replaces the adapter data outright.
        if (isRefresh) {
            adapter.setNewData(beanList);
        }
        // An empty reply shows the empty-state view instead of rows.
        if (beanList.size() <= 0) {
            adapter.setEmptyView(getEmptyView());
        }
        // isAdd makes the footer a one-time addition. A first reply of 12 items adds it, a later
        // refresh with 15 items adds nothing more, and replies of 9 items never add it.
        if (!isAdd && beanList.size() >= 10) {
            adapter.addFooterView(getFooterView());
            isAdd = true;
        }
    }

    @Override
    public void getDetailListSuccessJinEMore(List<DetailListJinEBean.DataBean> list) {

    }

    /**
     * Inflated without a parent; the adapter places it as its empty view.
     */
    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }
}
