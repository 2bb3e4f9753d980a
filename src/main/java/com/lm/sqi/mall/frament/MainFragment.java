/*
 * Builds the mall home screen. processLogic asks MainPresenter for the home payload, the unread
 * notice count and a download path. The presenter answers through the MainContract.View callbacks
 * getMianData, getGoodData, setNoticeNum and setDownloadPath. getMianData fills the banner, notice
 * marquee, paged icon grid, recommendation tabs and fixed product tiles, then selects the first
 * shop type and requests its goods. Pull-to-refresh and load-more pass through mHandler, which
 * adjusts page and calls getGoodMess again with the current typeId. getGoodData replaces the goods
 * list when page is 1 and appends to it otherwise, and most taps end in onItemClickListener, which
 * maps a type code and link to a destination screen.
 */
package com.lm.sqi.mall.frament;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.bean.GoodListBean;
import com.lm.sqi.bean.MainMessBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpFragment;
import com.lm.sqi.component_base.util.utilcode.util.LogUtils;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mall.GlideImageLoader;
import com.lm.sqi.mall.activity.NoticeActivity;
import com.lm.sqi.mall.adapter.IndexTypeAdapter;
import com.lm.sqi.mall.adapter.MainGoodAdapter;
import com.lm.sqi.mall.adapter.MainGoodBrandAdapter;
import com.lm.sqi.mall.adapter.MainGoodJingAdapter;
import com.lm.sqi.mall.adapter.MainGoodTypeAdapter;
import com.lm.sqi.mall.adapter.MainJingChildAdapter2;
import com.lm.sqi.mall.adapter.MainTopTypeAdapter;
import com.lm.sqi.mall.adapter.MainTuiJianAdapter;
import com.lm.sqi.mall.entity.QRScanEntity;
import com.lm.sqi.mall.mvp.contract.MainContract;
import com.lm.sqi.mall.mvp.presenter.MainPresenter;
import com.lm.sqi.mall.widget.AutoScrollRecyclerView;
import com.lm.sqi.mine.activity.SignInActivity;
import com.lm.sqi.mine.widget.spaceItemDecoration.SpacesItemDecoration;
import com.lm.sqi.newa.GouWuActivity;
import com.lm.sqi.newa.HomeDHLvYouActivity;
import com.lm.sqi.newa.JiFenShopActivity;
import com.lm.sqi.newa.MianFeiGouActivity;
import com.lm.sqi.newa.PinDanActivity;
import com.lm.sqi.newa.QiangGouActivity;
import com.lm.sqi.newa.RechargePhoneActivity;
import com.lm.sqi.newa.WuZheActivity;
import com.lm.sqi.newa.XingYunGouActivity;
import com.lm.sqi.util.CheckCircleUtil;
import com.lm.sqi.zxing.android.CaptureActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.yhy.gvp.widget.GridViewPager;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Serves as both sides of the MVP pair's view role: createView returns this instance, so the
 * presenter calls back into the methods below. Views are bound by ButterKnife through the BindView
 * fields, and the base fragment supplies view, mContext, mPresenter and rxPermissions.
 */
