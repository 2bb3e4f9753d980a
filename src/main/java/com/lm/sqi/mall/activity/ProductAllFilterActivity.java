/*
 * Shows a two-column product grid for the category passed in through the intent extras
 * "category_id" and "level". It offers three sort choices (a "综合" popup, sales, new products) and
 * a right-hand drawer with filter options and a low/high price range. The presenter returns filter
 * options through getFilterData, sort-tab data through getTopData and product pages through
 * getData. Each list request is built from the same fields: page, pageSize, the price bounds, the
 * filter adapter's mParams, level, category_id and SortTypeId. A click therefore only changes
 * those fields and reloads, and load-more picks up the same state. Clicks do nothing until
 * getTopData has stored its data.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.mall.adapter.MallProductAdapter;
import com.lm.sqi.mall.adapter.ProductOperatedFilterAdapter;
import com.lm.sqi.mall.entity.ProductAllFilterEntity;
import com.lm.sqi.mall.entity.ProductFilterEntity;
import com.lm.sqi.mall.mvp.contract.ProductAllFilterContract;
import com.lm.sqi.mall.mvp.presenter.ProductAllFilterPresenter;
import com.lm.sqi.mall.popup.PopupComplex;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 更多类下产品筛选界面
 */
@Route(path = "/mall/productAllFilterActivity")
public class ProductAllFilterActivity extends BaseMvpListActivity2<ProductAllFilterContract.View, ProductAllFilterContract.Presenter> implements ProductAllFilterContract.View {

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

    @BindView(R.id.tv_filter)
    TextView mTvFilter;

