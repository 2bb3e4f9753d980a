/*
 * Shows the join applications for one circle, chosen by circle_id, as a paged list, and lets the
 * user approve an entry. initWidget builds the adapter and passes it, the refresh layout and the
 * list to the base list activity, which then calls loadListData with page numbers. The presenter
 * answers through getListSuccess, and the rows either replace or extend what is shown. Tapping
 * tv_agree on a row sends its apply id to the presenter, and aplySuccess reloads from page 1.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.mine.adapter.MyCircleAplyAdapter;
import com.lm.sqi.mine.bean.MyCircleAplyListEntity;
import com.lm.sqi.mine.mvp.contract.MyCircleAplyListContract;
import com.lm.sqi.mine.mvp.presenter.MyCircleAplyPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe：圈子申请
 */
@Route(path = "/circle/MyCircleAplyListActivity")
public class MyCircleAplyListActivity extends BaseMvpListActivity2<MyCircleAplyListContract.View, MyCircleAplyListContract.Presenter> implements MyCircleAplyListContract.View {

    String circle_id = "";
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rlv_circle_aply)
    RecyclerView rlvCircleAply;

    private MyCircleAplyAdapter adapter;
    private List<MyCircleAplyListEntity.Data> beanList;
    private boolean isRefresh;

    @Override
    protected void initWidget() {
        initAdapter();
        // These base-class fields are set before super.initWidget(), so the base setup runs with
        // this screen's refresh layout, adapter and list already in place.
        rlRefreshLayout = srlLayout;
        super.adapter = adapter;
        recyclerView = rlvCircleAply;
        super.initWidget();
        titlebar.setListener((view, action, tag) -> {
            // 2: left back button
            if(action == 2){
                finish();
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object refreshLayout, int page, int pageSize) {
        // Remembered so that getListSuccess and notifyData know whether the coming page replaces
        // the rows or is appended to them.
        this.isRefresh = isRefresh;
        mPresenter.getListMore(isRefresh, refreshLayout, circle_id, page, pageSize);
    }

    /**
     * 初始化 adapter
     */
    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new MyCircleAplyAdapter(beanList);
        rlvCircleAply.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvCircleAply.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCircleAplyListEntity.Data data = (MyCircleAplyListEntity.Data) adapter.getItem(position);
                if(view.getId() == R.id.tv_agree){
                    // Only the apply id is sent. The presenter reports the outcome through
                    // aplySuccess.
                    mPresenter.aply(data.getApply_id());
                }
            }
        });
    }

     /**
     * 刷新数据集
     */
    private void notifyData() {
        // A null response returns here without touching the adapter, so the load-more state and
        // the rows stay as they were.
        if (beanList == null) return;
        // A short page marks the end. With pageSize 10, 7 rows call loadMoreEnd(false). Exactly 10
        // rows call loadMoreComplete, so another page may be requested and can come back empty.
        if (beanList.size() < pageSize) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
        if (isRefresh) adapter.setNewData(beanList);
        else adapter.addData(beanList);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public int getContentId() {
        return R.layout.activity_circle_aply_list;
    }

    @Override
    public MyCircleAplyListContract.View createView() {
        return this;
    }

    @Override
    public MyCircleAplyListContract.Presenter createPresenter() {
        return new MyCircleAplyPresenter();
    }

    @Override
    public void getListSuccess(List<MyCircleAplyListEntity.Data> datas) {
        // beanList now holds only the latest page, while the adapter keeps the rows gathered so
        // far.
        beanList = datas;
        if(isRefresh){
            if(beanList != null && beanList.size() >= pageSize){
                // Load-more is switched on only when a refresh returns a full first page.
                initLoadMore();
            }
        }
        notifyData();
    }

    @Override
    public void aplySuccess() {
        isRefresh = true;
        // Resets to page 1 and loads as a refresh, so the result replaces every row currently
        // shown.
        page = 1;
        mPresenter.getListMore(isRefresh, srlLayout, circle_id, page, pageSize);
    }
}
