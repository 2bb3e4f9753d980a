/*
 * Shows a product list as a grid whose layout and data source are chosen by intent extras.
 * initWidget reads the "title", "type", "_id" and "from" extras, sets the header visibility and
 * builds the adapter from type, then hands the refresh layout, list and adapter to the
 * BaseMvpListActivity2 base. The base drives paging through loadListData, which records isRefresh
 * and asks MallProductPresenter for a page from the source chosen by from. Results arrive in
 * getData, which replaces or appends rows according to that recorded flag.
 */
package com.lm.sqi.mall.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.mall.adapter.MallProductAdapter;
import com.lm.sqi.mall.entity.ProductEntity;
import com.lm.sqi.mall.mvp.contract.MallProductContract;
import com.lm.sqi.mall.mvp.presenter.MallProductPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/productShowActivity")
public class MallProductShowActivity extends BaseMvpListActivity2<MallProductContract.View, MallProductContract.Presenter> implements MallProductContract.View {

    @BindView(R.id.tb_title_bar)
    CommonTitleBar mTbTitleBar;
    @BindView(R.id.iv_store)
    ImageView mIvStore;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.tv_store_safe)
    TextView mTvStoreSafe;
    @BindView(R.id.rl_product_top)
    RelativeLayout mRlProductTop;
    @BindView(R.id.rv_product)
    RecyclerView mRvProduct;
    @BindView(R.id.srl)
    SmartRefreshLayout mSrl;

    private MallProductAdapter mProductAdapter;

    /**
     * Written in loadListData and read in getData, so each response is applied as a replace or an
     * append according to the request that started it.
     */
    private boolean isRefresh;

    /**
     * Values of the "type" extra. The first three hide the store header and PRODUCT_STORE shows
     * it; only NEWS_RECOMMEND changes the item layout and the column count.
     */
    public static final int NEWS_RECOMMEND = 2001;
    public static final int HOT_PRODUCT = 2002;
    public static final int SELF_OPERATED = 2003;
    public static final int PRODUCT_STORE = 2004;

    /**
     * When the extra is absent it stays 0, which hits the default branch in initWidget, leaving
     * the header as the layout defines it, and gives a two-column grid.
     */
    private int type = 0;
    private String mId;
    /**
     * Source selector taken from the "from" extra; a value with no case in loadListData requests
     * nothing.
     */
    private int from;

    @Override
    public int getContentId() {
        return R.layout.activity_mall_product_show;
    }

    @Override
    protected void initWidget() {
        // The base class gets the refresh layout, list and adapter through these inherited fields,
        // and all three are set before super.initWidget() runs.
        super.rlRefreshLayout = mSrl;
        mTbTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // action 2 closes the page, action 3 opens the full product list
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    // 全部商品
                    Bundle bundle = new Bundle();
                    // Forwards this page's own title and mId to the full list route, always with
                    // type 1 and from 1.
                    bundle.putString("title", getIntent().getStringExtra("title"));
                    bundle.putInt("type", 1);
                    bundle.putString("_id", mId);
                    bundle.putInt("from", 1);
                    ARouter.getInstance().build("/mall/productOperatedActivity")
                            .with(bundle)
                            .navigation();
                }
            }
        });
        mTbTitleBar.getCenterTextView().setText(getIntent().getStringExtra("title"));
        // The extras are read after the listener is attached, which works because the listener
        // reads mId only when clicked.
        type = getIntent().getIntExtra("type", 0);
        mId = getIntent().getStringExtra("_id");
        from = getIntent().getIntExtra("from", 0);
        switch (type) {
            case NEWS_RECOMMEND:
            case HOT_PRODUCT:
            case SELF_OPERATED:
                mRlProductTop.setVisibility(View.GONE);
                break;
            case PRODUCT_STORE:
                // Only the store variant labels the right text, but the click handler above does
                // not check type.
                mTbTitleBar.getRightTextView().setText("全部商品");
                mRlProductTop.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // Must follow the type read, because initAdapter branches on type, and must precede the
        // assignment of super.adapter, which it fills.
        initAdapter();
        super.recyclerView = mRvProduct;
        super.adapter = mProductAdapter;
        super.initWidget();
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public void loadListData(boolean isRefresh, Object refreshLayout, int page, int size) {
        this.isRefresh = isRefresh;
        // "from" selects which product source the list is loaded from
        switch (from) {
            case 819:
                // Passes the base's rlRefreshLayout, which is mSrl, rather than the refreshLayout
                // parameter.
                mPresenter.getDirectSellData(isRefresh, super.rlRefreshLayout, mId, page, size);
                break;
            case 273:
                mPresenter.getData(isRefresh, super.rlRefreshLayout, mId, page, size);
                break;
            case 546:
                mPresenter.getShopProductData(isRefresh, super.rlRefreshLayout, mId, page, size);
                break;
            default:
                break;

        }
    }

    private void initAdapter() {
        // For example, type 2001 gets the single-row item layout in one column, while 2004 or 0
        // gets the adapter's default item in two columns.
        if (type == NEWS_RECOMMEND) {
            mProductAdapter = new MallProductAdapter(R.layout.fragment_mall_item_self_operated_one, new ArrayList<ProductEntity>(0));
        } else {
            mProductAdapter = new MallProductAdapter(new ArrayList<ProductEntity>(0));
        }
        int column = (type == NEWS_RECOMMEND) ? 1 : 2;
        mRvProduct.setLayoutManager(new GridLayoutManager(mActivity, column, GridLayoutManager.VERTICAL, false));
        mRvProduct.setAdapter(mProductAdapter);
    }


    @Override
    public MallProductContract.Presenter createPresenter() {
        return new MallProductPresenter();
    }

    @Override
    public MallProductContract.View createView() {
        return this;
    }

    @Override
    public void getData(List<ProductEntity> entityList) {
        // With a page size of 10, a refresh returning 10 items enables load-more, replaces the
        // rows and marks loading complete. A later page of 4 is appended and ends load-more.
        if (isRefresh && entityList.size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mProductAdapter.setNewData(entityList);
        } else {
            mProductAdapter.addData(entityList);
        }
        if (entityList.size() < pageSize) {
            mProductAdapter.loadMoreEnd();
        } else {
            mProductAdapter.loadMoreComplete();
        }
    }
}
