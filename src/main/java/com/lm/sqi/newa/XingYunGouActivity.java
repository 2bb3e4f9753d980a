/*
 * Shows a banner carousel and a paged, pull-to-refresh product list. initWidget sets up the
 * RecyclerView and adapter, hands the refresh layout, adapter and RecyclerView to the base class,
 * requests banner data and installs the refresh listener. List pages are requested through
 * loadListData and the refresh listener. Each page arrives in getDataList, which replaces the rows
 * when isRefresh is set and appends them otherwise; a page shorter than pageSize ends load-more.
 * Banner data arrives separately in getDataTop. Banner clicks go through onItemClickListener,
 * which picks a destination from the slide's type string.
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
import com.google.gson.Gson;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpListActivity2;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mall.GlideImageLoader;
import com.lm.sqi.mall.activity.ProductDetailActivity;
import com.lm.sqi.mall.entity.XingYunGouListEntity;
import com.lm.sqi.mall.entity.XingYunGouTopEntity;
import com.lm.sqi.mall.mvp.contract.XingYunGouAllContract;
import com.lm.sqi.mall.mvp.presenter.XingYunGouPresenter;
import com.lm.sqi.newa.adapter.XingYunGouListAdapter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.CheckCircleUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class XingYunGouActivity extends BaseMvpListActivity2<XingYunGouAllContract.View, XingYunGouAllContract.Presenter> implements XingYunGouAllContract.View {


    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.banner_home)
    Banner banner;
    /**
     * Swiper beans in banner order; banner clicks index into it by slide position.
     */
    List<XingYunGouTopEntity.DataBean.SwiperBean> listYImg = new ArrayList<>();
    /**
     * Image URLs appended in getDataTop and passed to banner.setImages.
     */
    List<String> listImg = new ArrayList<>();
    @BindView(R.id.rv_news)
    RecyclerView mRvCategory;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    private XingYunGouListAdapter mAdapter;
    /**
     * Copy of the adapter's rows, used by row clicks to look up ids. It is replaced on refresh and
     * appended to on later pages.
     */
    List<XingYunGouListEntity.DataBean> list = new ArrayList<>();


    @Override
    public XingYunGouAllContract.View createView() {
        return this;
    }

    @Override
    public XingYunGouAllContract.Presenter createPresenter() {
        return new XingYunGouPresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_xingyungou;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        titlebar.setListener((v, action, extra) -> finish());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvCategory.setLayoutManager(linearLayoutManager);
        // The adapter starts with no rows; getDataList fills it through setNewData and addData.
        mAdapter = new XingYunGouListAdapter(new ArrayList<>());
        mRvCategory.setAdapter(mAdapter);
        // A Bundle keeps only the last value put for a key, so product_id ends up as the goods id
        // and one_id as the one id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(this, ProductDetailActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("product_id", list.get(position).getOne_id());
            bundle.putString("one_id", list.get(position).getOne_id());
            bundle.putString("product_id", list.get(position).getGoods_id());
            intent.putExtras(bundle);
            startActivity(intent);

        });

        // These base-class fields are assigned before super.initWidget(), so they are already in
        // place when that call runs.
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

        mPresenter.getDataTop();
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh starts again from page 1 and sets isRefresh, so getDataList replaces the
                // rows instead of appending.
                page = 1;
                isRefresh = true;
                mPresenter.getDataList(isRefresh, null, page, pageSize);
                // The refresh indicator stops as soon as the request is sent, not when getDataList
                // runs.
                mSmartRefresh.finishRefresh();
            }
        });
    }

    @Override
    public void loadListData(boolean isRefresh, Object params, int page, int pageSize) {
        this.isRefresh = isRefresh;
        mPresenter.getDataList(isRefresh, null, page, pageSize);
    }

    /**
     * Uses the same type mapping as WuZheActivity.onItemClickListener, except that type "9" opens
     * this screen. getType must be non-null, and position must be a valid index into listYImg.
     */
    private void onItemClickListener(List<XingYunGouTopEntity.DataBean.SwiperBean> listYImg, int position) {
        XingYunGouTopEntity.DataBean.SwiperBean swiperBean = listYImg.get(position);
        String data = new Gson().toJson(swiperBean);
        switch (swiperBean.getType()) {
            case "1":
                //通知
                ARouter.getInstance()
                        .build("/mall/noticeDetailActivity")
                        .withString("_id", swiperBean.getLink_url())
                        .navigation();
                break;
            case "2":
                ARouter.getInstance()
                        .build("/tank/InviteWebViewActivity")
                        .withString("url", swiperBean.getLink_url())
                        .navigation();
                break;
            case "3":
                //商品详情
                ARouter.getInstance()
                        .build("/mall/ProductDetailActivity")
                        .withString("product_id", swiperBean.getLink_url())
                        .navigation();
                break;
            case "4":
                break;
            case "5":
                //预售
                ARouter.getInstance()
                        .build("/mall/mallPreSaleActivity")
                        .navigation();
                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "7":
                //抢单专区
                ToastUtils.showShort("抢单专区");
                break;
            case "8":
                //积分兑换
                startActivity(new Intent(this, JiFenShopActivity.class));
                break;
            case "9":
                //幸运购
                startActivity(new Intent(this, XingYunGouActivity.class));
                break;
        }
    }

    @Override
    public void getDataTop(XingYunGouTopEntity data) {
        listYImg.clear();
        listYImg.addAll(data.getData().getSwiper());
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        for (XingYunGouTopEntity.DataBean.SwiperBean swiperBean : data.getData().getSwiper()) {
            listImg.add(swiperBean.getImg_url());
        }
        //设置图片集合
        banner.setImages(listImg);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }

    @Override
    public void getDataList(XingYunGouListEntity data) {
        // On refresh, load-more is enabled only for a full page. For example, with pageSize 10, 10
        // rows enable it; 7 rows replace the list, and then the check below calls loadMoreEnd.
        if (isRefresh) {
            if (data.getData().size() >= pageSize) {
                initLoadMore();
            }
            mAdapter.setNewData(data.getData());
        } else {
            mAdapter.addData(data.getData());
        }

        // A short page, including an empty one, means no further pages, so load-more is ended.
        if (data.getData().size() < pageSize) {
            mAdapter.loadMoreEnd();
        }

        // The list is kept in step with the adapter so row clicks read the same items shown on
        // screen.
        if (isRefresh) {
            list.clear();
            list.addAll(data.getData());
        } else {
            if (data.getData().size() > 0) {
                list.addAll(data.getData());
            }
        }

        int size = data.getData().size();

        // An empty response shows the empty layout; a page with rows resets load-more so the next
        // page can be requested.
        if (size <= 0) {
            mAdapter.setEmptyView(getEmptyView());
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    private View getEmptyView() {
        // Inflated with a null parent because the adapter attaches the view itself.
        return LayoutInflater.from(this.getContext()).inflate(R.layout.view_deal_empty, null);
    }

}
