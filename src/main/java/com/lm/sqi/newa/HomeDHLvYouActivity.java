/*
 * Shows a travel home screen with a banner of swiper items above a paged, pull-to-refresh list
 * whose rows open a details screen. initWidget wires the views, asks the presenter for the banner
 * data and hands the refresh layout, adapter and list to the inherited paging setup. The presenter
 * answers through getDataTop for the banner and getDataList for the rows. The field list mirrors
 * the adapter's rows so a clicked position can be turned into a tourism_id. listYImg keeps the
 * banner beans so a banner click can be routed by its type.
 */
package com.lm.sqi.newa;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.bean.LvYHomeListEntity;
import com.lm.sqi.bean.LvYouHomeTopEntity;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.mall.GlideImageLoader;
import com.lm.sqi.mall.mvp.contract.LvYHomeAllContract;
import com.lm.sqi.mall.mvp.presenter.LvYouHomePresenter;
import com.lm.sqi.newa.adapter.LvYouHomeListAdapter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.CheckCircleUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class HomeDHLvYouActivity extends BaseMvpListActivity2<LvYHomeAllContract.View, LvYHomeAllContract.Presenter>
        implements LvYHomeAllContract.View {
    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.banner_home)
    Banner banner;
    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    /**
     * listYImg holds the swiper beans in banner order, so a banner position indexes straight into
     * it; listImg holds only their image URLs, which is what the banner is given.
     */
    List<LvYouHomeTopEntity.SwiperBean> listYImg = new ArrayList<>();
    List<String> listImg = new ArrayList<>();

    private LvYouHomeListAdapter mAdapter;

    @Override
    public LvYHomeAllContract.Presenter createPresenter() {
        return new LvYouHomePresenter();
    }

    @Override
    public LvYHomeAllContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_home_duihuan_lvyou;
    }

    @Override
    protected void processLogic() {
    }

    /**
     * getDataList keeps this in step with the adapter's data, replacing it on refresh and
     * appending otherwise, so the item click handler can read the tourism_id at the clicked
     * position.
     */
    List<LvYHomeListEntity.DataBean> list = new ArrayList<>();

    @Override
    protected void initWidget() {
        titlebar.setListener((view, position, text) -> finish());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        mRvCategory.setLayoutManager(mLayoutManager);
        mAdapter = new LvYouHomeListAdapter(new ArrayList());
        mRvCategory.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // The id is turned into a string by concatenation and passed to the details screen
            // under the key tourism_id.
            bundle.putString("tourism_id", "" + list.get(position).getTourism_id());
            gotoActivity(LvYouDetailsActivity.class, false, bundle);
        });

        // These inherited fields are assigned before super.initWidget() so they already point at
        // this screen's views when it runs.
        rlRefreshLayout = mSmartRefresh;
        adapter = mAdapter;
        recyclerView = mRvCategory;
        super.initWidget();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                onItemClickListener(listYImg, position);

            }
        });
        // The banner request is sent once here; only the list is reloaded by pull-to-refresh.
        mPresenter.getDataTop();

        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 with isRefresh set, so getDataList replaces
                // the rows instead of appending; finishRefresh is called straight away rather than
                // when the response arrives.
                page = 1;
                isRefresh = true;
                mPresenter.getDataList(isRefresh, null, page, pageSize);
                mSmartRefresh.finishRefresh();
            }

        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object entity, int page, int pageSize) {
        // The passed entity is ignored and null is sent; storing isRefresh lets getDataList later
        // choose between replacing and appending.
        this.isRefresh = isRefresh;
        mPresenter.getDataList(isRefresh, null, page, pageSize);

    }

    /**
     * Routes a banner click by the bean's type string, passing link_url as whatever id or URL the
     * target expects; type 4 and any unlisted type do nothing, and types 9 and 15 open another
     * instance of this same screen.
     */
    private void onItemClickListener(List<LvYouHomeTopEntity.SwiperBean> list, int i) {
        LvYouHomeTopEntity.SwiperBean bean = list.get(i);
        switch (bean.getType()) {
            case "1":
                //公告详情
                ARouter.getInstance().build("/mall/noticeDetailActivity").withString("_id", bean.getLink_url()).navigation();
                break;
            case "2":
                ARouter.getInstance().build("/tank/InviteWebViewActivity").withString("url", bean.getLink_url()).navigation();
                break;
            case "3":
                //商品详情
                ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", bean.getLink_url()).navigation();
                break;
            case "4":
                break;
            case "5":
                // 预售商品
                ARouter.getInstance().build("/mall/mallPreSaleActivity").navigation();
                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "7":
                startActivity(new Intent(getContext(), QiangGouActivity.class));
                break;
            case "8":
                // 积分兑换
                startActivity(new Intent(this, JiFenShopActivity.class));
                break;
            case "9":
                startActivity(new Intent(this, HomeDHLvYouActivity.class));
                break;
            case "15":
                startActivity(new Intent(this, HomeDHLvYouActivity.class));
                break;
        }
    }

    @Override
    public void getDataTop(LvYouHomeTopEntity entity) {
        // The beans are copied into listYImg before the banner starts, so a click position can be
        // used to look them up.
        listYImg.clear();
        listYImg.addAll(entity.getSwiper());
        banner.setImageLoader(new GlideImageLoader());
        for (LvYouHomeTopEntity.SwiperBean bean : entity.getSwiper()) {
            listImg.add(bean.getImg_url());
        }
        banner.setImages(listImg);
        banner.start();
    }

    @Override
    public void getDataList(LvYHomeListEntity entity) {
        //当isRefresh为true回到第1页时，设置为可加载更多
        if (isRefresh && entity.getData().size() >= pageSize) {
            initLoadMore();
        }
        if (isRefresh) {
            mAdapter.setNewData(entity.getData());
            list.clear();
            list.addAll(entity.getData());
        } else {
            list.addAll(entity.getData());
            mAdapter.addData(entity.getData());
        }

        if (entity.getData().size() < pageSize) {
            mAdapter.loadMoreEnd();
        }
        if (entity.getData().size() <= 0) {
            mAdapter.setEmptyView(getEmptyView());
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * A new empty view is inflated for each empty response, without a parent.
     */
    private View getEmptyView() {

        return LayoutInflater.from(getContext()).inflate(R.layout.view_deal_empty, null);

    }
}
