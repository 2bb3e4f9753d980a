/*
 * Drives the mall home screen. initWidget wires the title bar, search, scan, notice, cart and
 * floating buttons. initEventAndData then asks the presenter for the home items, the unread notice
 * count and a download URL, and each answer comes back through getData, setNoticeNum or
 * setDownloadPath. Scan taps pass a camera permission check before opening CaptureActivity, whose
 * result returns to onActivityResult and is parsed as JSON before routing. Banner and marquee
 * views found in getData are kept in fields so the lifecycle methods can stop, restart or release
 * them.
 */
package com.lm.sqi.mall.frament;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.mvp.BaseMvpListFragment;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.utilcode.util.LogUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mall.activity.NoticeActivity;
import com.lm.sqi.mall.adapter.MallHomeAdapter;
import com.lm.sqi.mall.entity.MallMultiEntity;
import com.lm.sqi.mall.entity.QRScanEntity;
import com.lm.sqi.mall.mvp.contract.MallHomeContract;
import com.lm.sqi.mall.mvp.presenter.MallHomePresenter;
import com.lm.sqi.newa.XingYunGouActivity;
import com.lm.sqi.popup.privacy.PrivacyPopUtil;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.zxing.android.CaptureActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.sunfusheng.marqueeview.MarqueeView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class MallFragment extends BaseMvpListFragment<MallHomeContract.View, MallHomeContract.Presenter> implements MallHomeContract.View {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.rv_home)
    RecyclerView mRvHome;
    @BindView(R.id.fab_shopping_cart)
    ImageView mFABShoppingCart;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Created in initWidget with an empty list; getData replaces its contents.
     */
    private MallHomeAdapter mHomeAdapter;
    private TextView mTvNotice;
    /**
     * Only getData adds to this list, one entry per type-1 item per call, and an entry may be
     * null; onStop and onDestroy skip null entries.
     */
    private List<com.youth.banner.Banner> mBannerList = new ArrayList<>();
    /**
     * Stays null until getData meets a type-3 item, so onStart and onStop check it first.
     */
    private MarqueeView mMarqueeView;

    /**
     * Empty until setDownloadPath runs; toYuanDou treats empty as having no URL.
     */
    private String down_url = "";//下载地址
    private String APP_PACKAGE_NAME = "com.lm.yuandou";//所安装的包名

    /**
     * Only message 0 is handled, showing the privacy popup anchored to the home list; other
     * message codes are ignored.
     */
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                PrivacyPopUtil.getInstance().init(getActivity(), mRvHome);
            }
        }
    };

    @Override
    protected void initWidget() {

        // Title bar action 2 starts the same permission-and-scan flow as the scan icon below, and
        // other actions are ignored. requestEach emits one result per permission, and the scanner
        // opens only when camera access is granted. Request code 4369 is the value
        // onActivityResult matches.
        titlebar.setListener((view, action, extra) -> {
            if (action == 2) {
                rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
                    if (permission.granted) {
                        Intent openCameraIntent = new Intent(getContext(), CaptureActivity.class);
                        startActivityForResult(openCameraIntent, 4369);
                    }
                });
            }
        });

        ImageView iv_saoyisao = view.findViewById(R.id.iv_saoyisao);
        iv_saoyisao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rxPermissions.requestEach(Manifest.permission.CAMERA).subscribe(permission -> {
                    if (permission.granted) {
                        Intent openCameraIntent = new Intent(getContext(), CaptureActivity.class);
                        startActivityForResult(openCameraIntent, 4369);
                    }
                });
            }
        });

        //通知
        ImageView iv = view.findViewById(R.id.iv_shopping_cart1);
        // This badge is shown or hidden by setNoticeNum, so it must be found here before any
        // presenter answer arrives.
        mTvNotice = view.findViewById(R.id.tv_shopping_num1);
        iv.setImageResource(R.mipmap.nav_icon_message);
        View rl = view.findViewById(R.id.rl_shopping_cart1);
        rl.setOnClickListener(v -> startActivity(new Intent(getContext(), NoticeActivity.class)));

        ImageView iv_xieyi = view.findViewById(R.id.iv_xieyi);
        iv_xieyi.setVisibility(View.VISIBLE);
        // The agreement URL is read from App.model at click time, while the logo and title below
        // are read only once, here.
        iv_xieyi.setOnClickListener(v -> ARouter.getInstance().build("/tank/InviteWebViewActivity").withString("url", App.model.getAgreement_url()).navigation());

        //首页搜索框
        tvSearch.setOnClickListener(v -> ARouter.getInstance().build("/mall/mallProductSearchActivity").navigation());
        // A second search view opens the same search screen as tvSearch.
        View tvSearch2 = view.findViewById(R.id.tv_search2);
        tvSearch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/mall/mallProductSearchActivity").navigation();
            }
        });

        //购物车
        mFABShoppingCart.setOnClickListener(v -> gotoActivity("/mall/shoppingCartActivity"));

        // Logo and title live in the title bar's custom center view, not in the fragment layout.
        ImageView iv_logo = titlebar.getCenterCustomView().findViewById(R.id.iv_logo);
        ImageLoaderHelper.getInstance().load(mContext, App.model.getCoin_url(), iv_logo);
        TextView tv_title = titlebar.getCenterCustomView().findViewById(R.id.tv_title);
        tv_title.setText(App.model.getCoin_name());

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        mRvHome.setLayoutManager(layoutManager);

        // Starts empty; rows arrive only through getData.
        mHomeAdapter = new MallHomeAdapter(new ArrayList<>());
        mHomeAdapter.openLoadAnimation();
        mRvHome.setAdapter(mHomeAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @OnClick(R.id.fab_yuandou)
    public void toYuanDou() {
        // Fallbacks run in order: launch the installed app, else open down_url with a VIEW intent,
        // else show a toast. down_url is empty until the presenter's download path arrives, so an
        // early tap with the app missing shows the toast.
        if (isAppInstalled(getContext(), APP_PACKAGE_NAME)) {
            startActivity(getContext().getPackageManager().getLaunchIntentForPackage(APP_PACKAGE_NAME));
        } else {
            if (!TextUtils.isEmpty(down_url)) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(down_url);
                intent.setData(content_url);
                startActivity(intent);
            } else {
                ToastUtils.showShort("暂未开放");
            }

        }

    }

    /**
     * 检测应用是否安装
     */
    private boolean isAppInstalled(Context context, String packageName) {
        // getPackageInfo throws when the package is not installed, and any exception here counts
        // as not installed.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @OnClick(R.id.fab_xingyun)
    public void toXingYun() {
        startActivity(new Intent(getContext(), XingYunGouActivity.class));
    }

    @Override
    protected void processLogic() {
    }

    @Override
    protected void initEventAndData() {
        // These are three separate requests whose answers return through getData, setNoticeNum and
        // setDownloadPath; nothing here depends on the order of those answers.
        mPresenter.getData();
        mPresenter.unreadNotice();
        mPresenter.getDownloadPath();
    }

    @Override
    public void loadListData(boolean refresh, SmartRefreshLayout refreshLayout, int page, int pageSize) {
    }

    @Override
    public MallHomeContract.Presenter createPresenter() {
        return new MallHomePresenter();
    }

    @Override
    public MallHomeContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.fragment_mall;
    }

    @Override
    public void getData(List<MallMultiEntity> list) {
        // The adapter gets the new list first, so the loop can look up each row's view by its list
        // index i. For example, with types [1, 2, 3], index 0 supplies a banner and index 2
        // supplies the marquee. getViewByPosition can give null for a row whose view is not at
        // hand, and such nulls are stored as they are.
        mHomeAdapter.setNewData(list);
        int i = 0;
        for (MallMultiEntity bean : list) {
            if (bean.getItemType() == 1) {
                com.youth.banner.Banner banner = (com.youth.banner.Banner) mHomeAdapter.getViewByPosition(mRvHome, i, R.id.banner_home);
                // Appends without clearing, so each further getData call adds more entries.
                mBannerList.add(banner);
            } else if (bean.getItemType() == 3) {
                mMarqueeView = (MarqueeView) mHomeAdapter.getViewByPosition(mRvHome, i, R.id.tv_mall_notice);
            }
            i++;
        }
    }

    @Override
    public void setNoticeNum(String unread_anno_count) {
        // An empty string and "0" both hide the badge; any other text, such as "5", is shown as it
        // is.
        if (unread_anno_count.equals("") || unread_anno_count.equals("0")) {
            mTvNotice.setVisibility(View.GONE);
        } else {
            mTvNotice.setVisibility(View.VISIBLE);
            mTvNotice.setText(unread_anno_count);
        }
    }

    /**
     * 下载地址
     */
    @Override
    public void setDownloadPath(String down_url) {
        // Stores the URL that toYuanDou falls back to when the app is not installed.
        this.down_url = down_url;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only scan results are handled here. result_type 1 carries the decoded text and 2 means
        // decoding failed; any other value, a null intent or missing extras end without action.
        if (requestCode == 4369) {
            if (null == data) {
                return;
            }

            Bundle bundle = data.getExtras();
            if (null == bundle) {
                return;
            }

            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                analysisResult(result);

            } else if (bundle.getInt("result_type") == 2) {
                showToast("扫码解析失败");
            }
        }
    }

    private void analysisResult(String result) {
        LogUtils.d(result);
        try {
            // The scanned text must be JSON matching QRScanEntity. Non-JSON text lands in the
            // catch and shows the toast. Type "0" opens the offline payment screen with the raw
            // text; empty text and other or missing types do nothing.
            QRScanEntity entity = new GsonBuilder().create().fromJson(result, QRScanEntity.class);
            if (entity == null || entity.getType() == null) return;
            String resultJson = entity.getType();
            switch (resultJson) {
                case "0":  //线下支付二维码
                    ARouter.getInstance().build("/mall/QRCodeActivity").withString("QR_Result", result).navigation();
                    break;
                default:
                    break;
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            showToast("非线下支付二维码，暂不支持解析");
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The marquee exists only after getData, so before that there is nothing to restart.
        if (mMarqueeView != null) {
            mMarqueeView.startFlipping();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Banner autoplay is paused on stop; null entries are skipped because getData may have
        // found no view.
        for (com.youth.banner.Banner banner : mBannerList) {
            if (banner != null) {
                banner.stopAutoPlay();
            }
        }
        if (mMarqueeView != null) {
            mMarqueeView.stopFlipping();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks for the unread count on every resume, so the badge refreshes after returning from
        // another screen such as NoticeActivity.
        mPresenter.unreadNotice();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases each stored banner once the fragment is destroyed, skipping null entries.
        for (com.youth.banner.Banner banner : mBannerList) {
            if (banner != null) {
                banner.releaseBanner();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
}
