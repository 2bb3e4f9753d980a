/*
 * Runs the five-tab home screen: tab titles come from the bundled maintab.json, and each selection
 * maps the entry's type (0–4) to a cached fragment in mTabFragments. addFragment then shows that
 * fragment in layout_pager and hides the rest. Setup is split across two methods: initWidget
 * handles fragment restore, receivers and the update check, and processLogic handles the tab bar,
 * the permission request and then location. onDestroy unregisters both receivers. A second back
 * press within two seconds posts an exit event on RxBus instead of finishing directly.
 */
package com.lm.sqi;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gushenge.atools.util.AView;
import com.jpeng.jptabbar.BadgeDismissListener;
import com.jpeng.jptabbar.JPTabBar;
import com.jpeng.jptabbar.OnTabSelectListener;
import com.zenrefen.amaplibrary.AMapHelper;
import com.lm.sqi.base.App;
import com.lm.sqi.base.BaseSharedPreference;
import com.lm.sqi.bean.Checkin;
import com.lm.sqi.bean.MainTabBean;
import com.lm.sqi.broadcast.ScreenStatusReceiver;
import com.lm.sqi.component_base.base.mvc.BaseMvcAcitivity;
import com.lm.sqi.component_base.event.Event;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.rx.RxBus;
import com.lm.sqi.component_base.util.JsonUtil;
import com.lm.sqi.component_base.util.utilcode.util.AppUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.entrance.entity.AppUpdataEntity;
import com.lm.sqi.entrance.mvp.model.EntranceModel;
import com.lm.sqi.experience.fragment.ExperienceFragment;
import com.lm.sqi.information.frament.InformationFragment;
import com.lm.sqi.information.mvp.model.NewsModel;
import com.lm.sqi.mall.frament.MainFragment;
import com.lm.sqi.mine.activity.SignInActivity;
import com.lm.sqi.mine.frament.MineFragment;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.lm.sqi.newa.PinDanFragment;
import com.lm.sqi.popup.privacy.PrivacyPopUtil;
import com.lm.sqi.util.WinDialog;
import com.umeng.socialize.UMShareAPI;
import com.solvefen.updateapp.download.AppUpdataBean;
import com.solvefen.updateapp.download.UpdateUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other screens can open it by that string.
 */
