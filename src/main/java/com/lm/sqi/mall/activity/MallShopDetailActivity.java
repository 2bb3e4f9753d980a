/*
 * Shows one shop: a header with its logo, name and up to two badge icons, and below it a vertical
 * list of mixed sections. initWidget colours the status bar, turns off pull-to-refresh, wires the
 * title bar and the experience-store link, reads the "_id" extra into mShopId and builds the
 * adapter. processLogic then asks ShopDetailPresenter for the shop's details, which come back
 * through getTopData for the header and getListData for the list.
 */
package com.lm.sqi.mall.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.adapter.MallHomeAdapter;
import com.lm.sqi.mall.entity.MallMultiEntity;
import com.lm.sqi.mall.entity.ShopDetailEntity;
import com.lm.sqi.mall.mvp.contract.ShopDetailContract;
import com.lm.sqi.mall.mvp.presenter.ShopDetailPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mall/mallShopDetailActivity")
public class MallShopDetailActivity extends BaseMvpAcitivity<ShopDetailContract.View, ShopDetailContract.Presenter> implements ShopDetailContract.View {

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
    @BindView(R.id.tv_experience_store)
    TextView mTvExperienceStore;
    @BindView(R.id.iv_store_safe)
    ImageView mIvStoreSafe;
    @BindView(R.id.iv_store_gong)
    ImageView mIvStoreGong;
    @BindView(R.id.tv_store_gong)
    TextView mTvStoreGong;

    /**
     * Starts with an empty list and is filled only through getListData.
     */
    private MallHomeAdapter mHomeAdapter;

    private int type = 0;
    private String mShopId;

    @Override
    public int getContentId() {
        return R.layout.activity_mall_product_show;
    }

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(this, false, Color.parseColor("#363942"));
        // The page loads once in processLogic, so pull-to-refresh is disabled rather than left
        // without a handler.
        mSrl.setEnableRefresh(false);
        mTbTitleBar.setListener((v, action, extra) -> {
            // action 2 closes the page, action 3 opens the full product list
            if (action == 2) {
                finish();
            } else if (action == 3) {
                // 全部商品
                Bundle bundle = new Bundle();
                // The title is read from the store name view when clicked, so it reflects whatever
                // getTopData last set.
                bundle.putString("title", mTvStoreName.getText().toString());
                bundle.putInt("type", 1);
                bundle.putString("_id", mShopId);
                bundle.putInt("from", 1);
                ARouter.getInstance().build("/mall/productOperatedActivity")
                        .with(bundle)
                        .navigation();
            }
        });
        // Reads mShopId when clicked, so the value set from the intent below is the one sent to
        // the experience store list.
        mTvExperienceStore.setOnClickListener((v -> ARouter.getInstance().build("/experience/ExperienceStoreListActivity").withString("_id", mShopId).navigation()));
        mTbTitleBar.getCenterTextView().setText("店铺");
        type = getIntent().getIntExtra("type", 0);
        mShopId = getIntent().getStringExtra("_id");
        // Unlike the product list page, this label is set for every shop page, matching the
        // unconditional action 3 handler.
        mTbTitleBar.getRightTextView().setText("全部商品");
        initAdapter();
    }

    @Override
    protected void processLogic() {
        // Relies on mShopId having been read from the intent in initWidget.
        mPresenter.getDetailData(mShopId);
    }

    private void initAdapter() {
        mHomeAdapter = new MallHomeAdapter(new ArrayList<>(0), 546);
        mRvProduct.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mRvProduct.setAdapter(mHomeAdapter);
    }

    @Override
    public ShopDetailContract.Presenter createPresenter() {
        return new ShopDetailPresenter();
    }

    @Override
    public ShopDetailContract.View createView() {
        return this;
    }

    @Override
    public void getListData(List<MallMultiEntity> multiEntityList) {
        // An empty result only installs the empty view. Rows from an earlier call are not cleared
        // here.
        if (multiEntityList.size() <= 0) {
            mHomeAdapter.setEmptyView(empty());
        } else {
            mHomeAdapter.setNewData(multiEntityList);
            // Scrolls back to the top after new data replaces the list.
            mRvProduct.scrollTo(0, 0);
        }
    }

    @Override
    public void getTopData(String logo, String storeName, List<ShopDetailEntity.IconBean> iconBeanList) {
        ImageLoaderHelper.getInstance().load(mActivity, logo, mIvStore);
        mTvStoreName.setText(storeName);
        // With no icons, both badge pairs are hidden. With one icon, the first pair shows it and
        // the second pair is hidden. With two or more, the first two fill the pairs and any
        // further icons are ignored.
        if (iconBeanList.size() <= 0) {
            mIvStoreSafe.setVisibility(View.GONE);
            mTvStoreSafe.setVisibility(View.GONE);
            mIvStoreGong.setVisibility(View.GONE);
            mTvStoreGong.setVisibility(View.GONE);
        } else if (iconBeanList.size() == 1) {
            ImageLoaderHelper.getInstance().load(mActivity, iconBeanList.get(0).getImg_url(), mIvStoreSafe);
            mTvStoreSafe.setText(iconBeanList.get(0).getTitle());
            mIvStoreGong.setVisibility(View.GONE);
            mTvStoreGong.setVisibility(View.GONE);
        } else {
            ImageLoaderHelper.getInstance().load(mActivity, iconBeanList.get(0).getImg_url(), mIvStoreSafe);
            mTvStoreSafe.setText(iconBeanList.get(0).getTitle());
            ImageLoaderHelper.getInstance().load(mActivity, iconBeanList.get(1).getImg_url(), mIvStoreGong);
            mTvStoreGong.setText(iconBeanList.get(1).getTitle());
        }
    }
}
