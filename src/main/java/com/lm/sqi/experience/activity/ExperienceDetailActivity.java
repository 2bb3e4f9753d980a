/*
 * Shows one experience store, looked up by the "_id" extra from the starting Intent. processLogic
 * adds three tabs that switch between a payment-code image, a recommendation list and a rich-text
 * introduction, then asks the presenter for the data. The presenter answers through getTopData,
 * getRecommend and getIntroduce. getTopData stores the online id, store name and a
 * "longitude,latitude" pair, which the enter button later uses to open the mall shop page and the
 * address views use to start navigation. Tapping the phone text or its icon opens the dialer with
 * that number.
 */
package com.lm.sqi.experience.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.androidkun.xtablayout.XTabLayout;
import com.bumptech.glide.Glide;
import com.zenrefen.amaplibrary.AMapHelper;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.experience.adapter.ExperienceDetailAdapter;
import com.lm.sqi.experience.entity.ExperienceDetailEntity;
import com.lm.sqi.experience.mvp.contract.ExperienceDetailContract;
import com.lm.sqi.experience.mvp.presenter.ExperienceDetailPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/experience/ExperienceDetailActivity")
public class ExperienceDetailActivity extends BaseMvpAcitivity<ExperienceDetailContract.View, ExperienceDetailContract.Presenter>
        implements ExperienceDetailContract.View {

    @BindView(R.id.iv_top)
    ImageView mIvTop;
    @BindView(R.id.tv_experience_top)
    TextView mTvExperienceTop;
    @BindView(R.id.tv_experience_center)
    TextView mTvExperienceCenter;
    @BindView(R.id.tv_experience_bottom)
    TextView mTvExperienceBottom;
    @BindView(R.id.tab_news)
    XTabLayout mTabNews;
    @BindView(R.id.btn_into)
    Button mBtnInto;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.wv_rich)
    WebView mTvRich;
    @BindView(R.id.nest_scroll)
    NestedScrollView mScrollView;
    @BindView(R.id.iv_experience_center)
    ImageView mIvExperienceCenter;
    @BindView(R.id.iv_experience_bottom)
    ImageView mIvExperienceBottom;
    //二维码
    @BindView(R.id.iv_erweima)
    ImageView iv_erweima;
    /**
     * Holds plain strings, one row per recommendation, filled by getRecommend.
     */
    private ExperienceDetailAdapter mAdapter;

    //跳转商城店铺需要传递的值
    private String _id;
    /**
     * Set in getTopData and null until it arrives.
     */
    private String title;
    /**
     * Stored as "longitude,latitude", the order that onClick splits on.
     */
    private String localTo;

    @Override
    protected void processLogic() {
        XTabLayout.Tab mtab = mTabNews.newTab();
        XTabLayout.Tab mtab1 = mTabNews.newTab();
        XTabLayout.Tab mtab2 = mTabNews.newTab();
        mtab.setText("收款码");
        mtab1.setText("推荐");
        mtab2.setText("简介");
        mTabNews.addTab(mtab);
        mTabNews.addTab(mtab1);
        mTabNews.addTab(mtab2);
        // Each case shows one of the three content views and hides the other two; positions follow
        // the order the tabs were added.
        mTabNews.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                //0.收款码 1.推荐 2.简介
                int position = tab.getPosition();
                // Only positions 0 to 2 exist, so every tab maps to a case.
                switch (position) {
                    case 0:
                        iv_erweima.setVisibility(View.VISIBLE);
                        mScrollView.setVisibility(View.GONE);
                        mRvList.setVisibility(View.GONE);
                        break;
                    case 1:
                        iv_erweima.setVisibility(View.GONE);
                        mScrollView.setVisibility(View.GONE);
                        mRvList.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        iv_erweima.setVisibility(View.GONE);
                        mRvList.setVisibility(View.GONE);
                        mScrollView.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // This local hides the field of the same name: the request uses the id from the Intent,
        // while the field later holds the online id from getTopData.
        String _id = getIntent().getStringExtra("_id");
        mPresenter.getData(_id);
    }

    @Override
    protected void initWidget() {
        mToolbar.setNavigationOnClickListener((v) -> finish());
        initAdapter();
        // Reads title and _id when clicked, so a tap before getTopData has arrived sends nulls;
        // 2004 is passed as is.
        mBtnInto.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type",2004);
            bundle.putString("title",title);
            bundle.putString("_id",_id);
            ARouter.getInstance().build("/mall/mallShopDetailActivity").with(bundle).navigation();
        });
    }

    private void initAdapter() {
        mAdapter = new ExperienceDetailAdapter(new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false);
        mRvList.setLayoutManager(layoutManager);
        // Nested scrolling stays on, so the list can scroll together with the surrounding layout.
        mRvList.setNestedScrollingEnabled(true);
        mRvList.setHasFixedSize(true);
        mRvList.setAdapter(mAdapter);
    }


    @Override
    public void getTopData(ExperienceDetailEntity.TopDataBean datas) {
        // The shop button gets the online id here, not the id this screen was opened with.
        _id = datas.getOnline_id();
        title = datas.getStore_name();
        // Longitude comes first, so 116.4 and 39.9 give "116.4,39.9".
        localTo = datas.getLongitude()+","+datas.getLatitude();
        ImageLoaderHelper.getInstance().load(mActivity, datas.getStore_bg(), mIvTop);
        mTvExperienceTop.setText(datas.getStore_name());
        mTvExperienceCenter.setText(datas.getStore_mobile());
        mTvExperienceBottom.setText(datas.getStore_address());
        // The payment code goes into the image shown by the first tab.
        Glide.with(this).load(datas.getPayment_code()).into(iv_erweima);
    }

    @Override
    public void getRecommend(List<String> list) {
        mAdapter.setNewData(list);
    }

    /**
     * With a null base URL, relative links and images in the HTML have no base to resolve against.
     */
    @Override
    public void getIntroduce(String str) {
        //加载富文本
        mTvRich.loadDataWithBaseURL(null, str, "text/html", "UTF-8", null);
    }


    @Override
    public ExperienceDetailContract.Presenter createPresenter() {
        return new ExperienceDetailPresenter();
    }

    /**
     * Each text view and its icon share a case, so both do the same thing.
     */
    @OnClick({R.id.tv_experience_center, R.id.tv_experience_bottom, R.id.iv_experience_center, R.id.iv_experience_bottom})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_experience_center:
            case R.id.iv_experience_center:
                //拨打
                String number = mTvExperienceCenter.getText().toString().trim();
                dialPhoneNumber(number);
                break;
            case R.id.tv_experience_bottom:
            case R.id.iv_experience_bottom:
                // Expected in the same "longitude,latitude" order as localTo; it must contain a
                // comma, or fromLngLat[1] throws.
                String currentLocation = App.model.getLocal();
                // Before getTopData has arrived there is no destination, so the click does
                // nothing.
                if (localTo == null) {
                    break;
                }
                // Checks whether the map app's package is installed and, if so, opens it directly
                // through a URI.
                if (AMapHelper.getInstance().isAvilible(mActivity, "com.autonavi.minimap")) {
                    String[] fromLngLat = currentLocation.split(",");
                    String[] toLngLat = localTo.split(",");
                    // Latitude is passed before longitude, so "116.4,39.9" gives "39.9" and then
                    // "116.4".
                    String navigationUri = AMapHelper.getInstance().navigationApp(mActivity, fromLngLat[1], fromLngLat[0], toLngLat[1], toLngLat[0], "0");
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(navigationUri));
                    startActivity(intent);
                } else {
                    // Without the app, a route URL built from both coordinate strings is opened in
                    // the in-app web view screen.
                    String routeUrl = AMapHelper.getInstance().navigation(mActivity,currentLocation,"",localTo,"","","car",1);
                    ARouter.getInstance()
                            .build("/tank/InviteWebViewActivity")
                            .withString("url", routeUrl)
                            .navigation();
                }
                break;
        }
    }

    /**
     * ACTION_DIAL only fills in the dialer and does not place the call. The resolveActivity check
     * skips startActivity when no app handles it, which would otherwise throw
     * ActivityNotFoundException.
     */
    public void dialPhoneNumber(String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        if (intent.resolveActivity(mActivity.getPackageManager()) != null) {
            startActivity(intent);
        }
    }


    @Override
    public ExperienceDetailContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_experience_detail;
    }
}