    @BindView(R.id.rl_filter)
    RelativeLayout mRlFilter;

    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.srl_layout)
    SmartRefreshLayout mSrlLayout;

    @BindView(R.id.rv_menu_nav)
    RecyclerView mRvMenuNav;

    @BindView(R.id.btn_complete)
    Button mBtnComplete;

    @BindView(R.id.draw_layout)
    DrawerLayout mDrawLayout;

    @BindView(R.id.et_price_low)
    EditText mEtPriceLow;

    @BindView(R.id.et_price_up)
    EditText mEtPriceUp;

    /**
     * Product grid adapter; initWidget also hands it to the base class as its list adapter.
     */
    private MallProductAdapter mProductAdapter;

    /**
     * Filter option adapter; its mParams field carries the selected filters into every list
     * request.
     */
    private ProductOperatedFilterAdapter mFilterAdapter;

    /**
     * Read from the intent extras and passed unchanged to both the filter request and every list
     * request; null when the extra is absent.
     */
    private String category_id, level;

    /**
     * Sort-tab data; stays null until getTopData, and onClick returns early while it is null.
     */
    private ProductAllFilterEntity mTopDataBeans;

    /**
     * Null until the Complete button is first pressed, so the first requests send null bounds;
     * after that a blank field becomes 0.
     */
    private Double mPriceLow, mPriceUp;

    /**
     * Id of the chosen sort tab; null until a tab or a popup item is chosen.
     */
    private String SortTypeId;

    @Override
    protected void initWidget() {
        // Must run before the assignments below, otherwise mProductAdapter would still be null
        // when handed to the base class.
        initAdapter();
        // TitleBar 自定义搜索框
        mTitleBar.getCenterCustomView().findViewById(R.id.tv_search).setOnClickListener(view -> {
            startActivity(new Intent(mActivity, ProductSearchActivity.class));
        });

        mTitleBar.setListener((view, action, extra) -> finish());

        // Locking blocks swipe gestures only; the drawer still opens through openDrawer when the
        // filter button is clicked.
        mDrawLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // 接收更多界面传递过来的数据
        category_id = getIntent().getStringExtra("category_id");
        level = getIntent().getStringExtra("level");

        // 需要在super.initWidget()前设置需要绑定的列表和下拉刷新
        recyclerView = mRvList;
        rlRefreshLayout = mSrlLayout;
        adapter = mProductAdapter;

        super.initWidget();
        // 禁用下拉刷新
        rlRefreshLayout.setEnableRefresh(false);
    }

    // 需要在上拉加载的时候调用该接口获取数据
    @Override
    public void loadListData(boolean isRefresh, Object type, int page, int pageSize) {
        // Ignores its isRefresh and type arguments and sends the same field-based request as
        // initListData, so paging keeps the current sort, price and filter choices.
        mPresenter.getListData(page, pageSize, mPriceLow,
                mPriceUp, mFilterAdapter.mParams, level, category_id, SortTypeId);
    }

    private void initAdapter() {
        // 初始化产品列表适配器
        mProductAdapter = new MallProductAdapter(new ArrayList<>());
        // Two columns per row.
        mRvList.setLayoutManager(new GridLayoutManager(mActivity, 2, RecyclerView.VERTICAL, false));
        mRvList.setAdapter(mProductAdapter);
        // 开启自动加载更多功能，系统默认会在滑动到列表底部的时候调用上拉加载的接口
        // 注意： 1. 如果列表已经滚动到底部了，在设置了新数据之后，需要调用 loadMoreComplete()方法重置加载更多状态
        //  2. 如果有header和footer，适配器的setNewData()和addData()的方法需要使用的BaseQuickAdapter带参的方法
        mProductAdapter.setEnableLoadMore(true);

        // 初始化筛选菜单的适配器
        mRvMenuNav.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        // Three filter options per row.
        mRvMenuNav.setHasFixedSize(true);
        mRvMenuNav.addItemDecoration(new SpacesItemDecoration(10, 10));
        mFilterAdapter = new ProductOperatedFilterAdapter(R.layout.layout_filter_item, R.layout.layout_text, new ArrayList<>());
        mRvMenuNav.setAdapter(mFilterAdapter);
    }

    /**
     * Sends the filter-data request and the first page request one after the other; onClick will
     * ignore clicks until the top data has been stored.
     */
    @Override
    protected void processLogic() {
        // 初始化筛选数据
        initFilterData();
        // 初始化产品列表数据
        initListData();
    }

    @OnClick(value = {R.id.rl_category, R.id.tv_sell, R.id.tv_new_product
            , R.id.rl_filter, R.id.btn_complete})
    public void onClick(View view) {
        // Every click restarts at page 0 in refresh mode, so the next getData replaces the list
        // instead of appending to it.
        page = 0;
        isRefresh = true;
        // 因为TopData没有获取到数据，防止空指针
        if(mTopDataBeans == null){
            return;
        }
        switch (view.getId()) {
            // 综合
            case R.id.rl_category:
                // Clears all tab highlights first so only the chosen tab stays red.
                resetBtn();
                mTvCategory.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                mTvCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity, R.drawable.presell_icon_label_01), null);
                // The list is not reloaded here; that happens in the popup callback once an item
                // is picked.
                showComplexPopup();
                break;
            // 销量
            case R.id.tv_sell:
                resetBtn();
                mTvSell.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                // Sorting by sales is a matter of sending this tab's id as SortTypeId.
                SortTypeId = mTopDataBeans.getTab_sales().getTab_id();
                initListData();
                break;
            case R.id.tv_new_product:
                resetBtn();
                mTvNewProduct.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                SortTypeId = mTopDataBeans.getTab_new().getTab_id();
                initListData();
                break;
            case R.id.rl_filter:
                // Opening the drawer does not reload; the reload waits for the Complete button so
                // all price and filter changes go out in one request.
                mDrawLayout.openDrawer(GravityCompat.END);
                mTvFilter.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                break;
            case R.id.btn_complete:
                mDrawLayout.closeDrawers();
                // Parsing the prices before initListData makes the request carry the new bounds.
                priceRange();
                initListData();
                break;
        }
    }

    /**
     * Blank fields count as 0: "" and "100" give 0.0 and 100.0. If the low field parses and the
     * high field does not, mPriceLow takes the new value, mPriceUp keeps its previous one, a toast
     * is shown, and the caller still reloads.
     */
    private void priceRange() {
        // 防止约定外数据输入导致的程序奔溃
        try {
            mPriceLow = Double.parseDouble(mEtPriceLow.getText().toString().equals("") ? "0"
                    : mEtPriceLow.getText().toString());
            mPriceUp = Double.parseDouble(mEtPriceUp.getText().toString().equals("") ? "0"
                    : mEtPriceUp.getText().toString());
        }catch (NumberFormatException e){
            showToast("价格设置错误");
        }
    }

    private void showComplexPopup() {
        // The callback copies the chosen item's name onto the tab label, stores its id as
        // SortTypeId and reloads the list.
        PopupComplex popup = new PopupComplex(mActivity, mTopDataBeans.getTab_complex(), new PopupComplex.ComplexCallback() {
            @Override
            public void callback(ProductAllFilterEntity.TabComplexBean bean) {
                mTvCategory.setText(bean.getTab_name());
                SortTypeId = bean.getTab_id();
                initListData();
            }
        });
        // The popup is placed against the sort bar row.
        popup.showPopup(mLlTitleBar);
    }

    /**
     * Returns the "综合" tab to its default black text, label and icon, and the sales and new tabs
     * to black; the filter label's colour is left as it is.
     */
    private void resetBtn() {
        int resId = ContextCompat.getColor(mActivity, R.color.black);
        mTvCategory.setTextColor(resId);
        mTvCategory.setText("综合");
        mTvCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity, R.drawable.presell_icon_label_02), null);
        mTvSell.setTextColor(resId);
        mTvNewProduct.setTextColor(resId);
    }

    @Override
    public ProductAllFilterContract.Presenter createPresenter() {
        return new ProductAllFilterPresenter();
    }

    @Override
    public void getTopData(ProductAllFilterEntity mTopDataBeans) {
        // From here on the sort and filter clicks are no longer ignored.
        this.mTopDataBeans = mTopDataBeans;
    }

    /**
     * With pageSize 10: a refresh returning 10 items turns load-more on and calls
     * loadMoreComplete; one returning 4 items replaces the list and calls loadMoreEnd; 0 items
     * calls loadMoreEnd and shows the empty view. A later page appends its items instead of
     * replacing.
     */
    @Override
    public void getData(ProductAllFilterEntity data) {
        // 如果是刷新的话，需要开启加载更多功能 (如果数据大于pageSize，才需要设置开启，默认是关闭的)
        if (isRefresh && data.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mProductAdapter.setNewData(data.getData());
        } else {
            mProductAdapter.addData(data.getData());
        }

        if (data.getData().size() < pageSize) {// 表示没有更多的数据了
            mProductAdapter.loadMoreEnd();
        }

        if (data.getData().size() <= 0) {
            mProductAdapter.setEmptyView(empty());
        } else {
            mProductAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getFilterData(List<ProductFilterEntity> datas) {
        // Replaces all filter options with the received list.
        mFilterAdapter.setNewData(datas);
    }

    private void initListData() {
        // Uses the current page, which onClick sets to 0 before calling this.
        mPresenter.getListData(page, pageSize, mPriceLow, mPriceUp, mFilterAdapter.mParams, level, category_id, SortTypeId);
    }

    private void initFilterData() {
        // Filter data is requested by level and category only, so it does not change with sort,
        // price or selections.
        mPresenter.getData(level, category_id);
    }

    @Override
    public ProductAllFilterContract.View createView() {
        // The activity implements the contract's View itself, so it is its own view.
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mall_product_all_filter;
    }
}
