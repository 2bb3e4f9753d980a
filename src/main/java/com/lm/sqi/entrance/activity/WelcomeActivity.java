/*
 * Shows a welcome screen that starts and binds the step-counting service, then loads the global
 * configuration into the shared App.model when a network is connected. After that it picks how to
 * leave: an SDK splash ad when the ad switch is "1", otherwise a three-second countdown with a
 * skip label. The main tab screen is reached from the countdown finishing, from the skip click, or
 * from the ad's dismissed or no-ad callbacks; a click on the ad image opens the web page instead.
 * The countdown timer and the service connection are fields shared by the lifecycle methods, so
 * onDestroy can cancel and unbind them. Offline, only an alert is shown and no navigation is
 * started.
 */
package com.lm.sqi.entrance.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bluemobi.dylan.step.step.service.StepService;

import com.gushenge.atools.util.AView;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.sqi.R;
import com.lm.sqi.alertview.AlertView;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.base.BaseApplication;
import com.lm.sqi.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.util.utilcode.util.LogUtils;
import com.lm.sqi.component_base.util.utilcode.util.NetworkUtils;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.entrance.entity.BootPageEntity;
import com.lm.sqi.entrance.entity.GlobalConfigEntity;
import com.lm.sqi.entrance.mvp.model.EntranceModel;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

/**
 * 欢迎页
 */
public class WelcomeActivity extends BaseMvcAcitivity {

