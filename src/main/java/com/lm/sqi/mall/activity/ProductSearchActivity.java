/*
 * Runs a product search screen: a two-column product grid fed page by page from the presenter,
 * with a keyword box, a category popup, price and sales sort buttons, and a right-side drawer
 * holding a price range and attribute filters. Every query goes through mPresenter.getData with
 * the same fields (keyword, level, category_id, sort, mPriceLow, mPriceUp and the drawer adapter's
 * mParams), so each control changes some of those fields and then asks for page 1 again. Results
 * come back through getData(List), which replaces the grid on a refresh and appends otherwise,
 * while setFilterTop and getFilterData store the category data and fill the drawer. resetBtn
 * clears sort and category together, so choosing a sort drops a chosen category and choosing a
 * category drops the sort.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Color;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import butterknife.OnTextChanged;

import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mall.adapter.MallProductAdapter;
import com.lm.sqi.mall.adapter.ProductOperatedFilterAdapter;
import com.lm.sqi.mall.entity.ProductEntity;
import com.lm.sqi.mall.entity.ProductFilterEntity;
import com.lm.sqi.mall.entity.ProductFilterItemEntity;
import com.lm.sqi.mall.entity.ProductOperatedListEntity;
import com.lm.sqi.mall.mvp.contract.ProductSearchContract;
import com.lm.sqi.mall.mvp.presenter.ProductSearchPresenter;
import com.lm.sqi.mall.popup.PopupCategory;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/mall/mallProductSearchActivity")
public class ProductSearchActivity extends BaseMvpListActivity2<ProductSearchContract.View, ProductSearchContract.Presenter> implements ProductSearchContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout mSrlLayout;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.rl_category)
    RelativeLayout mRlCategory;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.iv_price_up)
    ImageView mIvPriceUp;
    @BindView(R.id.iv_price_down)
    ImageView mIvPriceDown;
    @BindView(R.id.rl_price)
    RelativeLayout mRlPrice;
    @BindView(R.id.tv_sell)
    TextView mTvSell;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.rl_filter)
    RelativeLayout mRlFilter;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLlTitleBar;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.et_price_low)
    EditText mEtPriceLow;
    @BindView(R.id.et_price_up)
    EditText mEtPriceUp;
    @BindView(R.id.rv_menu_nav)
    RecyclerView mRvMenuNav;
    @BindView(R.id.btn_reset)
    Button mBtnReset;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    @BindView(R.id.draw_layout)
    DrawerLayout mDrawLayout;

    public static final int TYPE_SEARCH = 100;
    /**
     * Price sort state: 0 is none, 1 follows the first tap (up icon, sort "2") and 2 the second
     * (down icon, sort "3"); category and sales taps set it back to 0.
     */
    private int priceUpOrDown = 0;
    /**
     * Sort code sent with each query; null before any sort control is used, and empty after
     * resetBtn.
     */
    private String sort;
    /**
     * Level and category id of the picked category, both set in the popup callback and cleared to
     * "" by resetBtn.
     */
    private String level;
    private String category_id;
    private String _id;
    private String keyword = "";
    /**
     * Both bounds stay null until the drawer's complete or reset button sets them, so queries
     * before that pass null.
     */
    private Double mPriceLow, mPriceUp;
    private MallProductAdapter mProductAdapter;
    private ProductOperatedFilterAdapter mFilterAdapter;
    /**
     * Category data from setFilterTop; while it is null the category popup does not open.
     */
    private ProductOperatedListEntity mTopDataBeans;

    @Override
    public int getContentId() {
        return R.layout.activity_mall_product_search;
    }


    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(this, true, Color.parseColor("#ffffff"));
        mIvBack.setOnClickListener(v -> finish());
        mLlTitleBar.setVisibility(View.VISIBLE);
        // Locked closed so the drawer cannot be swiped open; the filter button still opens it
        // through openDrawer.
        mDrawLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // initAdapter runs first so mProductAdapter exists when it is handed to the base class
        // field below, before super.initWidget() is called.
        initAdapter();
        rlRefreshLayout = mSrlLayout;
        recyclerView = mRvList;
        adapter = mProductAdapter;
        super.initWidget();
        // Pull-to-refresh is turned off after the base setup, so new pages come only from the
        // search controls and load-more.
        mSrlLayout.setEnableRefresh(false);
        // With a brand extra, an extra query runs whose map holds only brand_id instead of the
        // drawer's mParams.
        if (getIntent().hasExtra("brand")) {
            Map<String, String> map = new HashMap<>();
            map.put("brand_id", getIntent().getStringExtra("brand"));
            mPresenter.getData(page,pageSize, keyword, level, category_id,
                    sort, mPriceLow, mPriceUp,
                    map);
        }
    }

    /**
     * Load-more path: isReresh and tabs are ignored, and the given page goes straight to the
     * presenter with the current search fields.
     */
    @Override
    public void loadListData(boolean isReresh, Object tabs, int page, int pageSize) {
        mPresenter.getData(page, pageSize, keyword, level, category_id,
                sort, mPriceLow, mPriceUp,
                mFilterAdapter.mParams);
    }

    private void initAdapter() {
        mProductAdapter = new MallProductAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new GridLayoutManager(mActivity, 2));
        mRvList.setHasFixedSize(true);
        mRvList.setAdapter(mProductAdapter);

        // Drawer filter grid with three columns; its adapter's mParams map is passed with every
        // query and cleared by resetFilter.
        mRvMenuNav.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));
        mRvMenuNav.setHasFixedSize(true);
        mRvMenuNav.addItemDecoration(new SpacesItemDecoration(10, 10));
        mFilterAdapter = new ProductOperatedFilterAdapter(R.layout.layout_filter_item, R.layout.layout_text, new ArrayList<>());
        mRvMenuNav.setAdapter(mFilterAdapter);
    }


    @Override
    protected void processLogic() {
        // Requests the category data with an empty argument, then loads page 1 of the list.
        mPresenter.getFilterTopData("");
        getNewData();
    }

    /**
     * Every edit sends a request for the first page, as a refresh, with the current filters and no
     * delay between them. A null Editable counts as an empty keyword.
     */
    @OnTextChanged(value = R.id.et_search, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        if (editable != null) {
            keyword = editable.toString();
        } else {
            keyword = "";
        }
        // Setting isRefresh makes getData replace the grid instead of appending.
        isRefresh = true;
        page = 1;
        mPresenter.getData(page, pageSize, keyword, level, category_id,
                sort, mPriceLow, mPriceUp,
                mFilterAdapter.mParams);
    }

    @Override
    public ProductSearchContract.Presenter createPresenter() {
        return new ProductSearchPresenter();
    }

    @Override
    public ProductSearchContract.View createView() {
        return this;
    }

    /**
     * Traced with pageSize 10: a refresh returning 10 items calls initLoadMore, replaces the list
     * and calls loadMoreComplete; a refresh returning 0 items sets an empty list, calls
     * loadMoreEnd, shows a short toast and sets the empty view.
     */
    @Override
    public void getData(List<ProductEntity> entity) {
        if (isRefresh && entity.size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mProductAdapter.setNewData(entity);
        } else {
            mProductAdapter.addData(entity);
        }
        if (entity.size() < pageSize) {
            mProductAdapter.loadMoreEnd();
        }
        if (entity.size() <= 0) {
            ToastUtils.setBgColor(getResources().getColor(R.color.black));
            ToastUtils.setMsgColor(getResources().getColor(R.color.white));
            ToastUtils.showShort("没有找到该商品");
            mProductAdapter.setEmptyView(getEmptyView());
        } else {
            mProductAdapter.loadMoreComplete();
        }
    }

    /**
     * Inflated with no parent, so the layout root's own layout params are not applied.
     */
    private View getEmptyView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);
    }

    @Override
    public void setFilterTop(ProductOperatedListEntity entity) {
        mTopDataBeans = entity;
    }

    @Override
    public void getFilterData(List<ProductFilterEntity> entity) {
        mFilterAdapter.setNewData(entity);
    }


    /**
     * The sort, reset and complete branches end in a page-1 query; the category branch queries
     * only after a pick in the popup, and the filter branch only opens the drawer.
     */
    @OnClick({R.id.rl_category, R.id.rl_price, R.id.tv_sell,
            R.id.rl_filter, R.id.btn_reset, R.id.btn_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_category:
                priceUpOrDown = 0;
                showCategoryPopup();
                break;
            case R.id.rl_price:
                // resetBtn restores both arrow icons before one is highlighted, and it also clears
                // any chosen category.
                resetBtn();
                // Example: from 0 the first tap gives 1 (sort "2"), the next gives 2 (sort "3"),
                // and the next gives 1 again.
                if (priceUpOrDown == 0) {
                    priceUpOrDown = 1;
                } else {
                    priceUpOrDown = (priceUpOrDown == 1) ? 2 : 1;
                }
                mTvPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                if (priceUpOrDown == 1) {
                    mIvPriceUp.setImageResource(R.drawable.price_icon_01);
                    sort = "2";
                } else if (priceUpOrDown == 2) {
                    mIvPriceDown.setImageResource(R.drawable.price_icon_02);
                    sort = "3";
                }
                getNewData();
                break;
            case R.id.tv_sell:
                // Resetting to 0 makes the next price tap start again at the up state.
                priceUpOrDown = 0;
                resetBtn();
                mTvSell.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                sort = "4";
                getNewData();
                break;
            case R.id.rl_filter:
                mDrawLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.btn_reset:
                resetFilter();
                mDrawLayout.closeDrawers();
                getNewData();
                break;
            case R.id.btn_complete:
                // The price range is read after the drawer closes, then the query uses it along
                // with whatever mParams the filter items hold.
                mTvFilter.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                mDrawLayout.closeDrawers();
                priceRange();
                getNewData();
                break;
            default:
                break;
        }
    }

    /**
     * Empty fields count as 0, so "" and "50" give 0.0 and 50.0. On a bad number a toast shows; a
     * low value parsed before the failure is kept, and the high bound keeps its previous value.
     */
    private void priceRange() {
        try {
            mPriceLow = Double.parseDouble(mEtPriceLow.getText().toString().equals("")?"0":mEtPriceLow.getText().toString());
            mPriceUp = Double.parseDouble(mEtPriceUp.getText().toString().equals("")?"0":mEtPriceUp.getText().toString());
        } catch (NumberFormatException e) {
            showToast("价格设置错误");
        }

    }

    private void showCategoryPopup() {
        // Until setFilterTop has run the tap does nothing, although priceUpOrDown has already been
        // set to 0.
        if (mTopDataBeans == null) {
            return;
        }
        PopupCategory popupWindow = new PopupCategory(mActivity, mTopDataBeans.getTab_category(), new PopupCategory.CategoryCallback() {
            @Override
            public void callback(ProductFilterEntity position) {
                // resetBtn must run before level and category_id are set, because it clears them;
                // brand data for the picked category is requested before the page-1 query.
                resetBtn();
                mTvCategory.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                mTvCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity, R.drawable.presell_icon_label_01), null);
                level = position.t.getLevel();
                category_id = position.t.getTab_id();
                mTvCategory.setText(position.t.getTab_name());
                mPresenter.getBrandData(position.t.getLevel(), position.t.getTab_id());
                getNewData();
            }
        });
        popupWindow.showPopup(mLlTitleBar);
    }

    /**
     * Returns every bar control to its idle colors and icons and clears sort, level and
     * category_id; keyword, price bounds and mParams stay as they are.
     */
    private void resetBtn() {
        sort = "";
        level="";
        category_id="";
        mTvCategory.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        mTvCategory.setText("分类");
        mTvCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity, R.drawable.presell_icon_label_02), null);
        mTvPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        mIvPriceUp.setImageResource(R.drawable.presell_icon_label_04);
        mIvPriceDown.setImageResource(R.drawable.presell_icon_label_05);
        mTvSell.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        mTvFilter.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
    }

    /**
     * Starts again from page 1.
     */
    private void getNewData() {
        isRefresh = true;
        page = 1;
        mPresenter.getData(page, pageSize, keyword, level, category_id,
                sort, mPriceLow, mPriceUp,
                mFilterAdapter.mParams);
    }

    /**
     * Sets both bounds to 0.0 rather than null, empties the inputs, clears mParams and deselects
     * each non-header filter item so the drawer shows nothing chosen.
     */
    private void resetFilter() {
        mPriceUp = mPriceLow = 0.0;
        mEtPriceLow.setText("");
        mEtPriceUp.setText("");
        if (mFilterAdapter.mParams != null) {
            mFilterAdapter.mParams.clear();
        }
        for(ProductFilterEntity item:mFilterAdapter.getData()){
            if (item.isHeader)continue;
            ProductFilterItemEntity filterItemEntity = item.t;
            if (item!=null){
                filterItemEntity.setSelect(false);
            }
            mFilterAdapter.notifyDataSetChanged();
        }
    }
}
