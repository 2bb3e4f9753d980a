/*
 * Lists a product's reviews in a RecyclerView, page by page. initWidget builds the adapter and
 * hands the list and adapter to the inherited list fields. processLogic then fills the first page
 * from data the host ProductDetailActivity already holds. Later pages are requested through the
 * presenter with the product id, and each result returns via getData. getData appends it and
 * decides whether more pages can follow.
 */
package com.lm.sqi.mall.frament;

import android.graphics.Color;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListFragment2;
import com.lm.sqi.mall.activity.ProductDetailActivity;
import com.lm.sqi.mall.adapter.EvaluationAdapter;
import com.lm.sqi.mall.entity.EvaluationEntity;
import com.lm.sqi.mall.mvp.contract.EvaluationContract;
import com.lm.sqi.mall.mvp.presenter.EvaluationFragmentPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评论
 */
public class ProductEvaluateFragment extends BaseMvpListFragment2<EvaluationContract.View, EvaluationContract.PresenterFragment> implements EvaluationContract.View {

    @BindView(R.id.rlv_evaluate)
    RecyclerView rlvEvaluate;
    /**
     * The host is assumed to be a ProductDetailActivity; any other context makes the cast in
     * processLogic throw.
     */
    private ProductDetailActivity activity;
    private List<EvaluationEntity.EvaluationData> dataList;
    private EvaluationAdapter mAdapter;
    /**
     * Stays empty until processLogic copies the id from the host, so pages requested before then
     * go out with an empty id.
     */
    private String productId = "";


    @Override
    public int getContentId() {
        return R.layout.fragment_product_evaluate;
    }

    /**
     * Needs mAdapter, which initWidget creates, to exist already. The first page shows the
     * activity's list directly. Paging starts only when that list holds at least 10 reviews, and
     * an empty list shows the empty view instead. For example, 10 reviews enable load-more, 4
     * reviews do not, and 0 reviews show the empty view.
     */
    @Override
    protected void processLogic() {
        activity = (ProductDetailActivity) mContext;
        dataList = activity.getEvaluationData();
        productId = activity.getProductId();
        // A null list from the host leaves the adapter with the empty list that initAdapter set
        // up, with no empty view and no paging.
        if (dataList == null) return;
        mAdapter.setNewData(dataList);
        if (dataList.size() >= 10) initLoadMore();
        if (dataList.size() <= 0) mAdapter.setEmptyView(empty());

    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(getActivity(), true, Color.parseColor("#ffffff"));
        initAdapter();
        recyclerView = rlvEvaluate;
        adapter = mAdapter;
        // Resets the inherited page counter to 1 each time the widgets are built.
        page = 1;
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        rlvEvaluate.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new EvaluationAdapter(dataList);
        rlvEvaluate.setAdapter(mAdapter);
    }

    /**
     * Forwards each page request to the presenter together with the product id; the flag and
     * object arguments are not used here.
     */
    @Override
    public void loadListData(boolean b, Object o, int page, int pageSize) {
        mPresenter.getData(productId, page, pageSize);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    public void getData(EvaluationEntity data) {
        dataList = data.getEvaluationData();
        notifyData();
    }

    /**
     * A full page of 10 or more items marks loading complete so another page can be fetched. A
     * shorter page ends paging. For example, 10 new reviews allow a next request, while 6 call
     * loadMoreEnd(false). A null list adds nothing and leaves the loading state unchanged.
     */
    private void notifyData() {
        if (dataList == null) return;
        mAdapter.addData(dataList);
        if (dataList.size() < 10) {
            mAdapter.loadMoreEnd(false);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    @Override
    public EvaluationContract.PresenterFragment createPresenter() {
        return new EvaluationFragmentPresenter();
    }

    @Override
    public EvaluationContract.View createView() {
        return this;
    }

    /**
     * Pull-to-refresh does nothing on this page; the list only grows through load-more.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }
}