    @BindView(R.id.iv_ad)
    ImageView ivAd;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.container)
    RelativeLayout container;
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    private SplashAD splashAD;
    /**
     * Counts down three seconds in one-second ticks. It is started only on the no-ad branch. The
     * skip click and onDestroy cancel it so that onFinish cannot navigate a second time or after
     * the screen is gone.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so a tick with 2400 ms left shows 跳过(2s).
            tvSkip.setText("跳过(" + millisUntilFinished / 1000 + "s)");

        }

        @Override
        public void onFinish() {
            // The label is set to 0s here because onFinish, not onTick, marks the end of the
            // countdown.
            tvSkip.setText("跳过(0s)");
            gotoActivity("/main/JPTabMainActivity", true);
        }
    };

    /**
     * Holds the result of bindService, which is true when the binding request was accepted.
     */
    private boolean isBind  = false;
    /**
     * Receives the step service once binding completes and stores it in the BaseApplication field
     * stepService, which outlives this activity.
     */
    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name,
                                       IBinder service) {
            // 获取计步服务对象
            ((BaseApplication)getApplication()).stepService = ((StepService.StepBinder) service).getService();
            LogUtils.d("计步器，调用");
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };


    @Override
    protected void initWidget() {

        // Skip cancels the countdown first so that its onFinish cannot open the main screen again
        // after this click already did.
        RxView.clicks(tvSkip).compose(bindToLife()).subscribe(o -> {
            countDownTimer.cancel();
            gotoActivity("/main/JPTabMainActivity", true);
        });

        RxView.clicks(ivAd).compose(bindToLife()).subscribe(o -> {
            // The ad image opens the web page only when App.model holds a non-empty boot link;
            // otherwise the click does nothing.
            if(!StringUtils.isEmpty(App.model.getBoot_link())) {
                withValueActivity("/webview/WebActivity", true).withString("url", App.model.getBoot_link()).navigation();

            }

        });

    }

    @Override
    protected void processLogic() {
        // The configuration request, and with it every route onward, starts only when a network is
        // connected. Offline, the alert's single button has an empty handler, so no countdown or
        // ad is ever started.
        if (NetworkUtils.isConnected()) {
            getGlobalConfig();


        } else {
            // Building and showing the alert are wrapped so that a failure there is only printed
            // and does not end the activity.
            try {
                alerView = new AlertView("提示", "检测到当前无网络，请连接网络", null, new String[]{"确定"}, null, mActivity, AlertView.Style.Alert, (o, i) -> {

                });
                alerView.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    private AlertView alerView;

    @Override
    public int getContentId() {
        return R.layout.activity_welcome;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AView.Companion.setStatusBar(this, false, Color.parseColor("#ffffff"));
        //绑定计步器服务
        Intent stepService = new Intent(this, StepService.class);
        // BIND_AUTO_CREATE creates the service if needed. The extra startService call also makes
        // it a started service, so it keeps running after onDestroy unbinds.
        isBind = bindService(stepService, conn, Context.BIND_AUTO_CREATE);
        startService(stepService);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps a pending onFinish from calling gotoActivity after the activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (null != conn){
            // Releases the binding made in onCreate; the started service itself is not stopped
            // here.
            unbindService(conn);
        }
    }


    /**
     * 获取全局配置
     */
    private void getGlobalConfig() {
        // On success, the response is copied into the shared App.model before choosing between
        // splash ad and countdown. On failure, the choice falls back to the ad switch that
        // App.model already held.
        EntranceModel.getInstance().getGlobalConfigData(new BaseObserver<BaseResponse, GlobalConfigEntity>(mActivity, GlobalConfigEntity.class) {
            @Override
            protected void onSuccess(GlobalConfigEntity data) {

                App.model.setAd_switch(data.getAd_switch());
                // These reads assume def_city, coin and sugar are present; a null nested object
                // here throws a NullPointerException inside onSuccess.
                App.model.setCity_id(data.getDef_city().get_id());
                App.model.setCoin_name(data.getCoin().getTitle());
                App.model.setCoin_url(data.getCoin().getImg_url());
                App.model.setSugar_name(data.getSugar().getTitle());
                App.model.setSugar_url(data.getSugar().getImg_url());
                App.model.setSystem_title(data.getSystem_title());
                App.model.setFirst_level_team(data.getFirst_level_team());
                App.model.setSecond_level_team(data.getSecond_level_team());
                App.model.setAgreement_url(data.getTreaty_url());
                App.model.setSecret_url(data.getSecret_url());
                App.model.setTarget_num(data.getTarget_num());
                // Menu titles are read by position 0 to 4, so the response must carry at least
                // five menu entries. With only four, get(4) throws IndexOutOfBoundsException.
                App.model.setMenu_1(data.getMenu().get(0).getTitle());
                App.model.setMenu_2(data.getMenu().get(1).getTitle());
                App.model.setMenu_3(data.getMenu().get(2).getTitle());
                App.model.setMenu_4(data.getMenu().get(3).getTitle());
                App.model.setMenu_5(data.getMenu().get(4).getTitle());
                App.model.setLoading_title(data.getLoading_title());
                App.model.setCircle_url(data.getCircle_url());
                App.model.setGoods_id(data.getGoods_id());

                // Ad switch "1" hides the local image and skip label and gives the screen to the
                // SDK splash ad in mSplashContainer, with no custom skip view. Any other value,
                // including null, shows the skip label and starts the countdown.
                if ("1".equals(data.getAd_switch())) {
                    ivAd.setVisibility(View.GONE);
                    tvSkip.setVisibility(View.GONE);
                    //todo 代码位id
                    fetchSplashAD(WelcomeActivity.this, mSplashContainer, null, "YOUR_SPLASH_POS_ID", new SplashADListener() {
                        @Override
                        public void onADClicked() {

                        }

                        @Override
                        public void onADPresent() {
                        }

                        @Override
                        public void onADDismissed() {
                            //广告结束，进入主页
                            gotoActivity("/main/JPTabMainActivity", true);
                        }

                        @Override
                        public void onADTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onADExposure() {

                        }

                        @Override
                        public void onADLoaded(long expireTimestamp) {

                        }

                        @Override
                        public void onNoAD(AdError error) {
                            //无广告，进入主页
                            gotoActivity("/main/JPTabMainActivity", true);

                        }

                    }, 0);
                } else {
                    ivAd.setVisibility(View.GONE);
                    tvSkip.setVisibility(View.VISIBLE);
                    countDownTimer.start();
                }
            }

            @Override
            protected void onFailed() {
                super.onFailed();
                // Without a fresh response, the choice uses whatever ad switch App.model already
                // holds, because onSuccess did not update it. The two branches then do the same as
                // in onSuccess.
                if ("1".equals(App.model.getAd_switch())) {
                    ivAd.setVisibility(View.GONE);
                    tvSkip.setVisibility(View.GONE);
                    //todo 代码位id
                    fetchSplashAD(WelcomeActivity.this, mSplashContainer, null, "YOUR_SPLASH_POS_ID", new SplashADListener() {
                        @Override
                        public void onADClicked() {

                        }

                        @Override
                        public void onADPresent() {
                        }

                        @Override
                        public void onADDismissed() {
                            //广告结束，进入主页
                            gotoActivity("/main/JPTabMainActivity", true);
                        }

                        @Override
                        public void onADTick(long millisUntilFinished) {
                        }

                        @Override
                        public void onADExposure() {

                        }

                        @Override
                        public void onADLoaded(long expireTimestamp) {

                        }

                        @Override
                        public void onNoAD(AdError error) {
                            //无广告，进入主页
                            gotoActivity("/main/JPTabMainActivity", true);

                        }

                    }, 0);
                } else {
                    ivAd.setVisibility(View.GONE);
                    tvSkip.setVisibility(View.VISIBLE);
                    countDownTimer.start();
                }
            }
        });
    }

    /**
     * 拉取并展示开屏广告
     *
     * @param activity       展示广告的activity
     * @param adContainer    展示广告的大容器
     * @param skipContainer  自定义的跳过按钮
     * @param posId          广告位ID
     * @param adListener     广告状态监听器
     * @param fetchDelay     拉取广告的超时时长，0表示使用SDK默认值
     */
    private void fetchSplashAD(Activity activity, ViewGroup adContainer, View skipContainer, String posId, SplashADListener adListener, int fetchDelay) {
        fetchSplashADTime = System.currentTimeMillis();
        // The SDK object is kept in splashAD. fetchAndShowIn both loads the ad and renders it into
        // adContainer, and reports progress through adListener.
        splashAD = new SplashAD(activity, skipContainer, posId, adListener, fetchDelay);
        splashAD.fetchAndShowIn(adContainer);
    }

    private long fetchSplashADTime = 0;

    /**
     * 获取开屏广告图片
     */
    private void getBootBackground(){
        // Stores the boot image and link in App.model. The link is the value the ivAd click
        // handler checks before opening the web page.
        EntranceModel.getInstance().getBootPage(new BaseObserver<BaseResponse, BootPageEntity>(mActivity, BootPageEntity.class) {
            @Override
            protected void onSuccess(BootPageEntity data) {
                App.model.setBoot_img(data.getImg_url());
                App.model.setBoot_link(data.getLink_url());
            }
        });
    }
}
