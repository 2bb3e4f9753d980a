/*
 * Shows a two-column product grid for the id passed in the launching intent, with a bar of sort
 * and category controls and a side drawer holding price bounds and a grid of filter items. Every
 * control change resets paging to page 1 and asks the presenter for the list with the combined
 * state: _id, level, category_id, sort, both price bounds and the filter adapter's mParams. The
 * presenter answers through getData, getFilterData and setFilterTop. The base list activity owns
 * page, pageSize and isRefresh and calls loadListData for later pages, so both request paths send
 * the same parameters. processLogic fetches the category data for the popup and then the first
 * page.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.mall.adapter.MallProductAdapter;
import com.lm.sqi.mall.adapter.ProductOperatedFilterAdapter;
import com.lm.sqi.mall.entity.JiFenListEntity;
import com.lm.sqi.mall.entity.ProductEntity;
import com.lm.sqi.mall.entity.ProductFilterEntity;
import com.lm.sqi.mall.entity.ProductFilterItemEntity;
import com.lm.sqi.mall.entity.ProductOperatedListEntity;
import com.lm.sqi.mall.mvp.contract.ProductOperatedFilterContract;
import com.lm.sqi.mall.mvp.presenter.ProductOperatedFilterPresenter;
import com.lm.sqi.mall.popup.PopupCategory;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path, so callers open it through ARouter with the "type", "_id",
 * "title" and optionally "from" extras read below.
 */
