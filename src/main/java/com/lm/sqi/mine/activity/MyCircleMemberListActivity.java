/*
 * Shows the members of one circle as a paged, pull-to-refresh list and lets the user remove a
 * member after a confirmation dialog. The overridden loadListData forwards each page request, with
 * circle_id, to the presenter. Results come back through getListSuccess, which stores the page and
 * applies it to the adapter in notifyData. A successful deletion requests page 1 again as a
 * refresh. The routing extras state and circle_id decide the screen's mode: state 1 enables a
 * title-bar action that opens the join-request list for the same circle.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.dialog.DefaultAlertDialog;
import com.lm.sqi.mine.adapter.MyCircleMemberAdapter;
import com.lm.sqi.mine.bean.MyCircleMemberListEntity;
import com.lm.sqi.mine.mvp.contract.MyCircleMemberListContract;
import com.lm.sqi.mine.mvp.presenter.MyCircleMemberPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/circle/MyCircleMemberListActivity")
public class MyCircleMemberListActivity extends BaseMvpListActivity2<MyCircleMemberListContract.View, MyCircleMemberListContract.Presenter> implements MyCircleMemberListContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout srlLayout;
    @BindView(R.id.rlv_circle_member)
    RecyclerView rlvCircleMember;

    private MyCircleMemberAdapter adapter;

    /**
     * Starts as the adapter's initial backing list, then points at each page handed to
     * getListSuccess, so after a load it holds only the latest page.
     */
    private List<MyCircleMemberListEntity.Data> beanList;
    /**
     * Records whether the pending request was a refresh, so notifyData knows whether to replace or
     * append the rows.
     */
    private boolean isRefresh;
    private DefaultAlertDialog alertDialog;

    /**
     * 1 shows and enables the title bar's right text action; any other value hides and disables
     * it.
     */
    @Autowired
    int state = 0;
    @Autowired
    String circle_id = "";

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        // The adapter must exist before it is handed to the base class (super.adapter) and before
        // super.initWidget() runs.
        initAdapter();
        rlRefreshLayout = srlLayout;
        super.adapter = adapter;
        recyclerView = rlvCircleMember;

        super.initWidget();

        if (state == 1) {
            titlebar.getRightTextView().setText("加圈申请");
            titlebar.getRightTextView().setVisibility(View.VISIBLE);
            titlebar.getRightTextView().setEnabled(true);
        } else {
            titlebar.getRightTextView().setVisibility(View.GONE);
            titlebar.getRightTextView().setEnabled(false);
        }

        // 2: back button, 3: right text
        titlebar.setListener((v, action, extra) -> {
            if (action == 3) {
                // Only state 1 navigates, and it passes this circle's circle_id on to the request
                // list.
                if (state == 1) {
                    withValueActivity("/circle/MyCircleAplyListActivity")
                            .withString("circle_id", circle_id)
                            .navigation();
                }
            } else if (action == 2) {
                finish();
            }
        });
    }

    @Override
    public void loadListData(boolean isReflash, Object loadTag, int page, int pageSize) {
        this.isRefresh = isReflash;
        // isReflash is stored before the request so the later getListSuccess and notifyData calls
        // see it.
        mPresenter.getListMore(isReflash, loadTag, circle_id, page, pageSize);
    }

    private void initAdapter() {
        beanList = new ArrayList<>();
        adapter = new MyCircleMemberAdapter(beanList);
        rlvCircleMember.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvCircleMember.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MyCircleMemberListEntity.Data data = (MyCircleMemberListEntity.Data) adapter.getItem(position);
                // Only taps on the row's delete view open the dialog; other child clicks do
                // nothing.
                if (view.getId() == R.id.tv_circle_delete) {
                    alertDialog = new DefaultAlertDialog(mActivity).builder()
                            .setTitle("提示")
                            .setMsg("确定要移除此成员？")
                            .setNegativeButton("否", v -> {
                                alertDialog.dismiss();
                            })
                            .setPositiveButton("是", (v, dialog) -> {
                                // Confirming sends the circle id and the row's uid; the list is
                                // reloaded only once deleteMemberSuccess is called.
                                mPresenter.deleteMember(circle_id, data.getUid());
                                dialog.dismiss();
                            });
                    alertDialog.show();
                }
            }
        });
    }

    /**
     * A null page is ignored. A page shorter than pageSize ends load-more: 7 rows with pageSize 10
     * calls loadMoreEnd, while a full page of 10 allows another load. On a refresh the page
     * replaces the adapter data, otherwise it is appended.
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
    public MyCircleMemberListContract.Presenter createPresenter() {
        return new MyCircleMemberPresenter();
    }


    @Override
    public void getListSuccess(List<MyCircleMemberListEntity.Data> beanList) {
        this.beanList = beanList;
        // Load-more is set up only after a refresh that returns a full page, so a short first page
        // never enables it.
        if (isRefresh) {
            if (beanList != null && beanList.size() >= pageSize) {
                initLoadMore();
            }
        }
        notifyData();
    }

    @Override
    public void deleteMemberSuccess() {
        // Reloads page 1 as a refresh, with srlLayout as the load tag, so the new data replaces
        // the rows and the removed member is gone.
        isRefresh = true;
        page = 1;
        mPresenter.getListMore(isRefresh, srlLayout, circle_id, page, pageSize);
    }

    @Override
    public MyCircleMemberListContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_my_circle_member_list;
    }
}
