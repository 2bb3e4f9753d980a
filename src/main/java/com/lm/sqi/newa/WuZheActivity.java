/*
 * Shows a discount-zone screen with a banner carousel on top and a list of products below.
 * initWidget wires the views, binds the list adapter to listHuoDong and asks the presenter for
 * data. Results arrive through getData(WuZheHomeBean), which refills the product list and rebuilds
 * the banner. Tapping a list row opens that product's detail route. Tapping a banner slide goes
 * through onItemClickListener, which picks a destination from the slide's type string. The tv_more
 * view opens ProductOperatedActivity.
 */
package com.lm.sqi.newa;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mall.GlideImageLoader;
import com.lm.sqi.mall.activity.ProductOperatedActivity;
import com.lm.sqi.mall.entity.WuZheHomeBean;
import com.lm.sqi.mall.mvp.contract.WuZheAllContract;
import com.lm.sqi.mall.mvp.presenter.WuZhePresenter;
import com.lm.sqi.newa.adapter.WuZheListAdapter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.CheckCircleUtil;
import com.lm.sqi.util.MyListView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen by this path; type "9" in onItemClickListener starts it directly by
 * class instead.
 */
@Route(path = "/wuzhe/wuZheActivity")
public class WuZheActivity extends BaseMvpAcitivity<WuZheAllContract.View, WuZheAllContract.Presenter> implements WuZheAllContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.listView)
    MyListView listView;
    WuZheListAdapter adater;
    /**
     * Rows shown by the list; getData refills it in place and row clicks index into it by
     * position.
     */
    List<WuZheHomeBean.DataBean.ListBean> listHuoDong = new ArrayList<>();
    @BindView(R.id.banner_home)
    Banner banner;
    /**
     * Swiper beans in the order they were handed to the banner; banner clicks index into it by
     * slide position.
     */
    List<WuZheHomeBean.DataBean.SwiperBean> listYImg = new ArrayList<>();
    /**
     * Image URLs appended from each swiper in getData and passed to banner.setImages.
     */
    List<String> listImg = new ArrayList<>();

    @Override
    public WuZheAllContract.View createView() {
        return this;
    }

    @Override
    public WuZheAllContract.Presenter createPresenter() {
        return new WuZhePresenter();
    }

    @Override
    public int getContentId() {
        return R.layout.activity_wuzhe;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected void initWidget() {
        // Any title bar action, whatever its action code, closes the screen.
        titlebar.setListener((v, action, extra) -> finish());
        listView.setFocusable(false);
        adater = new WuZheListAdapter(getContext(), listHuoDong);
        listView.setAdapter(adater);

        // The request is made only after adater exists, because getData calls notifyDataSetChanged
        // on it when the result arrives.
        mPresenter.getData();

        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                onItemClickListener(listYImg, position);
            }
        });

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes listHuoDong directly, and that item's _id is passed as
                // product_id.
                ARouter.getInstance()
                        .build("/mall/ProductDetailActivity")
                        .withString("product_id", listHuoDong.get(position).get_id())
                        .navigation();
            }
        });
    }

    @OnClick(R.id.tv_more)
    public void toMore() {
        Intent intent = new Intent(this, ProductOperatedActivity.class);
        Bundle bundle = new Bundle();
        // ProductOperatedActivity receives a title string, type 5 and from 0 as extras.
        bundle.putString("title", "五折专区");
        bundle.putInt("type", 5);
        bundle.putInt("from", 0);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * link_url means something different for each type: a notice id for "1", a web URL for "2", a
     * product id for "3". Types "4" and any unlisted value do nothing. getType must be non-null,
     * because a switch on a null String throws NullPointerException, and position must be a valid
     * index into listYImg.
     */
    private void onItemClickListener(List<WuZheHomeBean.DataBean.SwiperBean> listYImg, int position) {
        WuZheHomeBean.DataBean.SwiperBean swiperBean = listYImg.get(position);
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
                // Type "6" calls check with an empty string and ignores link_url.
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
                // Opens another instance of this same screen on top of the current one.
                startActivity(new Intent(this, WuZheActivity.class));
                break;
        }
    }

    @Override
    public void getData(WuZheHomeBean data) {
        // Clearing first makes the rows match the latest response instead of adding to earlier
        // ones.
        listHuoDong.clear();
        listHuoDong.addAll(data.getData().getList());
        adater.notifyDataSetChanged();


        listYImg.clear();
        listYImg.addAll(data.getData().getSwiper());
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        for (WuZheHomeBean.DataBean.SwiperBean swiperBean : data.getData().getSwiper()) {
            listImg.add(swiperBean.getImg_url());
        }
        //设置图片集合
        banner.setImages(listImg);
        //banner设置方法全部调用完毕时最后调用
        banner.start();
    }
}
