/*
 * Shows presale products in a two-column grid with sort tabs above it. processLogic requests the
 * tab definitions and the first page. getTitleFilterData keeps the definitions and labels the
 * sales and new-product tabs. A tap on a tab, or a choice from the complex popup, resets the tab
 * styles, stores the chosen tab id in sort and reloads from an emptied list. Paging comes from the
 * base list activity through loadListData, and the presenter answers through getListData, which
 * replaces or appends items.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.mall.adapter.MallProductAdapter;
import com.lm.sqi.mall.entity.ProductAllFilterEntity;
import com.lm.sqi.mall.entity.ProductEntity;
import com.lm.sqi.mall.mvp.contract.MallPreSaleContract;
import com.lm.sqi.mall.mvp.presenter.MallPreSalePresenter;
import com.lm.sqi.mall.popup.PopupComplex;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商城预售页面
 */
@Route(path = "/mall/mallPreSaleActivity")
public class MallPreSaleActivity extends BaseMvpListActivity2<MallPreSaleContract.View, MallPreSaleContract.Presenter> implements MallPreSaleContract.View {

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.rl_category)
    RelativeLayout mRlCategory;
    @BindView(R.id.tv_sell)
    TextView mTvSell;
    @BindView(R.id.tv_new_product)
    TextView mTvNewProduct;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout mSrlLayout;

    @Override
    public int getContentId() {
        return R.layout.activity_mall_presale;
    }

    private MallProductAdapter mAdapter;

    /**
     * Null until getTitleFilterData runs; onClick checks it, so taps on any tab do nothing before
     * the definitions arrive.
     */
    private ProductAllFilterEntity mFilterEntity;
    /**
     * Tab id sent with every list request; it stays empty until a tab or a popup choice sets it.
     */
    private String sort = "";

    @Override
    protected void processLogic() {
        mPresenter.getFilterData();
        getNewData();
    }

    @Override
    protected void initWidget() {
        mTitleBar.getCenterTextView().setText("预售专区");

        mTitleBar.setListener((view, action, extra) -> finish());

        initAdapter();
        recyclerView = mRvList;
        rlRefreshLayout = mSrlLayout;
        adapter = mAdapter;
        super.initWidget();
        // Pull-to-refresh is turned off after the base setup, which leaves load-more as the way
        // the layout pages through the list.
        mSrlLayout.setEnableRefresh(false);
    }

    private void initAdapter() {
        mAdapter = new MallProductAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false));
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public MallPreSaleContract.Presenter createPresenter() {
        return new MallPreSalePresenter();
    }

    @Override
    public MallPreSaleContract.View createView() {
        return this;
    }

    @Override
    public void loadListData(boolean isRefresh, Object data, int page, int pageSize) {
        // A refresh goes through getNewData, which empties the list first. A load-more keeps the
        // loaded items and appends the next page.
        if (isRefresh) {
            getNewData();
        } else {
            mPresenter.getListData(sort, page, pageSize);
        }
    }

    @Override
    public void getTitleFilterData(ProductAllFilterEntity filterEntity) {
        this.mFilterEntity = filterEntity;
        mTvSell.setText(mFilterEntity.getTab_sales().getTab_name());
        mTvNewProduct.setText(mFilterEntity.getTab_new().getTab_name());

    }

    @Override
    public void getListData(List<ProductEntity> list) {

        // A refresh that returns at least pageSize items re-enables load-more, e.g. pageSize 10
        // and 10 items.
        if (isRefresh && list.size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
        }

        //判断本次任务是否加载完成
        if (list.size() < pageSize) {
            mAdapter.loadMoreEnd();
        }
        mAdapter.loadMoreComplete();
    }

    @OnClick({R.id.rl_category, R.id.tv_sell, R.id.tv_new_product})
    public void onClick(View view) {
        if (mFilterEntity == null) return;
        switch (view.getId()) {
            case R.id.rl_category:
                showComplexPopup();
                break;
            case R.id.tv_sell:
                // Each tab first clears the highlight from all three tabs and restores the
                // category label, then highlights itself, so only one tab looks selected.
                resetBtn();
                mTvSell.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                sort = mFilterEntity.getTab_sales().getTab_id();
                getNewData();
                break;
            case R.id.tv_new_product:
                resetBtn();
                mTvNewProduct.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                sort = mFilterEntity.getTab_new().getTab_id();
                getNewData();
                break;
        }

    }

    private void showComplexPopup() {
        // The popup lists the getTab_complex() entries. Picking one relabels the category tab with
        // the entry's name, swaps in the selected icon and reloads using the entry's id.
        PopupComplex popupComplex = new PopupComplex(mActivity, mFilterEntity.getTab_complex(), new PopupComplex.ComplexCallback() {
            @Override
            public void callback(ProductAllFilterEntity.TabComplexBean tabComplexBean) {
                resetBtn();
                mTvCategory.setText(tabComplexBean.getTab_name());
                mTvCategory.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                sort = tabComplexBean.getTab_id();
                mTvCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(mActivity, R.drawable.presell_icon_label_01), null);
                getNewData();
            }
        });
        // Anchored to the tab bar row, so the popup opens relative to it.
        popupComplex.showPopup(mLlTitleBar);
    }

    /**
     * Empties the visible list first so results for the new sort do not mix with old ones, then
     * requests the list with the current page and pageSize values.
     */
    private void getNewData() {
        mAdapter.setNewData(new ArrayList<>());
        mPresenter.getListData(sort, page, pageSize);
    }

    /**
     * Restores the default look: the category label goes back to 综合 with its unselected icon, and
     * all three tabs turn black.
     */
    private void resetBtn() {
        mTvCategory.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        mTvCategory.setText("综合");
        mTvCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mActivity, R.drawable.presell_icon_label_02), null);
        mTvSell.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        mTvNewProduct.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
    }
}