@Route(path = "/mall/productOperatedActivity")
public class ProductOperatedActivity extends
        BaseMvpListActivity2<ProductOperatedFilterContract.View, ProductOperatedFilterContract.Presenter>
        implements ProductOperatedFilterContract.View {

    /**
     * Values carried in the "type" extra; getTypeFrom returns one of these or that raw extra.
     */
    public static final int TYPE_OPERATE = 0;
    public static final int TYPE_DEFAULT = 1;//默认
    public static final int TYPE_SPECIAL_FIRE = 2;
    public static final int TYPE_STORE = 3;
    public static final int TYPE_HOT_NEW_ETC = 4;
    public static final int TYPE_WUZHE = 5;

    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.rv_menu_nav)
    RecyclerView mRvMenuNav;
    @BindView(R.id.srl_layout)
    SmartRefreshLayout mSrfLayout;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLinearLayout;

    //筛选栏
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

    //侧边筛选抽屉
    @BindView(R.id.draw_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.btn_complete)
    Button mCompleteButton;
    @BindView(R.id.btn_reset)
    Button mResetButton;
    @BindView(R.id.et_price_low)
    EditText mEtPriceLow;
    @BindView(R.id.et_price_up)
    EditText mEtPriceUp;

    // adapter
    private MallProductAdapter mProductAdapter;
    private ProductOperatedFilterAdapter mFilterAdapter;
    private boolean isCheckOne, isCheckTwo, isCheckThree;

    //param
    private int typeFrom;//来源类型，见 TYPE_*
    /**
     * sort is "4" for sales, "2" or "3" for the two price states, and "" after resetBtn; level and
     * category_id come from the category popup; all stay null until first set.
     */
    private String _id, level, category_id, sort;
    /**
     * Null until the drawer's complete or reset button is pressed; blank fields are sent as 0.
     */
    private Double mPriceUp, mPriceLow;

    private static final long ANIM_DURATION = 350;

    /**
     * Each price tap moves 0→1, 1→2, 2→1, so repeated taps alternate sort "2" and "3"; the sales
     * and category taps put it back to 0.
     */
    private int priceUpOrDown = 0;//0 未按价格排序 1 rl_price点击一次 2 rl_price点击两次
    /**
     * Stays null until setFilterTop runs, and while it is null the category popup does not open.
     */
    private ProductOperatedListEntity mTopDataBeans;// 顶部筛选数据

    /**
     * Builds the adapters, then hands the refresh layout, list and adapter to the base class
     * fields before super.initWidget uses them. Without a "type" extra it returns early, skipping
     * the title bar, drawer lock and base setup.
     */
    @Override
    protected void initWidget() {
        initAdapter();

        // Must follow initAdapter, otherwise the base class would receive a null adapter.
        rlRefreshLayout = mSrfLayout;
        recyclerView = mRvList;
        adapter = mProductAdapter;
        mSrfLayout.setEnableRefresh(false);// 禁止手动下拉刷新

        String title = getIntent().getStringExtra("title");//页面title
        _id = getIntent().getStringExtra("_id");
        typeFrom = getIntent().getIntExtra("type", -1);//来自哪里
        if (-1 == typeFrom) return;
        mTitleBar.getCenterTextView().setText(title == null ? "" : title);
        mTitleBar.setListener((v, action, extra) -> finish());
        // The drawer cannot be swiped open; it opens only through the filter tap in onClick.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);//禁止手动开启

        super.initWidget();
    }

    /**
     * Called by the base class for paging; isRefreshing and lastItem are ignored and the current
     * filter state is sent with the given page.
     */
    @Override
    public void loadListData(boolean isRefreshing, Object lastItem, int curPage, int pageSize) {
        // 请求数据
        mPresenter.getListData(curPage, pageSize, _id, level, category_id, sort, mPriceLow, mPriceUp, mFilterAdapter.mParams);
    }

    /**
     * The product list uses two columns and the drawer's filter grid uses three, with 10-pixel
     * spacing; the filter adapter takes two layout resources for its entries.
     */
    private void initAdapter() {
        mProductAdapter = new MallProductAdapter(new ArrayList<>());
        mRvList.setLayoutManager(new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false));
        mRvList.setAdapter(mProductAdapter);
        mRvMenuNav.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        mRvMenuNav.setHasFixedSize(true);
        mRvMenuNav.addItemDecoration(new SpacesItemDecoration(10, 10));

        mFilterAdapter = new ProductOperatedFilterAdapter(R.layout.layout_filter_item, R.layout.layout_text, new ArrayList<>());
        mRvMenuNav.setAdapter(mFilterAdapter);
    }

    @Override
    protected void processLogic() {
        // Loads the category data for the popup, then requests page 1 with the still-empty filter
        // state.
        mPresenter.getFilterTopData(_id);

        getNewData();//默认刷新ui
    }

    @OnClick({R.id.tv_sell, R.id.rl_price, R.id.rl_category, R.id.rl_filter, R.id.btn_complete, R.id.btn_reset})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_sell:
                // resetBtn also clears level and category_id, so sorting by sales drops any chosen
                // category.
                priceUpOrDown = 0;
                resetBtn();
                mTvSell.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                sort = "4";

                getNewData();
                break;

            case R.id.rl_price:
                // resetBtn restores both arrow icons, so afterwards only the arrow for the new
                // state is highlighted.
                resetBtn();

                if(priceUpOrDown == 0){
                    priceUpOrDown = 1;
                }else {
                    priceUpOrDown = priceUpOrDown == 1 ? 2 : 1;
                }

                mTvPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));

                if(priceUpOrDown == 1){
                    mIvPriceUp.setImageResource(R.drawable.price_icon_01);
                    sort = "2";
                }else if(priceUpOrDown == 2){
                    mIvPriceDown.setImageResource(R.drawable.price_icon_02);
                    sort = "3";
                }

                getNewData();
                break;


            case R.id.rl_category:
                // Only resets the price cycle here; sort and category change when the popup
                // callback fires.
                priceUpOrDown = 0;
                showCategoryPopup();
                break;
            case R.id.rl_filter:
                mDrawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.btn_complete:
                // Reads the typed bounds into the price fields; sort and category are kept.
                mTvFilter.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                //收起抽屉
                mDrawerLayout.closeDrawers();
                priceRange();
                getNewData();
                break;
            case R.id.btn_reset:
                resetFilter();
                //收起抽屉
                mDrawerLayout.closeDrawers();
                getNewData();
                break;
            default:
                break;
        }
    }

    /**
     * Blank fields count as 0, e.g. "" and "50" give low 0.0 and up 50.0. If parsing throws, a
     * toast is shown and any bound not yet assigned keeps its previous value.
     */
    private void priceRange() {
        try {
            mPriceLow = Double.parseDouble(mEtPriceLow.getText().toString().equals("") ? "0" : mEtPriceLow.getText().toString());
            mPriceUp = Double.parseDouble(mEtPriceUp.getText().toString().equals("") ? "0" : mEtPriceUp.getText().toString());
        } catch (NumberFormatException e) {
            showToast("价格设置错误");
        }
    }

    /**
     * The popup is anchored to the title bar layout. On selection it clears the bar, stores the
     * tab's level and id, asks the presenter for brand data of that category and reloads page 1.
     */
    private void showCategoryPopup() {
        if(mTopDataBeans == null) return;

        new PopupCategory(mActivity, mTopDataBeans.getTab_category(), new PopupCategory.CategoryCallback() {
            @Override
            public void callback(ProductFilterEntity filter) {
                resetBtn();
                mTvCategory.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                mTvCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(mActivity, R.drawable.presell_icon_label_01), null);
                level = filter.t.getLevel();
                category_id = filter.t.getTab_id();
                mTvCategory.setText(filter.t.getTab_name());
                mPresenter.getBrandData(filter.t.getLevel(), filter.t.getTab_id());

                getNewData();
            }
        }).showPopup(mLinearLayout);
    }

    /**
     * Clears sort, level and category_id and restores every bar label and icon; priceUpOrDown, the
     * price bounds and the drawer selections are left alone.
     */
    private void resetBtn() {
        sort = "";
        level = "";
        category_id = "";
        mTvCategory.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        mTvCategory.setText("分类");
        mTvCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                ContextCompat.getDrawable(mActivity, R.drawable.presell_icon_label_02), null);
        mTvPrice.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        mIvPriceUp.setImageResource(R.drawable.presell_icon_label_04);
        mIvPriceDown.setImageResource(R.drawable.presell_icon_label_05);
        mTvSell.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
        mTvFilter.setTextColor(ContextCompat.getColor(mActivity, R.color.black));
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mall_product_operated;
    }

    @Override
    public ProductOperatedFilterContract.Presenter createPresenter() {
        return new ProductOperatedFilterPresenter();
    }

    @Override
    public ProductOperatedFilterContract.View createView() {
        return this;
    }

    @Override
    public void getDataJiFen(List<JiFenListEntity.DataBean> data) {

    }

    /**
     * With pageSize 10, a refresh returning 10 items re-enables load more, replaces the list and
     * completes loading; a later page of 4 is appended and ends load more.
     */
    @Override
    public void getData(List<ProductEntity> data) {
        if (isRefresh && data.size() >= pageSize) initLoadMore();

        if (isRefresh) mProductAdapter.setNewData(data);
        else mProductAdapter.addData(data);
        //不足一页时结束加载更多
        if (data.size() < pageSize) mProductAdapter.loadMoreEnd();
        else mProductAdapter.loadMoreComplete();
    }

    @Override
    public void getFilterData(List<ProductFilterEntity> filterEntities) {
        // Replaces the drawer grid's entries with the presenter's list.
        mFilterAdapter.setNewData(filterEntities);
    }

    @Override
    public void setFilterTop(ProductOperatedListEntity entity) {
        mTopDataBeans = entity;
    }

    /**
     * Starts again from page 1 with the full filter state.
     */
    private void getNewData() {
        // isRefresh makes getData replace the list instead of appending to it.
        isRefresh = true;
        page = 1;
        mPresenter.getListData(page, pageSize, _id, level, category_id, sort, mPriceLow, mPriceUp, mFilterAdapter.mParams);
    }

    @Override
    public int getTypeFrom() {
        // A "from" of 1 maps to TYPE_DEFAULT and the commented value to TYPE_STORE; any other
        // value, including the absent default -1, returns the "type" extra.
        int type = getIntent().getIntExtra("from", -1);
        if (type == 546) {//商家
            type = TYPE_STORE;
        } else if (type == 1) {
            type = TYPE_DEFAULT;
        } else {
            type = this.typeFrom;
        }
        return type;
    }

    //重置筛选条件
    private void resetFilter() {
        // Bounds become 0 rather than null, so later requests send explicit zeros.
        mPriceLow = mPriceUp = 0d;
        mEtPriceLow.setText("");
        mEtPriceUp.setText("");

        // Empties the adapter's selected parameters and clears the selection flag on every
        // non-header entry.
        if (null != mFilterAdapter.mParams) mFilterAdapter.mParams.clear();
        for (ProductFilterEntity t : mFilterAdapter.getData()) {
            if (t.isHeader) continue;
            ProductFilterItemEntity entity = t.t;
            if (null != t) entity.setSelect(false);
            mFilterAdapter.notifyDataSetChanged();
        }
    }

}
