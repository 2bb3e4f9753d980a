/*
 * Search screen for experience stores, where the text in et_search drives requests to the
 * presenter. The latest text is kept in keyword, so the base class's paging calls to loadListData
 * send the same search. afterTextChanged resets paging and asks for the first page, and
 * getDataList replaces or appends rows and sets the load-more state. Tapping a row opens the
 * detail screen with that store's "_id".
 */
package com.lm.sqi.experience.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.experience.adapter.ExperienceAdapter;
import com.lm.sqi.experience.entity.ExperienceEntity;
import com.lm.sqi.experience.mvp.contract.ExStoreSearchContract;
import com.lm.sqi.experience.mvp.presenter.ExStoreSearchPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * description:  体验店搜索界面
 */

@Route(path = "/experience/ExperienceStoreSearchListActivity")
public class ExStoreSearchActivity extends BaseMvpListActivity2<ExStoreSearchContract.View, ExStoreSearchContract.Presenter>
        implements ExStoreSearchContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout mSrlLayout;

    /**
     * Starts empty, so any load issued before the user types asks with an empty keyword.
     */
    private String keyword = "";
    private ExperienceAdapter mAdapter;
    /**
     * The page the base class starts from, so a new keyword can start again from it.
     */
    private int firstPage;

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        mIvBack.setOnClickListener((v) -> finish());
        initAdapter();
        rlRefreshLayout = mSrlLayout;
        recyclerView = mRvList;
        adapter = mAdapter;
        // Read before super.initWidget(), so it holds the page field's value before any load has
        // run.
        firstPage = page;
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        // Every page request forwards the base paging values together with the current keyword.
        mPresenter.getData(isRefresh,mSrlLayout,page,pageSize,keyword);
    }

    private void initAdapter() {
        mAdapter = new ExperienceAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvList.setHasFixedSize(true);
        mRvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            ExperienceEntity experienceEntity = (ExperienceEntity) (adapter.getData().get(position));
            ARouter.getInstance().build("/experience/ExperienceDetailActivity")
                    .withString("_id",experienceEntity.get_id()).navigation();
        });
    }

    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // A null Editable counts as empty text.
        if (editable != null) {
            keyword = editable.toString();
        } else {
            keyword = "";
        }
        // Clearing the field sends no request and leaves the previous results on screen.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        // Every non-empty edit sends a request at once, with no delay between keystrokes. It starts
        // again from the first page as a refresh, so the results replace the list.
        isRefresh = true;
        page = firstPage;
        mPresenter.getData(isRefresh,mSrlLayout,page,pageSize,keyword);
    }

    @Override
    public ExStoreSearchContract.Presenter createPresenter() {
        return new ExStoreSearchPresenter();
    }

    @Override
    public void getDataList(List<ExperienceEntity> list) {
        // Works like the store list's handler but shows no empty view, so a search with no matches
        // just leaves the list blank. With pageSize 20, 20 results keep load-more open and 5
        // results end it.
        if (isRefresh && list.size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }
        if (list.size() < pageSize) {
            mAdapter.loadMoreEnd();
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public ExStoreSearchContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        // The layout must contain iv_back, et_search, rv_list and srl_layout, because the binding
        // requires each of them.
        return R.layout.activity_mall_product_search;
    }
}