public class MainFragment extends BaseMvpFragment<MainContract.View, MainContract.Presenter> implements MainContract.View {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_mall_notice)
    MarqueeView marqueeView;
    @BindView(R.id.grid_viewpager)
    GridViewPager gridViewpager;
    /**
     * Its refresh and load-more listeners are registered in initAdapter and only post delayed
     * messages to mHandler. They never fetch data directly.
     */
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout mSmartRefresh;
    @BindView(R.id.ry_top_type)
    RecyclerView ry_top_type;
    @BindView(R.id.ry_good_type)
    RecyclerView ry_good_type;
    /**
     * Gets a fresh layout manager and adapter on each getMianData call that carries section1 data,
     * and start() is called on it each time.
     */
    @BindView(R.id.ry_tuijian)
    AutoScrollRecyclerView ry_tuijian;
    @BindView(R.id.ry_active_list)
    RecyclerView ry_active_list;
    @BindView(R.id.ry_brand_list)
    RecyclerView ry_brand_list;
    /**
     * Two-column goods grid backed by listGood. It is the only list that grows page by page.
     */
    @BindView(R.id.ry_good)
    RecyclerView ry_good;
    /**
     * Horizontal strip inside llHuoyue, fed from the ad_five block in getMianData.
     */
    @BindView(R.id.rv_huo_yue)
    RecyclerView rvHuoYue;
    /**
     * Horizontal strip inside llDuihuan, fed from the ad_six block in getMianData.
     */
    @BindView(R.id.rv_dui_huan)
    RecyclerView rvDuiHuan;
    @BindView(R.id.tv_tag_botom11)
    TextView tv_tag_botom11;
    @BindView(R.id.tv_tag_left11)
    TextView tv_tag_left11;
    @BindView(R.id.ivGood11)
    ImageView ivGood11;
    @BindView(R.id.tv_tag_botom10)
    TextView tv_tag_botom10;
    @BindView(R.id.tv_tag_left10)
    TextView tv_tag_left10;
    @BindView(R.id.ivGood10)
    ImageView ivGood10;
    @BindView(R.id.tv_tag_botom9)
    TextView tv_tag_botom9;
    @BindView(R.id.tv_tag_left9)
    TextView tv_tag_left9;
    @BindView(R.id.ivGood9)
    ImageView ivGood9;
    @BindView(R.id.ivGood8)
    ImageView ivGood8;
    @BindView(R.id.tv_tag_botom7)
    TextView tv_tag_botom7;
    @BindView(R.id.tv_tag_left7)
    TextView tv_tag_left7;
    @BindView(R.id.ivGood7)
    ImageView ivGood7;
    @BindView(R.id.tv_tag_botom6)
    TextView tv_tag_botom6;
    @BindView(R.id.tv_tag_left6)
    TextView tv_tag_left6;
    @BindView(R.id.ivGood6)
    ImageView ivGood6;
    @BindView(R.id.ivGood5)
    ImageView ivGood5;
    @BindView(R.id.ivGood3)
    ImageView ivGood3;
    @BindView(R.id.ivGood2)
    ImageView ivGood2;
    @BindView(R.id.ivGood1)
    ImageView ivGood1;
    @BindView(R.id.ll_duihuan)
    LinearLayout llDuihuan;
    @BindView(R.id.ll_huoyue)
    LinearLayout llHuoyue;
    @BindView(R.id.tvGoodleft)
    TextView tvGoodleft;
    @BindView(R.id.iv_left_tips)
    TextView iv_left_tips;
    @BindView(R.id.iv_left_title)
    TextView iv_left_title;
    /**
     * Large tile that shows section2 entry 3, while ivGood5 shows entry 4 and no ivGood4 field
     * exists.
     */
    @BindView(R.id.iv_mallcen_big)
    ImageView iv_mallcen_big;
    @BindView(R.id.ivGoodleft)
    ImageView ivGoodleft;
    @BindView(R.id.tvGoodleft1)
    TextView tvGoodleft1;
    @BindView(R.id.ivGoodleft1)
    ImageView ivGoodleft1;
    /**
     * Container of the notice marquee. It is hidden when the payload's roll list is empty.
     */
    @BindView(R.id.ll_gonggao)
    LinearLayout ll_gonggao;
    /**
     * Shown or hidden by the payload's index_one_switch flag: 0 hides it and any other value shows
     * it.
     */
    @BindView(R.id.rl_yi_yuan)
    RelativeLayout rlYiYuan;

    @BindView(R.id.iv_right_tips)
    TextView iv_right_tips;
    @BindView(R.id.iv_right_title)
    TextView iv_right_title;
    @BindView(R.id.tvGoodright)
    TextView tvGoodright;
    @BindView(R.id.ivGoodright)
    ImageView ivGoodright;
    @BindView(R.id.tvGoodright1)
    TextView tvGoodright1;
    @BindView(R.id.ivGoodright1)
    ImageView ivGoodright1;
    @BindView(R.id.tvbottomTips1)
    TextView tvbottomTips1;
    @BindView(R.id.tvbottomTitle1)
    TextView tvbottomTitle1;
    @BindView(R.id.tvbottomImg1)
    TextView tvbottomImg1;
    @BindView(R.id.ivbottomImg1)
    ImageView ivbottomImg1;
    @BindView(R.id.tvbottomTips2)
    TextView tvbottomTips2;
    @BindView(R.id.tvbottomTitle2)
    TextView tvbottomTitle2;
    @BindView(R.id.tvbottomImg2)
    TextView tvbottomImg2;
    @BindView(R.id.ivbottomImg2)
    ImageView ivbottomImg2;
    @BindView(R.id.tvbottomTips3)
    TextView tvbottomTips3;
    @BindView(R.id.tvbottomTitle3)
    TextView tvbottomTitle3;
    @BindView(R.id.tvbottomImg3)
    TextView tvbottomImg3;
    @BindView(R.id.ivbottomImg3)
    ImageView ivbottomImg3;
    @BindView(R.id.tvbottomTips4)
    TextView tvbottomTips4;
    @BindView(R.id.tvbottomTitle4)
    TextView tvbottomTitle4;
    @BindView(R.id.tvbottomImg4)
    TextView tvbottomImg4;
    @BindView(R.id.ivbottomImg4)
    ImageView ivbottomImg4;
    @BindView(R.id.nest_scroll)
    NestedScrollView nest_scroll;
    /**
     * Header whose alpha and visibility follow the scroll offset of nest_scroll in initWidget.
     */
    @BindView(R.id.headLay)
    RelativeLayout headLay;
    @BindView(R.id.tv_tag_left8)
    TextView tv_tag_left8;
    @BindView(R.id.tv_tag_botom8)
    TextView tv_tag_botom8;

    @BindView(R.id.tvTab1)
    TextView tvTab1;
    @BindView(R.id.tvTab2)
    TextView tvTab2;
    @BindView(R.id.tvTab3)
    TextView tvTab3;
    /**
     * The three tab containers act as a single-choice selector for the section1 recommendation
     * lists; the chosen tab gets the white top shape and the other two get grey.
     */
    @BindView(R.id.tab1Lay)
    LinearLayout tab1Lay;
    @BindView(R.id.tab2Lay)
    LinearLayout tab2Lay;
    @BindView(R.id.tab3Lay)
    LinearLayout tab3Lay;
    @BindView(R.id.tvTopTitle)
    TextView tvTopTitle;
    @BindView(R.id.tv_search)
    TextView tvSearch;


    /**
     * Page indicator for gridViewpager. It is only given a navigator when the nav list holds more
     * than ten items.
     */
    @BindView(R.id.indicator_container)
    MagicIndicator indicatorContainer;
    @BindView(R.id.cvHuoYue)
    CardView cvHuoYue;
    @BindView(R.id.ivHuoYue)
    RoundedImageView ivHuoYue;
    @BindView(R.id.cvDuiHuan)
    CardView cvDuiHuan;
    @BindView(R.id.ivDuiHuan)
    RoundedImageView ivDuiHuan;

    /**
     * One-based page number of the goods list. getGoodData treats 1 as "replace the list" and any
     * higher value as "append".
     */
    protected int page = 1;
    /**
     * Sent to the presenter as a string along with page. The two are joined to "" rather than
     * formatted.
     */
    protected int pageSize = 10;
    protected boolean isRefresh = true;
    /**
     * Starts empty and is filled by setDownloadPath once the presenter answers getDownloadPath.
     * toYuanDou falls back to a toast while it is still empty.
     */
    private String down_url = "";
    /**
     * Id of the selected shop type, used by every goods request. It stays empty until getMianData
     * or a type tap sets it.
     */
    private String typeId = "";
    /**
     * Only written, just before routing, when one of the two ad images is tapped. No method in
     * this file reads it.
     */
    private String img_url;

    // what == 1: refresh, what == 2: load more
    private  Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Message 2 is posted by the load-more listener and message 1 by the refresh listener,
            // each 800 ms after the gesture. Other what values fall through and do nothing.
            switch (message.what) {
                case 2:
                    // page is raised before the request, so it always names the page being asked
                    // for; a load-more on page 1 requests "2" with pageSize "10".
                    page++;
                    isRefresh = false;
                    mPresenter.getGoodMess(typeId, page + "", pageSize + "");
                    // Ends the load-more animation as soon as the request is issued, not when
                    // getGoodData arrives.
                    mSmartRefresh.finishLoadMore(true);
                    break;
                case 1:
                    // Resetting to 1 makes the next getGoodData clear listGood instead of
                    // appending to it.
                    page = 1;
                    isRefresh = true;
                    mPresenter.getGoodMess(typeId, page + "", pageSize + "");
                    mSmartRefresh.finishRefresh(true);
                    break;
            }
            // With a Callback that returns false, Handler also runs its own handleMessage, which
            // this anonymous Handler does not override.
            return false;
        }
    });

    /**
     * listYImg and listImg are filled in the same loop and the same order. The banner shows
     * listImg, and a click position indexes back into listYImg for the type and link.
     */
    List<MainMessBean.SwiperBean> listYImg = new ArrayList<>();
    List<String> listImg = new ArrayList<>();
    /**
     * Parallel to listPMDString: the marquee shows the titles, and the clicked position picks the
     * matching RollBean here.
     */
    List<MainMessBean.RollBean> listMessPMD = new ArrayList<>();
    List<String> listPMDString = new ArrayList<>();
    /**
     * Backing list of adapterTop. It is cleared and refilled in place so the adapter keeps the
     * same reference.
     */
    List<MainMessBean.CategoryBean> listTopType = new ArrayList<>();
    /**
     * Backing list of the nav grid pages. Its size also decides whether the page indicator is
     * built and how many pages it shows.
     */
    List<MainMessBean.NavBean> listCenterType = new ArrayList<>();
    List<MainMessBean.RecommendBean> listTuiJian = new ArrayList<>();
    List<MainMessBean.ActivityListBean> listJing = new ArrayList<>();
    /**
     * Backing list of mainGoodTypeAdapter. At most one entry has its select flag set at a time.
     */
    List<MainMessBean.AppShopBean> listShopType = new ArrayList<>();
    /**
     * Shared with goodAdapter, which is created with this same list, so changes here only show
     * after notifyDataSetChanged.
     */
    List<GoodListBean.DataBean> listGood = new ArrayList<>();
    MainTopTypeAdapter adapterTop;
    MainTuiJianAdapter adapterTuiJian;
    IndexTypeAdapter indexTypeAdapter;
    MainGoodTypeAdapter mainGoodTypeAdapter;
    MainGoodAdapter goodAdapter;
    MainGoodJingAdapter mainGoodJingAdapter;

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initWidget() {
        // Runs first so that every adapter field exists before any presenter callback touches
        // them; getMianData calls notifyDataSetChanged and setNewData on these adapters.
        initAdapter();
        // Colors the host activity's status bar white through the AView helper.
        AView.Companion.setStatusBar(getActivity(), true, Color.parseColor("#ffffff"));
        // The scan button asks for camera permission each time it is tapped. The scanner opens
        // only if the permission is granted, and a denial does nothing.
        ImageView ivSaoYSao = view.findViewById(R.id.iv_saoyisao);
        ivSaoYSao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(camera -> {
                    if (camera.granted) {
                        Intent intent = new Intent(getContext(), CaptureActivity.class);
                        // Uses request code 4369, which onActivityResult must check against the
                        // same number to pick up the scan result.
                        startActivityForResult(intent, 4369);
                    }
                });
            }
        });

        TextView tvMore = view.findViewById(R.id.tv_more);
        ImageView ivCar = view.findViewById(R.id.iv_shopping_cart1);
        // Bound here with findViewById instead of a BindView field. setNoticeNum writes to it, so
        // it must be set before the presenter reports the unread count.
        mTvNotice = view.findViewById(R.id.tv_shopping_num1);
        View rlNotice = view.findViewById(R.id.rl_shopping_cart1);
        // Both the notice badge area and the "more" text open NoticeActivity. onResume then asks
        // for the count again, so the badge updates on return.
        rlNotice.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), NoticeActivity.class));
        });
        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), NoticeActivity.class));
            }
        });

        ImageView xieyi = view.findViewById(R.id.iv_xieyi);
        xieyi.setVisibility(View.VISIBLE);
        // Opens the shared web view route with the agreement URL held in App.model, read at tap
        // time rather than when the listener is set.
        xieyi.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/mall/SimpleWebViewActivity")
                    .withString("title", "用户协议")
                    .withString("url", App.model.getAgreement_url())
                    .navigation();
        });
        tvSearch.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/mall/mallProductSearchActivity")
                    .navigation();
        });
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Indexes listYImg with the banner position. This relies on listYImg and listImg
                // having been filled together in getMianData.
                onItemClickListener(listYImg.get(position).getType(), listYImg.get(position).getLink_url());
            }
        });
        nest_scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //改变透明度
                if (scrollY <= 0) {
                    // Reaching the top again restores the header, undoing the GONE set once the
                    // offset reaches 400 or more.
                    headLay.setVisibility(View.VISIBLE);
                    headLay.setAlpha(1.f);
                } else if (scrollY > 0 && scrollY < 400) {
                    // The ratio 400 / scrollY shrinks as the scroll grows, so the alpha is 0.2
                    // times it. At scrollY 100 the factor is 4 and the alpha 0.8; at 200 it is
                    // 0.4; just under 400 it nears 0.2.
                    float f = (float) 400 / scrollY;
                    headLay.setAlpha(0.2f * f);
                } else {
                    // At 400 pixels or more the header is fully transparent and also removed from
                    // layout.
                    headLay.setAlpha(0f);
                    headLay.setVisibility(View.GONE);
                }
                //判断是否滑倒底部
                if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                    // Bottom is reached when scrollY equals the content height minus the viewport
                    // height. The match only writes a log line; loading more is left to the
                    // refresh layout.
                    Log.e("=====", "滑倒底部");
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 4369, the scanner started in initWidget, is handled here. Other
        // results are passed to super and otherwise ignored.
        if (requestCode == 4369) {
            // With no intent or no extras there is no scan result to read, so the method returns
            // silently.
            if (data == null)
                return;
            //处理扫描结果
            Bundle bundle = data.getExtras();
            if (bundle == null)
                return;
            // result_type 1 carries the decoded text under result_string, and 2 means decoding
            // failed. Any other value is ignored.
            if (bundle.getInt("result_type") == 1) {
                analysisResult(bundle.getString("result_string"));
            } else if (bundle.getInt("result_type") == 2) {
                showToast("扫码解析失败");
            }
        }
    }

    /**
     * Parses the scanned text as JSON into QRScanEntity and routes by its type field. Input that
     * parses but has no type returns quietly, and a JsonSyntaxException from Gson becomes a toast.
     */
    private void analysisResult(String resultString) {
        LogUtils.d(resultString);
        Gson gson = new GsonBuilder().create();
        QRScanEntity entity = null;
        try {
            entity = gson.fromJson(resultString, QRScanEntity.class);
            // Gson can return null, for example for empty input, so both a null entity and a
            // missing type end here without a message.
            if (entity == null || entity.getType() == null)
                return;
            String type = entity.getType();
            // Only type "0" leads anywhere, to the QR code screen with the raw scanned string
            // rather than the parsed entity. Every other type is ignored.
            switch (type) {
                case "0":
                    ARouter.getInstance()
                            .build("/mall/QRCodeActivity")
                            .withString("QR_Result", resultString)
                            .navigation();
                    break;
                default:
                    break;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            //当前不是一个JSON字符串
            showToast("非线下支付二维码，暂不支持解析");
        }
    }

    /**
     * Bound by ButterKnife to the category entry and opens the full category list route.
     */
    @OnClick(R.id.linear_category)
    public void toAllType() {
        ARouter.getInstance()
                .build("/mall/categoryAllActivity")
                .navigation();
    }


    /**
     * Sets up the refresh callbacks and the recycler views that exist before any data arrives.
     * Lists filled later by getMianData get their adapters there.
     */
    public void initAdapter() {
        mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                // Refresh does no work itself; it posts what = 1 so that mHandler resets page and
                // reloads after 800 ms.
                Message msg = new Message();
                msg.what = 1;
                mHandler.sendMessageDelayed(msg, 800);
            }
        });

        mSmartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshlayout) {
                // Load-more posts what = 2, so mHandler raises page and asks for the next page
                // after the same 800 ms delay.
                Message msg = new Message();
                msg.what = 2;
                mHandler.sendMessageDelayed(msg, 800);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        ry_top_type.setLayoutManager(layoutManager);
        adapterTop = new MainTopTypeAdapter(listTopType);
        ry_top_type.setAdapter(adapterTop);
        // Position 0 does nothing. Any other position passes an empty type, which matches no case
        // in onItemClickListener and so reaches its default branch: a link_url of "0" opens all
        // categories, and any other id opens the filter screen for that category.
        adapterTop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position != 0)
                    onItemClickListener("", listTopType.get(position).get_id());
            }
        });

        LinearLayoutManager layoutManagerType = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        ry_good_type.setLayoutManager(layoutManagerType);
        mainGoodTypeAdapter = new MainGoodTypeAdapter(listShopType);
        ry_good_type.setAdapter(mainGoodTypeAdapter);
        mainGoodTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every select flag before setting the tapped one, which keeps exactly one
                // shop type marked.
                for (int i = 0; i < listShopType.size(); i++) {
                    listShopType.get(i).setSelect(false);
                }
                // Resets page so the next getGoodData replaces the grid with the new type's first
                // page instead of appending to the old type's goods.
                page = 1;
                typeId = listShopType.get(position).get_id();
                listShopType.get(position).setSelect(true);
                mainGoodTypeAdapter.notifyDataSetChanged();
                mPresenter.getGoodMess(typeId, page + "", pageSize + "");
            }
        });
        // Two columns with 10 and 10 passed to SpacesItemDecoration for item spacing.
        GridLayoutManager goodLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        ry_good.setLayoutManager(goodLayoutManager);
        ry_good.addItemDecoration(new SpacesItemDecoration(10, 10));
        goodAdapter = new MainGoodAdapter(listGood);
        goodAdapter.openLoadAnimation();
        ry_good.setAdapter(goodAdapter);

        LinearLayoutManager layoutManagerh = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvHuoYue.setLayoutManager(layoutManagerh);
        // Starts with an empty list. getMianData later swaps in the ad_five data with setNewData,
        // and rvDuiHuan gets the ad_six data the same way.
        huoYueAdapter = new MainJingChildAdapter2(new ArrayList<>());
        rvHuoYue.setAdapter(huoYueAdapter);

        LinearLayoutManager layoutManagerh1 = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        rvDuiHuan.setLayoutManager(layoutManagerh1);
        duiHuanAdapter = new MainJingChildAdapter2(new ArrayList<>());
        rvDuiHuan.setAdapter(duiHuanAdapter);
    }

    /**
     * Starts the three presenter requests; each answer arrives through the matching View callback
     * (getMianData, setNoticeNum, setDownloadPath).
     */
    @Override
    protected void processLogic() {
        mPresenter.getMainMess();
        mPresenter.unreadNotice();
        mPresenter.getDownloadPath();
    }

    /**
     * Supplies a new MainPresenter, which the base class pairs with the view from createView.
     */
    @Override
    public MainContract.Presenter createPresenter() {
        return new MainPresenter();
    }


    /**
     * Returns this fragment, so the presenter's view callbacks land in this class.
     */
    @Override
    public MainContract.View createView() {
        return this;
    }

    /**
     * Layout inflated by the base fragment, from which all BindView fields are resolved.
     */
    @Override
    public int getContentId() {
        return R.layout.fragment_main;
    }


    /**
     * Fills the whole home layout from one payload. Several blocks read fixed indices without
     * checking size: section1 needs at least three entries, section2 at least eleven, and section3
     * at least six, with the first two section3 entries holding two data items each. nav,
     * app_shop, category, swiper, roll, ad_five and ad_six are read without a null check. Click
     * listeners capture mianM, so later taps read the payload they were set from.
     */
    @Override
    public void getMianData(MainMessBean mianM) {
        tvTopTitle.setText(mianM.head_tip);
        listCenterType.clear();
        listCenterType.addAll(mianM.getNav());
        // Zero hides the rlYiYuan block; any other value shows it.
        if (mianM.getIndex_one_switch() == 0) {
            rlYiYuan.setVisibility(View.GONE);
        } else {
            rlYiYuan.setVisibility(View.VISIBLE);
        }
        // The grid adapter is rebuilt on every call. With an empty nav list the grid keeps
        // whatever adapter it had before.
        if (listCenterType.size() > 0) {
            indexTypeAdapter = new IndexTypeAdapter(getActivity(), R.layout.item_home_type_grid, listCenterType);
            gridViewpager.setGVPAdapter(indexTypeAdapter);
            // The indicator is only built when the items fill more than one page of ten.
            if (listCenterType.size() > 10) {
                CommonNavigator commonNavigator = new CommonNavigator(getActivity());
                commonNavigator.setAdapter(new CommonNavigatorAdapter() {
                    @Override
                    public IPagerTitleView getTitleView(Context context, int position) {
                        // Each indicator title is a single image dot whose background switches
                        // between the orange-named shape when selected and the grey-named shape
                        // otherwise.
                        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(getActivity());

                        // load custom layout
                        View customLayout = View.inflate(getActivity(), R.layout.single_image_layout, null);
                        View iv_image = customLayout.findViewById(R.id.iv_image);
                        iv_image.setBackgroundResource(R.drawable.shape_white_5_or);
                        commonPagerTitleView.setContentView(customLayout);

                        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                            @Override
                            public void onSelected(int index, int totalCount) {
                                iv_image.setBackgroundResource(R.drawable.shape_white_5_or);
                            }

                            @Override
                            public void onDeselected(int index, int totalCount) {
                                iv_image.setBackgroundResource(R.drawable.shape_white_5_grey);
                            }

                            @Override
                            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                            }

                            @Override
                            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                            }
                        });
                        return commonPagerTitleView;
                    }

                    @Override
                    public int getCount() {
                        // Page count is the ceiling of size / 10: for 23 items, 23 / 10 is 2 and
                        // 23 % 10 is 3, so the result is 3. Since this runs only for more than ten
                        // items, the count is at least 2.
                        int ss = listCenterType.size() / 10;
                        ss = listCenterType.size() % 10 > 0 ? ss + 1 : ss;
                        return listCenterType == null ? 0 : ss;
                    }

                    @Override
                    public IPagerIndicator getIndicator(Context context) {
                        // Returning null means no separate sliding indicator is drawn; the
                        // selected state is shown by the title views alone.
                        return null;
                    }
                });
                indicatorContainer.setNavigator(commonNavigator);
                // Links the indicator to gridViewpager so page swipes move the selected dot.
                ViewPagerHelper.bind(indicatorContainer, gridViewpager);
            }
        }
        // The first tab's data is shown at once. The three tab listeners then swap listTuiJian
        // between section1 entries 0, 1 and 2.
        if (mianM.section1 != null && mianM.section1.size() > 0) {
            listTuiJian.clear();
            listTuiJian.addAll(mianM.section1.get(0).data);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ry_tuijian.setLayoutManager(layoutManager);
            // This local adapter, not the field of the same name, is the one the tab listeners
            // below capture and notify.
            MainTuiJianAdapter adapterTuiJian = new MainTuiJianAdapter(listTuiJian);
            adapterTuiJian.openLoadAnimation();
            ry_tuijian.setAdapter(adapterTuiJian);
            // Starts the auto-scrolling of the recommendation strip after its adapter is attached.
            ry_tuijian.start();

            tvTab1.setText(mianM.section1.get(0).title);
            tvTab2.setText(mianM.section1.get(1).title);
            tvTab3.setText(mianM.section1.get(2).title);
            // Each tab listener highlights its own tab, greys the other two, and refills
            // listTuiJian in place so adapterTuiJian sees the change after notifyDataSetChanged.
            tab1Lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tab1Lay.setBackgroundResource(R.drawable.shape_white_10_top);
                    tab2Lay.setBackgroundResource(R.drawable.shape_grey_10_top);
                    tab3Lay.setBackgroundResource(R.drawable.shape_grey_10_top);
                    listTuiJian.clear();
                    listTuiJian.addAll(mianM.section1.get(0).data);
                    adapterTuiJian.notifyDataSetChanged();
                }
            });
            tab2Lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tab2Lay.setBackgroundResource(R.drawable.shape_white_10_top);
                    tab1Lay.setBackgroundResource(R.drawable.shape_grey_10_top);
                    tab3Lay.setBackgroundResource(R.drawable.shape_grey_10_top);
                    listTuiJian.clear();
                    listTuiJian.addAll(mianM.section1.get(1).data);
                    adapterTuiJian.notifyDataSetChanged();
                }
            });
            tab3Lay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    tab3Lay.setBackgroundResource(R.drawable.shape_white_10_top);
                    tab1Lay.setBackgroundResource(R.drawable.shape_grey_10_top);
                    tab2Lay.setBackgroundResource(R.drawable.shape_grey_10_top);
                    listTuiJian.clear();
                    listTuiJian.addAll(mianM.section1.get(2).data);
                    adapterTuiJian.notifyDataSetChanged();
                }
            });
        }

        // Fixed slots: entries 0 to 2 go to ivGood1 to ivGood3, entry 3 to the large tile, entry 4
        // to ivGood5, and entries 5 to 10 to ivGood6 to ivGood11. Each tap opens product details
        // with that entry's _id.
        if (mianM.section2 != null && mianM.section2.size() > 0) {
            Glide.with(getActivity()).load(mianM.section2.get(0).image).into(ivGood1);
            Glide.with(getActivity()).load(mianM.section2.get(1).image).into(ivGood2);
            Glide.with(getActivity()).load(mianM.section2.get(2).image).into(ivGood3);
            Glide.with(getActivity()).load(mianM.section2.get(4).image).into(ivGood5);
            Glide.with(getActivity()).load(mianM.section2.get(3).image).into(iv_mallcen_big);
            ivGood1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/mall/ProductDetailActivity")
                            .withString("product_id", mianM.section2.get(0)._id)
                            .navigation();
                }
            });
            ivGood2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/mall/ProductDetailActivity")
                            .withString("product_id", mianM.section2.get(1)._id)
                            .navigation();
                }
            });
            ivGood3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/mall/ProductDetailActivity")
                            .withString("product_id", mianM.section2.get(2)._id)
                            .navigation();
                }
            });
            ivGood5.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/mall/ProductDetailActivity")
                            .withString("product_id", mianM.section2.get(4)._id)
                            .navigation();
                }
            });
            iv_mallcen_big.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/mall/ProductDetailActivity")
                            .withString("product_id", mianM.section2.get(3)._id)
                            .navigation();
                }
            });
            // For slots 6 to 11 the bottom and top-left tags are set from the entry and hidden
            // when their text is empty, so a missing tag leaves no empty label behind.
            Glide.with(getActivity()).load(mianM.section2.get(5).image).into(ivGood6);
            tv_tag_botom6.setText(mianM.section2.get(5).bottom);
            tv_tag_left6.setText(mianM.section2.get(5).top_left);
            tv_tag_botom6.setVisibility(StringUtils.isEmpty(mianM.section2.get(5).bottom) ? View.GONE : View.VISIBLE);
            tv_tag_left6.setVisibility(StringUtils.isEmpty(mianM.section2.get(5).top_left) ? View.GONE : View.VISIBLE);
            ivGood6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/mall/ProductDetailActivity")
                            .withString("product_id", mianM.section2.get(5)._id)
                            .navigation();
                }
            });
            Glide.with(getActivity()).load(mianM.section2.get(6).image).into(ivGood7);
            tv_tag_botom7.setText(mianM.section2.get(6).bottom);
            tv_tag_left7.setText(mianM.section2.get(6).top_left);
            tv_tag_botom7.setVisibility(StringUtils.isEmpty(mianM.section2.get(6).bottom) ? View.GONE : View.VISIBLE);
            tv_tag_left7.setVisibility(StringUtils.isEmpty(mianM.section2.get(6).top_left) ? View.GONE : View.VISIBLE);
            ivGood7.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/mall/ProductDetailActivity")
                            .withString("product_id", mianM.section2.get(6)._id)
                            .navigation();
                }
            });
            Glide.with(getActivity()).load(mianM.section2.get(7).image).into(ivGood8);
            tv_tag_botom8.setText(mianM.section2.get(7).bottom);
            tv_tag_left8.setText(mianM.section2.get(7).top_left);
            tv_tag_botom8.setVisibility(StringUtils.isEmpty(mianM.section2.get(7).bottom) ? View.GONE : View.VISIBLE);
            tv_tag_left8.setVisibility(StringUtils.isEmpty(mianM.section2.get(7).top_left) ? View.GONE : View.VISIBLE);
            ivGood8.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/mall/ProductDetailActivity")
                            .withString("product_id", mianM.section2.get(7)._id)
                            .navigation();
                }
            });
            Glide.with(getActivity()).load(mianM.section2.get(8).image).into(ivGood9);
            tv_tag_botom9.setText(mianM.section2.get(8).bottom);
            tv_tag_left9.setText(mianM.section2.get(8).top_left);
            tv_tag_botom9.setVisibility(StringUtils.isEmpty(mianM.section2.get(8).bottom) ? View.GONE : View.VISIBLE);
            tv_tag_left9.setVisibility(StringUtils.isEmpty(mianM.section2.get(8).top_left) ? View.GONE : View.VISIBLE);
            ivGood9.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/mall/ProductDetailActivity")
                            .withString("product_id", mianM.section2.get(8)._id)
                            .navigation();
                }
            });
            Glide.with(getActivity()).load(mianM.section2.get(9).image).into(ivGood10);
            tv_tag_botom10.setText(mianM.section2.get(9).bottom);
            tv_tag_left10.setText(mianM.section2.get(9).top_left);
            tv_tag_botom10.setVisibility(StringUtils.isEmpty(mianM.section2.get(9).bottom) ? View.GONE : View.VISIBLE);
            tv_tag_left10.setVisibility(StringUtils.isEmpty(mianM.section2.get(9).top_left) ? View.GONE : View.VISIBLE);
            ivGood10.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/mall/ProductDetailActivity")
                            .withString("product_id", mianM.section2.get(9)._id)
                            .navigation();
                }
            });
            Glide.with(getActivity()).load(mianM.section2.get(10).image).into(ivGood11);
            tv_tag_botom11.setText(mianM.section2.get(10).bottom);
            tv_tag_left11.setText(mianM.section2.get(10).top_left);
            tv_tag_botom11.setVisibility(StringUtils.isEmpty(mianM.section2.get(10).bottom) ? View.GONE : View.VISIBLE);
            tv_tag_left11.setVisibility(StringUtils.isEmpty(mianM.section2.get(10).top_left) ? View.GONE : View.VISIBLE);
            ivGood11.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/mall/ProductDetailActivity")
                            .withString("product_id", mianM.section2.get(10)._id)
                            .navigation();
                }
            });

        }

        // Section3 drives the left and right two-item panels (entries 0 and 1) and four
        // single-item panels (entries 2 to 5). Each tap goes through onItemClickListener with the
        // item's type and link_url.
        if (mianM.section3 != null && mianM.section3.size() > 0) {
            iv_left_title.setText(mianM.section3.get(0).title);
            iv_left_tips.setText(mianM.section3.get(0).tips);
            Glide.with(getActivity()).load(mianM.section3.get(0).data.get(0).image).into(ivGoodleft);
            tvGoodleft.setText(mianM.section3.get(0).data.get(0).bottom);
            Glide.with(getActivity()).load(mianM.section3.get(0).data.get(1).image).into(ivGoodleft1);
            tvGoodleft1.setText(mianM.section3.get(0).data.get(1).bottom);
            ivGoodleft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener(mianM.section3.get(0).data.get(0).type, mianM.section3.get(0).data.get(0).link_url);
                }
            });
            ivGoodleft1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener(mianM.section3.get(0).data.get(1).type, mianM.section3.get(0).data.get(1).link_url);
                }
            });
            iv_right_title.setText(mianM.section3.get(1).title);
            iv_right_tips.setText(mianM.section3.get(1).tips);
            Glide.with(getActivity()).load(mianM.section3.get(1).data.get(0).image).into(ivGoodright);
            tvGoodright.setText(mianM.section3.get(1).data.get(0).bottom);
            Glide.with(getActivity()).load(mianM.section3.get(1).data.get(1).image).into(ivGoodright1);
            tvGoodright1.setText(mianM.section3.get(1).data.get(1).bottom);
            // Replaces any click listener already on ivGoodright, including the one ButterKnife
            // set for toCar, because a view keeps only the last listener set; ivGoodright1 and
            // ivbottomImg1 below get the same treatment.
            ivGoodright.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener(mianM.section3.get(1).data.get(0).type, mianM.section3.get(1).data.get(0).link_url);
                }
            });
            ivGoodright1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener(mianM.section3.get(1).data.get(1).type, mianM.section3.get(1).data.get(1).link_url);
                }
            });
            tvbottomTitle1.setText(mianM.section3.get(2).title);
            tvbottomTips1.setText(mianM.section3.get(2).tips);
            Glide.with(getActivity()).load(mianM.section3.get(2).data.get(0).image).into(ivbottomImg1);
            tvbottomImg1.setText(mianM.section3.get(2).data.get(0).bottom);
            ivbottomImg1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener(mianM.section3.get(2).data.get(0).type, mianM.section3.get(2).data.get(0).link_url);
                }
            });
            tvbottomTitle2.setText(mianM.section3.get(3).title);
            tvbottomTips2.setText(mianM.section3.get(3).tips);
            Glide.with(getActivity()).load(mianM.section3.get(3).data.get(0).image).into(ivbottomImg2);
            tvbottomImg2.setText(mianM.section3.get(3).data.get(0).bottom);
            ivbottomImg2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener(mianM.section3.get(3).data.get(0).type, mianM.section3.get(3).data.get(0).link_url);
                }
            });
            tvbottomTitle3.setText(mianM.section3.get(4).title);
            tvbottomTips3.setText(mianM.section3.get(4).tips);
            Glide.with(getActivity()).load(mianM.section3.get(4).data.get(0).image).into(ivbottomImg3);
            tvbottomImg3.setText(mianM.section3.get(4).data.get(0).bottom);
            ivbottomImg3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener(mianM.section3.get(4).data.get(0).type, mianM.section3.get(4).data.get(0).link_url);
                }
            });
            tvbottomTitle4.setText(mianM.section3.get(5).title);
            tvbottomTips4.setText(mianM.section3.get(5).tips);
            Glide.with(getActivity()).load(mianM.section3.get(5).data.get(0).image).into(ivbottomImg4);
            tvbottomImg4.setText(mianM.section3.get(5).data.get(0).bottom);
            ivbottomImg4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onItemClickListener(mianM.section3.get(5).data.get(0).type, mianM.section3.get(5).data.get(0).link_url);
                }
            });
        }

        // Selects the first shop type and requests its goods with the current page, which is still
        // 1 unless a load-more has run. With no shop types no goods request is made.
        listShopType.clear();
        listShopType.addAll(mianM.getApp_shop());
        if (listShopType.size() > 0) {
            listShopType.get(0).setSelect(true);
            typeId = listShopType.get(0).get_id();
            mPresenter.getGoodMess(typeId, page + "", pageSize + "");
        }
        // Both adapters are notified even when the lists come back empty, so stale entries are
        // cleared.
        mainGoodTypeAdapter.notifyDataSetChanged();
        listTopType.clear();
        listTopType.addAll(mianM.getCategory());
        adapterTop.notifyDataSetChanged();

        // Swiper entries are appended to listYImg and listImg without clearing them first. An
        // empty swiper list hides the banner instead.
        if (mianM.getSwiper().size() > 0) {
            banner.setImageLoader(new GlideImageLoader());
            for (MainMessBean.SwiperBean bean : mianM.getSwiper()) {
                listYImg.add(bean);
                listImg.add(bean.getImg_url());
            }
            banner.setImages(listImg);
            banner.start();
        } else
            banner.setVisibility(View.GONE);
        // A new vertical adapter is built over listJing only when active_list has entries;
        // otherwise the previous content stays.
        if (mianM.active_list != null && mianM.active_list.size() > 0) {
            listJing.clear();
            listJing.addAll(mianM.active_list);
            LinearLayoutManager jingLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            ry_active_list.setLayoutManager(jingLayoutManager);
            mainGoodJingAdapter = new MainGoodJingAdapter(listJing);
            ry_active_list.setAdapter(mainGoodJingAdapter);
        }
        // The block shows only when ad_five has both data items and a non-empty image URL;
        // otherwise the whole llHuoyue row is hidden.
        if (mianM.getAd_five().getData().size() > 0 && !TextUtils.isEmpty(mianM.getAd_five().getImg_url())) {
            llHuoyue.setVisibility(View.VISIBLE);
            huoYueAdapter.setNewData(mianM.getAd_five().getData());
            Glide.with(mContext).load(mianM.getAd_five().getImg_url()).into(ivHuoYue);
            ivHuoYue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Records the ad image URL, then routes with the ad's own type and link.
                    img_url = mianM.getAd_five().getImg_url();
                    onItemClickListener(mianM.getAd_five().getType(), mianM.getAd_five().getLink_url());
                }
            });
        } else {
            llHuoyue.setVisibility(View.GONE);
        }
        // Same rule for ad_six and llDuihuan: data items and an image URL are both needed.
        if (mianM.getAd_six().getData().size() > 0 && !TextUtils.isEmpty(mianM.getAd_six().getImg_url())) {
            llDuihuan.setVisibility(View.VISIBLE);
            duiHuanAdapter.setNewData(mianM.getAd_six().getData());
            Glide.with(mContext).load(mianM.getAd_six().getImg_url()).into(ivDuiHuan);
            ivDuiHuan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    img_url = mianM.getAd_six().getImg_url();
                    onItemClickListener(mianM.getAd_six().getType(), mianM.getAd_six().getLink_url());
                }
            });
        } else {
            llDuihuan.setVisibility(View.GONE);
        }
        // The brand strip gets a new adapter each time there is data. Its item click listener has
        // an empty body.
        if (mianM.brand_list != null && mianM.brand_list.size() > 0) {
            LinearLayoutManager jingLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            ry_brand_list.setLayoutManager(jingLayoutManager);
            MainGoodBrandAdapter brandAdapter = new MainGoodBrandAdapter(mianM.brand_list);
            ry_brand_list.setAdapter(brandAdapter);
            brandAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                }
            });
        }
        // Titles are copied into listPMDString for display while listMessPMD keeps the beans, so a
        // clicked position maps back to its type and link.
        if (mianM.getRoll().size() > 0) {
            listMessPMD.clear();
            listMessPMD.addAll(mianM.getRoll());
            listPMDString.clear();
            for (MainMessBean.RollBean bean : mianM.getRoll()) {
                listPMDString.add(bean.getTitle());
            }
            marqueeView.startWithList(listPMDString);
            // The second call supplies the enter and exit animations for the same title list.
            marqueeView.startWithList(listPMDString, R.anim.anim_bottom_in, R.anim.anim_top_out);
            //公告条目点击跳转
            marqueeView.setOnItemClickListener((position, textView) ->
                    onItemClickListener(listMessPMD.get(position).getType(), listMessPMD.get(position).getLink_url()));
        } else
            ll_gonggao.setVisibility(View.GONE);
    }

    /**
     * Horizontal strip adapters created in initAdapter and filled by getMianData through
     * setNewData.
     */
    private MainJingChildAdapter2 huoYueAdapter, duiHuanAdapter;

    /**
     * Receives one page of goods. Page 1 replaces listGood and any later page appends to it. A
     * null data list leaves the grid unchanged, but the refresh animation is still finished.
     */
    @Override
    public void getGoodData(GoodListBean data) {
        if (data.getData() != null) {
            if (page == 1) {
                listGood.clear();
                listGood.addAll(data.getData());
                goodAdapter.notifyDataSetChanged();
            } else {
                listGood.addAll(data.getData());
                goodAdapter.notifyDataSetChanged();
            }
        }
        // Also runs after load-more responses; finishRefresh only ends a refresh that is still in
        // progress.
        mSmartRefresh.finishRefresh(true);
    }

    private TextView mTvNotice;

    /**
     * Shows the unread badge for any count other than "" and "0"; for example "3" shows "3" and
     * "0" hides the badge. count must not be null, since equals is called on it.
     */
    @Override
    public void setNoticeNum(String count) {
        if (!count.equals("") && !count.equals("0")) {
            mTvNotice.setVisibility(View.VISIBLE);
            mTvNotice.setText(count);
        } else {
            mTvNotice.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the path used later by toYuanDou when the app under APP_PACKAGE_NAME is not
     * installed.
     */
    @Override
    public void setDownloadPath(String path) {
        down_url = path;
    }

    /**
     * Asks for the unread count again each time the fragment resumes, so the badge reflects
     * notices read elsewhere.
     */
    @Override
    public void onResume() {
        super.onResume();
        mPresenter.unreadNotice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Central router for banner, marquee, tile and category taps. type is a string code from the
     * server, and switching on a null String throws NullPointerException, so callers must pass a
     * non-null type; "" is what the top category strip passes.
     */
    public void onItemClickListener(String type, String link_url) {
        switch (type) {
            case "1":
                ARouter.getInstance()
                        .build("/mall/noticeDetailActivity")
                        .withString("_id", link_url)
                        .navigation();
                break;
            case "2":
                ARouter.getInstance()
                        .build("/tank/InviteWebViewActivity")
                        .withString("url", link_url)
                        .navigation();
                break;
            case "3":
                ARouter.getInstance()
                        .build("/mall/ProductDetailActivity")
                        .withString("product_id", link_url)
                        .navigation();
                break;
            // Type "4" is accepted but leads nowhere.
            case "4":
                break;
            case "5":
                ARouter.getInstance().build("/mall/mallPreSaleActivity")
                        .navigation();
                break;

            case "6":
                // Type "6" hands off to CheckCircleUtil with an empty argument and ignores
                // link_url.
                CheckCircleUtil.getInstance().check("");
                break;
            case "7":
                // Types 7 to 11 and 13 to 17 start a fixed activity through mContext and ignore
                // link_url.
                Intent qgIntent = new Intent(mContext, QiangGouActivity.class);
                mContext.startActivity(qgIntent);
                break;
            case "8":
                Intent jfIntent = new Intent(mContext, JiFenShopActivity.class);
                mContext.startActivity(jfIntent);
                break;
            case "9":
                Intent wzIntent = new Intent(mContext, WuZheActivity.class);
                mContext.startActivity(wzIntent);
                break;
            //幸运购
            case "10":
                Intent yunGouIntent = new Intent(mContext, XingYunGouActivity.class);
                mContext.startActivity(yunGouIntent);
                break;
            case "11":
                Intent mfIntent = new Intent(mContext, MianFeiGouActivity.class);
                mContext.startActivity(mfIntent);
                break;
            case "12":
                // Type "12" behaves exactly like the default branch: link "0" opens all
                // categories, any other value is a category id.
                if ("0".equals(link_url)) {
                    ARouter.getInstance().build("/mall/categoryAllActivity")
                            .navigation();
                } else {
                    ARouter.getInstance().build("/mall/productAllFilterActivity")
                            .withString("category_id", link_url)
                            .withString("level", "1")
                            .navigation();
                }
                break;
            //拼单
            case "13":
                Intent pdIntent = new Intent(mContext, PinDanActivity.class);
                mContext.startActivity(pdIntent);
                break;
            case "14":
                Intent ccIntent = new Intent(mContext, GouWuActivity.class);
                mContext.startActivity(ccIntent);
                break;
            case "15":
                Intent dhlyIntent = new Intent(mContext, HomeDHLvYouActivity.class);
                mContext.startActivity(dhlyIntent);
                break;
            case "16":
                Intent phIntent = new Intent(mContext, RechargePhoneActivity.class);
                mContext.startActivity(phIntent);
                break;
            case "17":
                Intent qdIntent = new Intent(mContext, SignInActivity.class);
                mContext.startActivity(qdIntent);
                break;
            // Types 18 and 19 share one route and differ only in the type code and title passed to
            // it.
            case "18":
                ARouter.getInstance().build("/huoyue/HuoYueActivity")
                        .withString("type", "11")
                        .withString("title", "兑换券专区")
                        .navigation();
                break;
            case "19":
                ARouter.getInstance().build("/huoyue/HuoYueActivity")
                        .withString("type", "12")
                        .withString("title", "贡献值专区")
                        .navigation();
                break;
            // Any unmatched type, including "", lands here. For example type "" with link "42"
            // opens the filter screen with category_id "42" and level "1".
            default:
                if ("0".equals(link_url)) {
                    ARouter.getInstance().build("/mall/categoryAllActivity")
                            .navigation();
                } else {
                    ARouter.getInstance()
                            .build("/mall/productAllFilterActivity")
                            .withString("category_id", link_url)
                            .withString("level", "1")
                            .navigation();
                }
                break;
        }
    }

    /**
     * Bound by ButterKnife to the text under the first bottom panel, not to its image, which gets
     * its own listener in getMianData.
     */
    @OnClick(R.id.tvbottomImg1)
    public void toXingYun() {
        startActivity(new Intent(getContext(), XingYunGouActivity.class));
    }

    /**
     * Bound by ButterKnife to ivGoodright; once getMianData has run with section3 data, that
     * view's click goes through onItemClickListener instead.
     */
    @OnClick(R.id.ivGoodright)
    public void toCar() {
        gotoActivity("/mall/shoppingCartActivity");
    }

    /**
     * Bound to ivGoodright1 in the same way. It opens the app under APP_PACKAGE_NAME if it is
     * installed, otherwise opens down_url in a viewer, and shows a toast while down_url is still
     * empty.
     */
    @OnClick(R.id.ivGoodright1)
    public void toYuanDou() {
        if (isAppInstalled(getContext(), APP_PACKAGE_NAME)) {
            // 说明已安装,获取到包管理者
            PackageManager packageManager = getContext().getPackageManager();
            Intent intent = packageManager.getLaunchIntentForPackage(APP_PACKAGE_NAME);
            startActivity(intent);
        } else {
            // down_url stays empty until setDownloadPath has run, so a tap that comes first only
            // shows the toast.
            if (!TextUtils.isEmpty(down_url)) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri url = Uri.parse(down_url);
                intent.setData(url);
                startActivity(intent);
            } else
                ToastUtils.showShort("暂未开放");
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed. Any
     * exception is caught and reported as false, so this never throws.
     */
    private boolean isAppInstalled(Context context, String packagename) {
        PackageInfo packageInfo;
        try {
            packageInfo = context.getPackageManager().getPackageInfo(packagename, 0);
        } catch (Exception e) {
            e.printStackTrace();
            packageInfo = null;
        }
        if (packageInfo == null) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Package name checked and launched by toYuanDou.
     */
    private String APP_PACKAGE_NAME = "com.lm.yuandou";

}