@Route(path = "/main/JPTabMainActivity")
public class JPTabMainActivity extends BaseMvcAcitivity implements BadgeDismissListener,
        OnTabSelectListener {

    /**
     * Filled in setBottomNavigationBar and indexed by tab position; each entry's type picks the
     * fragment in setTabSelect, so it must be loaded before any tab callback arrives.
     */
    private List<MainTabBean> mJsonList;

    @BindView(R.id.layout_pager)
    FrameLayout layoutPager;
    @BindView(R.id.tabbar)
    JPTabBar mTabBar;

    /**
     * Last fragment passed to addFragment, hidden on the next switch; null until the first one.
     */
    private Fragment mCurrentFragment;
    /**
     * Slot i holds the fragment for tab type i, in the same order as tabClasses in initWidget and
     * the cases in setTabSelect.
     */
    private Fragment[] mTabFragments = new Fragment[5];
    /**
     * Time in milliseconds of the last back press that showed the exit hint; 0 until the first
     * press.
     */
    long exitTime = 0L;
    private ImageView mCenterImageView;
    private TextView mCenterTextView;
    /**
     * Defers the privacy popup: message 0, queued half a second after each onResume, hands this
     * activity and layoutPager to PrivacyPopUtil.
     */
    private Handler popupHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                PrivacyPopUtil.getInstance().init(JPTabMainActivity.this, layoutPager);
            }
        }
    };

    @Override
    public int getContentId() {
        return R.layout.activity_main_jptab;
    }

    @Override
    protected void initWidget() {
        // After a restore the tab fragments are back in the manager; reuse them instead of adding new ones.
        Class<?>[] tabClasses = {MainFragment.class, InformationFragment.class, PinDanFragment.class, ExperienceFragment.class, MineFragment.class};
        // Each tag is the class name, the same tag addFragment uses when adding, so on a fresh
        // start every slot stays null.
        for (int i = 0; i < mTabFragments.length; i++) {
            mTabFragments[i] = getSupportFragmentManager().findFragmentByTag(tabClasses[i].getName());
        }

        registSreenStatusReceiver();

        mTabBar.setGradientEnable(true);
        mTabBar.setPageAnimateEnable(true);
        mTabBar.setTabListener(this);
        // Asks the server for an update on each initWidget; the reply decides between the update
        // dialog and the check-in prompt.
        checkUpdata();
        AView.Companion.setStatusBar(this, true, Color.parseColor("#ffffff"));
        //接收广播
        mBroadCastReceive = new BroadCastReceive();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("myBroadCastAction");
        // Both registrations use the same receiver object, so it gets both actions, and the single
        // unregisterReceiver in onDestroy removes both filters.
        registerReceiver(mBroadCastReceive, intentFilter);
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("loginSuccess");
        registerReceiver(mBroadCastReceive, intentFilter2);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume queues a new message, so the popup init runs again each time the activity
        // returns to the foreground.
        popupHandler.sendEmptyMessageDelayed(0, 500);
    }

    /**
     * Kept in fields so onDestroy can unregister the exact instances registered in initWidget.
     */
    BroadCastReceive mBroadCastReceive;
    private ScreenStatusReceiver mScreenStatusReceiver;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //注销广播
        unregisterReceiver(mBroadCastReceive);
        unregisterReceiver(mScreenStatusReceiver);
    }

    @Override
    protected void processLogic() {
        setBottomNavigationBar();
        String[] permission = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.READ_PHONE_STATE"};
        // The callback gets one boolean for the whole list: location starts only when it is true;
        // otherwise a short toast points the user to the app's settings.
        rxPermissions.request(permission).subscribe((Boolean granted) -> {
            if (granted) {
                startLocal();
            } else {
                ToastUtils.showShort("拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限");
            }
        });

    }

    /**
     * The tab bar must be generated from titles and icons before setSelectTab(0) picks the first
     * tab.
     */
    private void setBottomNavigationBar() {
        String json = JsonUtil.getJson(this, "maintab.json");
        Gson gson = new Gson();
        mJsonList = gson.fromJson(json, new TypeToken<ArrayList<MainTabBean>>() {
        }.getType());

        // Icon arrays are positional with five entries each, lining up with the first five JSON
        // entries and their titles.
        int[] normalIcons = {R.mipmap.nav_icon01_default, R.mipmap.nav_icon02_default, R.mipmap.pindan_empty,
                R.mipmap.nav_icon04_default, R.mipmap.nav_icon05_default};
        int[] selectedIcons = {R.mipmap.nav_icon01_ok, R.mipmap.nav_icon02_ok, R.mipmap.pindan_choose,
                R.mipmap.nav_icon04_ok, R.mipmap.nav_icon05_ok};
        List<String> titleLists = new ArrayList<>();
        for (MainTabBean bean : mJsonList) {
            titleLists.add(bean.getTitle());
        }
        // Sized to the title count so toArray fills this array instead of allocating another.
        String[] tabTexts = new String[titleLists.size()];

        mTabBar.setTitles(titleLists.toArray(tabTexts))
                .setNormalIcons(normalIcons)
                .setSelectedIcons(selectedIcons)
                .generate();
        mTabBar.setNormalColor(ContextCompat.getColor(mActivity, R.color.color_666666));
        mTabBar.setSelectedColor(ContextCompat.getColor(mActivity, R.color.new_btn_text_press));

        mTabBar.setSelectTab(0);  //动态设置选中第几个
    }

    @Override
    public void onDismiss(int i) {

    }

    @Override
    public void onTabSelect(int position) {
        setTabSelect(position);
    }

    @Override
    public boolean onInterruptSelect(int i) {
        return false;
    }


    /**
     * Switches on the JSON entry's type, not the position, so reordering maintab.json moves tabs
     * without changing this mapping; an unknown type changes only the status bar.
     */
    private void setTabSelect(int position) {
        // Tab fragments are reused, so their initWidget sets the status bar only the first time.
        AView.Companion.setStatusBar(JPTabMainActivity.this, true, Color.parseColor("#ffffff"));
        switch (mJsonList.get(position).getType()) {
            case 0:
                // Creates the fragment on first selection and stores it in its slot, so later
                // selections reuse the same instance.
                addFragment(R.id.layout_pager, mTabFragments[0] != null ? mTabFragments[0] : (mTabFragments[0] = new MainFragment()));
                break;
            case 1:
                addFragment(R.id.layout_pager, mTabFragments[1] != null ? mTabFragments[1] : (mTabFragments[1] = new InformationFragment()));
                break;
            case 2:
                // Runs after the reset at the top, so this tab alone ends with the status bar call
                // using false.
                AView.Companion.setStatusBar(JPTabMainActivity.this, false, Color.parseColor("#ffffff"));
                addFragment(R.id.layout_pager, mTabFragments[2] != null ? mTabFragments[2] : (mTabFragments[2] = new PinDanFragment()));
                break;
            case 3:
                addFragment(R.id.layout_pager, mTabFragments[3] != null ? mTabFragments[3] : (mTabFragments[3] = new ExperienceFragment()));
                break;
            case 4:
                // Type 4 needs a login: an empty or null token opens the login route and returns
                // before any transaction, so the current fragment stays visible.
                if (TextUtils.isEmpty(App.getModel().getAccess_token())) {
                    ARouter.getInstance().build("/entrance/LoginActivity").navigation();
                    // Moves the highlighted tab back to the first one so the bar does not stay on
                    // this tab while logged out.
                    mTabBar.setSelectTab(0);
                    return;
                }
                addFragment(R.id.layout_pager, mTabFragments[4] != null ? mTabFragments[4] : (mTabFragments[4] = new MineFragment()));
                break;

        }

    }

    /**
     * Builds one transaction that shows the target and hides every other tab, adding the target
     * under its class-name tag the first time so initWidget can find it after a restore; a null
     * fragment does nothing.
     */
    private void addFragment(int containerViewId, Fragment fragment) {
        if (fragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager
                    .beginTransaction();
            // Hides every other added tab, not just mCurrentFragment, since after a restore
            // mCurrentFragment is null while restored fragments may still be visible.
            for (Fragment other : mTabFragments) {
                if (other != null && other != fragment && other.isAdded()) {
                    fragmentTransaction.hide(other);
                }
            }
            if (fragment.isAdded()) {
                // 如果fragment已经被添加到manager里的，显示它不要二次添加
                if (mCurrentFragment != null) {
                    fragmentTransaction.hide(mCurrentFragment).show(fragment);
                } else {
                    fragmentTransaction.show(fragment);
                }
            } else {
                if (mCurrentFragment != null) {
                    fragmentTransaction.hide(mCurrentFragment).add(
                            containerViewId, fragment, fragment.getClass().getName());
                } else {
                    fragmentTransaction.add(containerViewId, fragment, fragment.getClass().getName());
                }
            }
            mCurrentFragment = fragment;
            // commitAllowingStateLoss lets a switch go through even after state has been saved;
            // such a switch is then not kept in the saved state.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    @Override
    public void onBackPressed() {  //双击退出App
        exit();
    }

    private void exit() {
        // First press at 10000 ms shows the hint and stores 10000; a press at 11500 is 1500 ms
        // later, not over 2000, so the exit event is posted, while a press at 12500 would show the
        // hint again and restart the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            Event.ExitEvent exitEvent = new Event.ExitEvent();
            exitEvent.exit = true;
            // The activity does not finish itself here; whatever subscribes to ExitEvent on RxBus
            // handles the exit.
            RxBus.getInstance().post(exitEvent);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every activity result on to UMShareAPI after the base handling.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Reached only from the granted branch of the permission request in processLogic.
     */
    private void startLocal() {
        AMapHelper.getInstance().getLocation(mActivity, new AMapHelper.LocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // The city is stored in App.model before the login check, so it is kept even for
                // logged-out users.
                App.model.setCity(aMapLocation.getCity());
                Log.e("123123定位", aMapLocation.getProvince() + "----" + aMapLocation.getCity()
                        + "-----" + aMapLocation.getDistrict());

                // Only logged-in users upload province, city and district; the observer ignores
                // the response.
                if (!TextUtils.isEmpty(App.model.getAccess_token())) {
                    NewsModel.getInstance().sendLocation(aMapLocation.getProvince(), aMapLocation.getCity(),
                            aMapLocation.getDistrict(), new BaseObserver<BaseResponse<Object>, Object>(null) {
                                @Override
                                protected void onSuccess(Object object) {

                                }
                            });
                }
            }

            // A failed lookup is ignored, leaving the stored city as it was.
            @Override
            public void onLocationFail() {
                //定位失败
            }

        });
    }

    /**
     * 检查更新
     **/
    private void checkUpdata() {
        // Sends the current version name; the reply's status picks one of three outcomes below.
        EntranceModel.getInstance().appUpdata(AppUtils.getAppVersionName(), new BaseObserver<BaseResponse<AppUpdataEntity>, AppUpdataEntity>(null) {
            @Override
            protected void onSuccess(AppUpdataEntity appUpdataEntity) {
                // Status 0 with privacy accepted means no update: logged-in users get the check-in
                // query, others nothing, and either way the method returns here.
                if (appUpdataEntity.getStatus() == 0 && BaseSharedPreference.init().getPrivacy()) {
                    if (!TextUtils.isEmpty(App.getModel().getAccess_token())) {
                        MineModel.getInstance().getCheckInStatus(new com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, Checkin>(null, Checkin.class, false) {
                            @Override
                            protected void onSuccess(Checkin data) {
                                // Any status other than "1" shows the check-in dialog with the
                                // sign day count; confirming opens SignInActivity.
                                if (!data.getStatus().equals("1")) {
                                    WinDialog.qianDaoDialog(JPTabMainActivity.this, data.getSign_day(), new WinDialog.OnSureListener() {
                                        @Override
                                        public void confirmClick() {
                                            gotoActivity(SignInActivity.class);
                                        }
                                    });
                                }
                            }

                            @Override
                            protected void onFailed() {
                                super.onFailed();
                            }
                        });
                    }
                    return;
                }
                // Status 0 without privacy accepted shows no dialog at all.
                if (appUpdataEntity.getStatus() == 0) {
                    return;
                }
                // Any other status copies the reply's fields into an AppUpdataBean and shows the
                // update dialog.
                AppUpdataBean bean = new AppUpdataBean();
                bean.setDesc(appUpdataEntity.getDesc());
                bean.setVersion(appUpdataEntity.getVersion());
                bean.setUrl(appUpdataEntity.getUrl());
                bean.setStatus(appUpdataEntity.getStatus());
                bean.setCode(appUpdataEntity.getCode());
                UpdateUtil.INSTANCE.showUpdateDioalog(mActivity, bean);
            }
        });
    }

    /**
     * 监听屏幕亮灭
     */
    private void registSreenStatusReceiver() {
        // Screen on and off both go to one ScreenStatusReceiver, which onDestroy unregisters.
        IntentFilter screenStatusIF = new IntentFilter();
        screenStatusIF.addAction(Intent.ACTION_SCREEN_ON);
        screenStatusIF.addAction(Intent.ACTION_SCREEN_OFF);
        mScreenStatusReceiver = new ScreenStatusReceiver();
        registerReceiver(mScreenStatusReceiver, screenStatusIF);
    }


    //定义广播类
    public class BroadCastReceive extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // myBroadCastAction selects bar position 2.
            if (intent.getAction().equals("myBroadCastAction")) {
                mTabBar.setSelectTab(2);
            } else if (intent.getAction().equals("loginSuccess")) {
                // A login success runs the same check-in query as checkUpdata, without its status
                // and privacy conditions.
                MineModel.getInstance().getCheckInStatus(new com.lm.sqi.component_base.okgo.BaseObserver<com.lm.sqi.component_base.okgo.BaseResponse, Checkin>(null, Checkin.class, false) {
                    @Override
                    protected void onSuccess(Checkin data) {
                        if (!data.getStatus().equals("1")) {
                            WinDialog.qianDaoDialog(JPTabMainActivity.this, data.getSign_day(), new WinDialog.OnSureListener() {
                                @Override
                                public void confirmClick() {
                                    gotoActivity(SignInActivity.class);
                                }
                            });
                        }
                    }

                    @Override
                    protected void onFailed() {
                        super.onFailed();
                    }
                });
            }
        }
    }
}
