/*
 * Lists circles in pages for a mode set by state from the intent and shows topbar_title as the
 * title. The mode also decides the right title-bar action: an invite screen for 1, a rules web
 * page for 2, and nothing for 0. initWidget hands the adapter, refresh layout and list to the base
 * list activity. That activity calls loadListData, and the presenter's answers arrive in
 * getListSuccess. A row's iv_more opens the member list, and its tv_apply opens the apply popup.
 * addCircleSuccess shows a toast and closes the screen.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.mine.adapter.MyCircleAdapter;
import com.lm.sqi.mine.bean.MyCircleListEntity;
import com.lm.sqi.mine.mvp.contract.MyCircleListContract;
import com.lm.sqi.mine.mvp.presenter.MyCirclePresenter;
import com.lm.sqi.popup.circle.CircleAplyPopUtil;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：我的圈子
 */
@Route(path = "/circle/MyCircleListActivity")
public class MyCircleListActivity extends BaseMvpListActivity2<MyCircleListContract.View, MyCircleListContract.Presenter> implements MyCircleListContract.View {

    /**
     * Stays 0 unless the intent supplies "state". The value is read in initWidget, in initAdapter,
     * in the click handlers and in every list request.
     */
    int state = 0;
    String circle_id = "";
    String topbar_title = "";

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rlv_my_circle)
    RecyclerView rlvMyCircle;

    private MyCircleAdapter adapter;
    private List<MyCircleListEntity.Data> beanList;
    private boolean isRefresh;

    @Override
    protected void initWidget() {
        // The adapter receives state once, when it is built here, so state must already hold its
        // intent value before initWidget runs.
        initAdapter();
        rlRefreshLayout = srlLayout;
        super.adapter = adapter;
        recyclerView = rlvMyCircle;
        super.initWidget();
        titlebar.getCenterTextView().setText(topbar_title);
        // These are separate checks for 1, 2 and 0. Any other value leaves the right text view as
        // the layout defines it.
        if(state == 1){
            titlebar.getRightTextView().setVisibility(View.VISIBLE);
            titlebar.getRightTextView().setText("邀请");
            titlebar.getRightTextView().setEnabled(true);
        }
        if(state == 2){
            titlebar.getRightTextView().setVisibility(View.VISIBLE);
            titlebar.getRightTextView().setText("规则");
            titlebar.getRightTextView().setEnabled(true);
        }
        if(state == 0){
            // For state 0 the right text is disabled and hidden, and neither branch of the
            // action-3 handler below matches 0.
            titlebar.getRightTextView().setEnabled(false);
            titlebar.getRightTextView().setVisibility(View.GONE);
        }
        titlebar.setListener((view, action, tag) -> {
            // 2: left back button, 3: right text
            if(action == 2){
                finish();
            }else if(action == 3){
                if(state == 1){
                    // The invite screen receives this screen's circle_id, which may be null when
                    // the intent lacked the extra.
                    withValueActivity("/circle/MyInviteCodeActivity")
                            .withString("circle_id", circle_id)
                            .navigation();
                }else if(state == 2){ // 规则
                    // The rules URL is read from App.getModel() at tap time, not when the screen
                    // opens.
                    withValueActivity("/webview/WebActivity")
                            .withString("url", App.getModel().getCircle_url())
                            .navigation();
                }
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object refreshLayout, int page, int pageSize) {
        this.isRefresh = isRefresh;
        // state is passed as the first argument, so the mode shapes the list request along with
        // the paging values.
        mPresenter.getListMore(state, isRefresh, refreshLayout, page, pageSize);
    }

    /**
     * 初始化 adapter
     */
    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new MyCircleAdapter(beanList, state);
        rlvMyCircle.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvMyCircle.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCircleListEntity.Data data = (MyCircleListEntity.Data) adapter.getItem(position);
                int id = view.getId();
                // iv_more uses the clicked row's circle id and this screen's state. tv_apply opens the apply popup
                // on the list, passing the clicked row's circle id and the presenter.
                if (id == R.id.iv_more) {
                    withValueActivity("/circle/MyCircleMemberListActivity")
                            .withInt("state", state)
                            .withString("circle_id", data.getCircle_id())
                            .navigation();
                } else if (id == R.id.tv_apply) {
                    // The popup is anchored to the list view and receives the presenter, so the
                    // request it makes goes through this screen's presenter.
                    CircleAplyPopUtil.getInstance().init(mActivity, rlvMyCircle, data.getCircle_id(),mPresenter);
                }
            }
        });
    }

    /**
     * 刷新数据集
     */
    private void notifyData() {
        if (beanList == null) return;
        // A page with fewer rows than pageSize ends loading. With pageSize 10, 4 rows call
        // loadMoreEnd(false), and 10 rows call loadMoreComplete.
        if (beanList.size() < pageSize) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        // A refresh replaces all rows, and any other load appends the page to the rows already
        // shown.
        if (isRefresh) adapter.setNewData(beanList);
        else adapter.addData(beanList);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_circle_list;
    }

    @Override
    public MyCircleListContract.View createView() {
        return this;
    }

    @Override
    public MyCircleListContract.Presenter createPresenter() {
        return new MyCirclePresenter();
    }

    @Override
    public void getListSuccess(List<MyCircleListEntity.Data> datas) {
        // Holds only the page just received. A null list makes notifyData return without changing
        // the adapter.
        beanList = datas;
        if (isRefresh) {
            if (beanList != null && beanList.size() >= pageSize) {
                // Load-more is enabled only after a refresh returns at least pageSize rows.
                initLoadMore();
            }
        }
        notifyData();
    }

    @Override
    public void addCircleSuccess() {
        showToast("申请加入成功");
        // The screen closes right after the toast, so no further list updates are shown here.
        finish();
    }
}
