/*
 * Lists points-shop products in a two-column grid, with sorting by sales or price, a category
 * popup, and a right-hand drawer of filter chips and a price range. Every control change ends in
 * getNewData, which restarts at page 1 and sends all current filter fields to the presenter.
 * loadListData sends the same request for later pages. The presenter replies through getDataJiFen
 * for products, setFilterTop for the category tabs used by the popup, and getFilterData for the
 * drawer chips. resetBtn clears sort, level and category_id together, so choosing a sort or a
 * category replaces the earlier choice instead of combining with it.
 */
package com.lm.sqi.newa;

import android.text.Editable;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.mall.adapter.JiFenProductAdapter;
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
 * 积分商品筛选列表
 */

public class JiFenOperatedActivity extends BaseMvpListActivity2<ProductOperatedFilterContract.View, ProductOperatedFilterContract.Presenter>
        implements ProductOperatedFilterContract.View {

    private static final long ANIM_DURATION = 350; //属性动画时间
    /**
     * The TYPE_ values are what getTypeFrom reports, either mapped from the from extra or taken
     * from the type extra.
     */
    public static final int TYPE_OPERATE = 0;  // 来自商品运营的列表
    public static final int TYPE_DEFAULT = 1;  // 默认
    public static final int TYPE_SPECIAL_FIRE = 2;  // 特惠爆款
    public static final int TYPE_STORE = 3;  	//商城
    public static final int TYPE_HOT_NEW_ETC = 4;   //热单新品/快捷订单
    public static final int TYPE_WUZHE = 5;  	//物折分类查看所有

    @BindView(R.id.srl_layout)
    SmartRefreshLayout mSrfLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_category)
    TextView mTvCategory;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    @BindView(R.id.tv_sell)
    TextView mTvSell;
    @BindView(R.id.tv_filter)
    TextView mTvFilter;
    @BindView(R.id.iv_price_up)
    ImageView mIvPriceUp;
    @BindView(R.id.iv_price_down)
    ImageView mIvPriceDown;
    @BindView(R.id.et_price_low)
    EditText mEtPriceLow;
    @BindView(R.id.et_price_up)
    EditText mEtPriceUp;

    @BindView(R.id.btn_reset)
    Button mResetButton;
    @BindView(R.id.btn_complete)
    Button mCompleteButton;
    @BindView(R.id.rl_category)
    RelativeLayout mRlCategory;
    @BindView(R.id.rl_price)
    RelativeLayout mRlPrice;
    @BindView(R.id.rl_filter)
    RelativeLayout mRlFilter;
    @BindView(R.id.ll_title_bar)
    LinearLayout mLinearLayout; //点击过滤条件的标题LinearLayout，popupWindow在此layout下方弹出
    @BindView(R.id.draw_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.rv_menu_nav)
    RecyclerView mRvMenuNav;
    @BindView(R.id.title_bar)
    CommonTitleBar mTitleBar;

    private JiFenProductAdapter mProductAdapter;
    private ProductOperatedFilterAdapter mFilterAdapter;
    private ProductOperatedListEntity mTopDataBeans;

    private int typeFrom;
    private String _id;
    private boolean isCheckOne, isCheckTwo, isCheckThree;  //菜单更多的三个按钮变量
    /**
     * 0 means no price sort chosen, 1 ascending (sort "2"), 2 descending (sort "3"); the category
     * and sales buttons set it back to 0.
     */
    private int priceUpOrDown = 0;

    //filter关键字
    private String sort; // (排序字段 购买量（1新品，2价格从低到高，3价格从高到低，4购买量）不传默认1)
    private String level;  //(品牌分类传1，标签分类传2，自定义分类传3) 不传默认自定义
    private String category_id; //（分类id）
    /**
     * These stay null until the drawer's complete or reset button sets them, and are sent to the
     * presenter as they are.
     */
    private Double mPriceLow, mPriceUp;//(商品价格区间) 不传默认0-10000

    @Override
    protected void initWidget() {
        //adapter初始化
        initAdapter();
        //设置属性
        rlRefreshLayout = mSrfLayout;
        recyclerView = mRvList;
        adapter = mProductAdapter;
        // Pull-to-refresh is turned off, so new data comes only from getNewData and the inherited
        // load more.
        mSrfLayout.setEnableRefresh(false);
        //标题初始化
        String title_str = getIntent().getStringExtra("title"); //标题名称  可能为null
        //列表请求关键字初始化
        _id = getIntent().getStringExtra("_id"); //请求的id
        // With no type extra the method returns here, so the title text, back listener, drawer
        // lock and super.initWidget() are all skipped.
        typeFrom = getIntent().getIntExtra("type", -1);  //从哪里来
        if (-1 == typeFrom) {
            return;
        }
        //标题栏
        mTitleBar.getCenterTextView().setText(title_str == null ? "" : title_str);
        //标题栏退出
        mTitleBar.setListener((v, action, extra) -> finish());
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED); //禁止滑动打开抽屉
        super.initWidget();
    }

    @Override
    public void loadListData(boolean isRefresh, Object entity, int page, int pageSize) {
        // Uses the page and pageSize passed in, but the same filter fields as getNewData,
        // including the chip selections held in mFilterAdapter.mParams.
        mPresenter.getListDataJifen(page, pageSize, _id, level, category_id, sort, mPriceLow, mPriceUp, mFilterAdapter.mParams);
    }


    private void initAdapter() {
        mProductAdapter = new JiFenProductAdapter(new ArrayList());
        // Products are shown two per row; the filter chips below use three per row with 10
        // spacing.
        mRvList.setLayoutManager(new GridLayoutManager(mActivity, 2, LinearLayoutManager.VERTICAL, false));
        mRvList.setAdapter(mProductAdapter);
        //筛选菜单
        mRvMenuNav.setLayoutManager(new GridLayoutManager(this, 3, LinearLayoutManager.VERTICAL, false));
        mRvMenuNav.setHasFixedSize(true);
        mRvMenuNav.addItemDecoration(new SpacesItemDecoration(10, 10)); // item 间距
        mFilterAdapter = new ProductOperatedFilterAdapter(R.layout.layout_filter_item, R.layout.layout_text, new ArrayList());
        mRvMenuNav.setAdapter(mFilterAdapter);
    }

    @Override
    protected void processLogic() {
        // The category tabs arrive later through setFilterTop; until then showCategoryPopup
        // returns without showing anything.
        mPresenter.getFilterTopData(_id);
        //请求数据
        getNewData();
    }

    @OnClick({R.id.rl_filter, R.id.rl_category, R.id.tv_sell, R.id.rl_price, R.id.btn_reset, R.id.btn_complete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_filter:  //筛选
                mDrawerLayout.openDrawer(GravityCompat.END);
                break;
            case R.id.rl_category:  //分类按钮
                priceUpOrDown = 0;
                showCategoryPopup(); //分类弹窗
                break;
            case R.id.tv_sell:  //销量
                priceUpOrDown = 0;
                resetBtn();
                mTvSell.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                sort = "4";
                getNewData();
                break;
            case R.id.rl_price:  //价格

                resetBtn();
                // Trace: the first tap moves 0 to 1 and sends sort "2", the next moves 1 to 2 and
                // sends sort "3", and a third goes back to 1. resetBtn runs first, so a price sort
                // drops any chosen category or sales sort.
                if (priceUpOrDown != 0) {
                    priceUpOrDown = priceUpOrDown == 1 ? 2 : 1;  //  升序 降序  1--升序  2--降序
                } else {
                    priceUpOrDown = 1;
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
            case R.id.btn_reset:  //重置
                resetFilter();
                mDrawerLayout.closeDrawers();
                getNewData();
                break;
            // The drawer's chip selections are already in mFilterAdapter.mParams; here the price
            // range is read before reloading page 1.
            case R.id.btn_complete:  //完成
                mTvFilter.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                mDrawerLayout.closeDrawers();
                priceRange(); //价格区间
                getNewData();
                break;
        }
    }

    //--------获取价格区间------
    private void priceRange() {
        Editable etPriceDown = mEtPriceLow.getText();
        Editable etPriceUp = mEtPriceUp.getText();
        try {
            // An empty field counts as 0, so low "" and high "200" give 0.0 and 200.0. On a parse
            // error the toast shows and the request still goes out; a valid low with a bad high
            // updates mPriceLow but keeps the old mPriceUp.
            mPriceLow = Double.parseDouble(etPriceDown.toString().equals("") ? "0" : etPriceDown.toString());
            mPriceUp = Double.parseDouble(etPriceUp.toString().equals("") ? "0" : etPriceUp.toString());
        } catch (NumberFormatException e) {
            showToast("价格设置错误");
        }

    }

    //------------显示积分分类弹窗-----
    private void showCategoryPopup() {

        // mTopDataBeans is null until setFilterTop has delivered the tabs, so a tap before then
        // does nothing.
        if (null == mTopDataBeans) return;
        PopupCategory popupCategory = new PopupCategory(mActivity, mTopDataBeans.getTab_category(),
                new PopupCategory.CategoryCallback() {
                    @Override
                    public void callback(ProductFilterEntity filterEntity) {
                        resetBtn();
                        mTvCategory.setTextColor(ContextCompat.getColor(mActivity, R.color.color_fssf4546));
                        mTvCategory.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null
                                , ContextCompat.getDrawable(mActivity, R.drawable.presell_icon_label_01), null);
                        //积分分类id
                        level = filterEntity.t.getLevel();
                        category_id = filterEntity.t.getTab_id();
                        mTvCategory.setText(filterEntity.t.getTab_name());
                        mPresenter.getBrandData(filterEntity.t.getLevel(), filterEntity.t.getTab_id());
                        getNewData();
                    }
                });
        popupCategory.showPopup(mLinearLayout);
    }

    //-------重置排序按钮状态和关键字-----
    private void resetBtn() {
        //置空关键字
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
    public ProductOperatedFilterContract.Presenter createPresenter() {
        return new ProductOperatedFilterPresenter();
    }

    @Override
    public ProductOperatedFilterContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_mall_product_operated;
    }

    @Override
    public void getData(List<ProductEntity> list) {
    }

    @Override
    public void getDataJiFen(List<JiFenListEntity.DataBean> list) {
        //当isRefresh为true回到第1页时，设置为可加载更多
        if (isRefresh && list.size() >= pageSize) {
            initLoadMore();
        }

        if (isRefresh) {
            mProductAdapter.setNewData(list);
        } else {
            mProductAdapter.addData(list);
        }

        if (list.size() < pageSize) {
            mProductAdapter.loadMoreEnd();
        } else {
            mProductAdapter.loadMoreComplete();
        }
    }

    @Override
    public void getFilterData(List<ProductFilterEntity> listData) {
        // Replaces the chips shown in the drawer; resetFilter later walks this same data to clear
        // selections.
        mFilterAdapter.setNewData(listData);
    }

    @Override
    public void setFilterTop(ProductOperatedListEntity picBeans) {
        mTopDataBeans = picBeans;
    }

    //根据当前的状态请求数据
    private void getNewData() {
        // Sends the same request as loadListData, starting again from page 1 with every active
        // filter.
        isRefresh = true;
        page = 1;
        mPresenter.getListDataJifen(page, pageSize, _id, level, category_id, sort, mPriceLow, mPriceUp, mFilterAdapter.mParams);
    }

    @Override
    public int getTypeFrom() {
        // The from extra wins when it matches: 546 gives TYPE_STORE, 1 gives TYPE_DEFAULT and 5
        // gives TYPE_WUZHE. Any other value, including a missing extra read as -1, falls back to
        // typeFrom from the type extra.
        int from = getIntent().getIntExtra("from", -1);
        if (from == 546) {
            return TYPE_STORE;
        } else if (from == 1) {
            return TYPE_DEFAULT;
        } else if (from == 5) {
            return TYPE_WUZHE;
        }
        return typeFrom;
    }

    // 重置筛选界面各组件状态
    private void resetFilter() {
        //重置filter 需要置空的关键字
        mPriceLow = mPriceUp = 0d;
        mEtPriceLow.setText("");
        mEtPriceUp.setText("");
        if (null != mFilterAdapter.mParams) {
            mFilterAdapter.mParams.clear();
        }
        //重置选中状态
        for (ProductFilterEntity filterEntity : mFilterAdapter.getData()) {
            // Header rows carry no item and are skipped; each item row is deselected and the
            // adapter redrawn so the chips show unselected.
            if (filterEntity.isHeader) continue;
            ProductFilterItemEntity itemEntity = filterEntity.t;
            if (null != filterEntity) {
                itemEntity.setSelect(false);
            }
            mFilterAdapter.notifyDataSetChanged();
        }
    }
}
