/*
 * Shows a points-shop home screen made of a banner carousel, a product list and a product grid,
 * all filled from one presenter request. initWidget creates adapters over the activity's own
 * lists, starts that request and installs the click handlers. The presenter later calls getData,
 * which refills the same lists in place, notifies both adapters and rebuilds the banner. Taps on
 * list or grid items open the product-detail route with the item's id. Banner taps are dispatched
 * on the banner item's type string, and the "more" link opens JiFenOperatedActivity with extras.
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
import com.lm.sqi.mall.entity.JiFenHomeBean;
import com.lm.sqi.mall.mvp.contract.JiFenAllContract;
import com.lm.sqi.mall.mvp.presenter.jiFenPresenter;
import com.lm.sqi.newa.adapter.GridViewXHAdapter;
import com.lm.sqi.newa.adapter.JiFenHuoDongListAdapter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.CheckCircleUtil;
import com.lm.sqi.util.MyGridView;
import com.lm.sqi.util.MyListView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The ARouter path under which other code can open this screen by name.
 */
@Route(path = "/order/jiFenShopActivity")
public class JiFenShopActivity extends BaseMvpAcitivity<JiFenAllContract.View, JiFenAllContract.Presenter> implements JiFenAllContract.View {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    List<JiFenHomeBean.DataBean.ListBean> listHuoDong = new ArrayList<>();
    JiFenHuoDongListAdapter adater;
    List<JiFenHomeBean.DataBean.RecommendBean> listXH = new ArrayList<>();
    GridViewXHAdapter adater2;
    @BindView(R.id.listView)
    MyListView listView;
    @BindView(R.id.gridView)
    MyGridView gridView;
    @BindView(R.id.banner_home)
    Banner banner;
    /**
     * listYImg and listImg stay index-aligned. Entry i of each comes from the same swiper item, so
     * one banner position indexes both.
     */
    List<JiFenHomeBean.DataBean.SwiperBean> listYImg = new ArrayList<>();
    List<String> listImg = new ArrayList<>();

    @Override
    public JiFenAllContract.Presenter createPresenter() {
        return new jiFenPresenter();
    }

    @Override
    protected void initWidget() {
        // The lambda ignores the action, so any title-bar event closes the screen.
        titlebar.setListener((v, action, extra) -> finish());
        listView.setFocusable(false);
        adater = new JiFenHuoDongListAdapter(getContext(), listHuoDong);
        listView.setAdapter(adater);

        adater2 = new GridViewXHAdapter(getContext(), listXH);
        gridView.setAdapter(adater2);
        // The adapters are created before this request, so whenever getData runs there are
        // adapters to notify.
        mPresenter.getData();
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The banner position is used as an index into listYImg, which lines up with the
                // image list that was passed to the banner.
                onItemClickListener(listYImg, position);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row index i selects the item in listHuoDong, and its id is sent as
                // product_id together with a fixed jifen flag of "1". The grid handler below does
                // the same with listXH.
                ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", listHuoDong.get(i).get_id()).withString("jifen", "1").navigation();
            }
        });
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", listXH.get(i).get_id()).withString("jifen", "1").navigation();
            }
        });
    }

    @OnClick(R.id.tv_more)
    public void toMore() {
        // Passes a title, a type of 5 and a from of 0 as bundle extras to JiFenOperatedActivity.
        Intent intent = new Intent(this, JiFenOperatedActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "签到积分专区");
        bundle.putInt("type", 5);
        bundle.putInt("from", 0);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Each section is cleared and refilled from the response before its view is refreshed, so
     * stale items never mix with new ones.
     */
    @Override
    public void getData(JiFenHomeBean data) {
        listXH.clear();
        listXH.addAll(data.getData().getRecommend());
        adater2.notifyDataSetChanged();

        listHuoDong.clear();
        listHuoDong.addAll(data.getData().getList());
        adater.notifyDataSetChanged();

        listYImg.clear();
        listImg.clear();
        // The image loader is installed before setImages and start, so the banner has a loader
        // when it begins rendering.
        banner.setImageLoader(new GlideImageLoader());
        // Each swiper item adds one entry to both lists. For example, three items give three
        // images, and a tap at banner position 2 then maps to listYImg.get(2).
        for (JiFenHomeBean.DataBean.SwiperBean bean : data.getData().getSwiper()) {
            listYImg.add(bean);
            listImg.add(bean.getImg_url());
        }
        banner.setImages(listImg);
        banner.start();
    }

    /**
     * The parameter shadows the field of the same name, but the only caller passes that field.
     */
    private void onItemClickListener(List<JiFenHomeBean.DataBean.SwiperBean> listYImg, int position) {
        JiFenHomeBean.DataBean.SwiperBean item = listYImg.get(position);
        new Gson().toJson(item);
        // The type string decides what link_url holds: a notice id for "1", a web URL for "2" and
        // a product id for "3". Type "4", and any value not listed, does nothing.
        switch (item.getType()) {
            case "1":
                ARouter.getInstance().build("/mall/noticeDetailActivity").withString("_id", item.getLink_url()).navigation();
                break;
            case "2":
                ARouter.getInstance().build("/tank/InviteWebViewActivity").withString("url", item.getLink_url()).navigation();
                break;
            case "3":
                ARouter.getInstance().build("/mall/ProductDetailActivity").withString("product_id", item.getLink_url()).navigation();
                break;
            case "4":
                break;
            case "5":
                ARouter.getInstance().build("/mall/mallPreSaleActivity").navigation();
                break;
            case "6":
                CheckCircleUtil.getInstance().check("");
                break;
            case "7":
                ToastUtils.showShort("抢单专区");
                break;
            case "8":
                // Type "8" starts a fresh instance of this same activity on top of the current
                // one.
                startActivity(new Intent(this, JiFenShopActivity.class));
                break;
            case "9":
                startActivity(new Intent(this, WuZheActivity.class));
                break;
        }
    }

    @Override
    public JiFenAllContract.View createView() {
        return this;
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public int getContentId() {
        return R.layout.activity_jifen_shop;
    }
}
