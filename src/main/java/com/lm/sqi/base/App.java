/*
 * Sets up the app process and watches it come back to the foreground, so that a code copied to the
 * clipboard can open a product dialog. onCreate stores the singleton, loads AppModel from
 * preferences, starts push, crash and analytics reporting, and registers two lifecycle callbacks.
 * One callback remembers the last resumed activity; the other counts started activities. When that
 * count rises from zero, a delayed task reads the clipboard, cuts out the text between the first
 * "$" and the first "&", sends it to NewsModel, and on success shows the dialog over the current
 * activity.
 */
package com.lm.sqi.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.bean.JieMiMessBean;
import com.lm.sqi.component_base.base.BaseApplication;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.util.utilcode.util.CrashUtils;
import com.lm.sqi.entrance.activity.WelcomeActivity;
import com.lm.sqi.information.mvp.model.NewsModel;
import com.qq.e.comm.managers.GDTADManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

import java.lang.ref.WeakReference;

public class App extends BaseApplication {
    public static final String AppId= "YOUR_WX_APP_ID";
    {
        // Instance initializer, so these share-platform settings are applied when the Application
        // object is constructed, before onCreate runs.
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");

        PlatformConfig.setWXFileProvider("com.lm.sqi.fileprovider");

        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }
    /**
     * Number of activities started and not yet stopped; zero means no screen of the app is
     * visible. Only the counting callback changes it.
     */
    public  int mActivityCount = 0 ;//计数器
    private static App application;
    /**
     * Weak, so remembering the last resumed activity does not keep it alive after it is destroyed.
     */
    private static WeakReference<Activity> sCurrentActivityWeakRef;

    public static App getInstance() {
        return application;
    }
    public static AppModel model;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that getInstance, used by the callbacks and getClipContent, is
        // non-null for everything that follows.
        application = this;
        // Reads the persisted session values once; getModel returns this same object for the life
        // of the process.
        model = AppModel.init(this);

        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        initCrash();
        UMConfigure.init(this,"YOUR_UMENG_APP_KEY","umeng",UMConfigure.DEVICE_TYPE_PHONE,"");
        // 选用普通统计场景类型
        MobclickAgent.setScenarioType(App.application, MobclickAgent.EScenarioType.E_UM_NORMAL);

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                Log.e("zq","------------"+activity);
                // Only resume updates the current activity, so it stays on the last resumed one
                // until another resumes or it is collected.
                getInstance().setCurrentActivity(activity);

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
        // Registers the second callback, which counts starts and stops to detect a return to the
        // foreground.
        getAppBackground();

        //初始化广点通sdk
        GDTADManager.getInstance().initWith(this,"YOUR_GDT_APP_ID");
    }
    /**
     * 判断是否是主进程
     * @return 是主进程返回true，否则返回false
     */
    public static boolean isMainProcess(Context context) {
        // The default process is named after the package; a null name from getCurProcessName1
        // makes equals return false.
        String processName = getCurProcessName1(context);
        String packageName = context.getPackageName();
        return packageName.equals(processName);
    }

    public static String getCurProcessName1(Context context) {

        // Scans the running processes for the one with this pid and returns its name, or null when
        // none matches.
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    public static AppModel getModel() {
        // Only logs when onCreate has not yet set the model; the caller still receives null.
        if (model == null) {
            Log.e("application", "appmodel is null");
        }
        return model;
    }

    /**
     * 初始化 CrashUtils
     */
    private void initCrash() {
        CrashUtils.init(new CrashUtils.OnCrashListener() {
            @Override
            public void onCrash(String crashInfo, Throwable e) {
                // The throwable of each crash is forwarded to the analytics error report.
                MobclickAgent.reportError(application, e);
            }
        });
    }

    public void showAllDialog(final Activity context, JieMiMessBean bean) {
        // Without an activity there is nothing to attach the dialog to, so the call is dropped.
        if (context == null) {
            return;
        }
        // Posting to the main looper lets this be called from a network callback on any thread,
        // since views may only be built on the UI thread.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable(){

            public void run() {
                //需要在主Ui线程执行的代码
                View view = LayoutInflater.from(context).inflate(
                        R.layout.dialog_hint, null);
                TextView tvSure = view.findViewById(R.id.tv_sure);
                TextView tvTitle = view.findViewById(R.id.tv_title);
                tvTitle.setText(bean.getTitle());
                ImageView ivBack = view.findViewById(R.id.iv_back);
                ImageView ivImg = view.findViewById(R.id.iv_img);
                // The image is loaded with the application context, not with the activity.
                ImageLoaderHelper.getInstance().load(getApplicationContext(), bean.getImg_url(), ivImg);
                Dialog dialog = new Dialog(context);

                dialog.setContentView(view);

                dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

                // Shown right after creation, before the window attributes are changed below.
                if (!dialog.isShowing()) {
                    dialog.show();
                }
                DisplayMetrics dm = context.getResources().getDisplayMetrics();
                Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                int screenWidth = dm.widthPixels;
                int screenHeight = dm.heightPixels;

                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.gravity = Gravity.CENTER;
                //参数设置好，需要添加到窗口
                dialog.setCanceledOnTouchOutside(false);
                // With outside touches also ignored, neither a tap nor back closes the dialog, so
                // only the two buttons below dismiss it.
                dialog.setCancelable(false);
                dialog.getWindow().setAttributes(params);

                ivBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context. CLIPBOARD_SERVICE); // 获取剪贴板管理器
                        // Emptying the clipboard keeps the same copied code from opening the
                        // dialog again on the next return to the foreground.
                        clip.setText("");
                        dialog.dismiss();
                    }
                });
                tvSure.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirm opens the product page for the goods id in the response, then
                        // clears the clipboard as the back button does.
                        ARouter.getInstance().build("/mall/ProductDetailActivity")
                                .withString("product_id", bean.getGoods_id())
                                .navigation();
                        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context. CLIPBOARD_SERVICE); // 获取剪贴板管理器
                        clip.setText("");
                        dialog.dismiss();
                    }
                });
            }
        });
    }


    /**
     * Returns the text of the first item of the primary clip, or "" when there is no clip; a first
     * item without text yields the string "null".
     */
    public String  getClipContent() {
        String  content = "";
        ClipboardManager clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
            CharSequence text = clipboard.getPrimaryClip().getItemAt(0).getText();
            content = String.valueOf(text);
            if (!TextUtils.isEmpty(content)) {
                return content;
            }
        }
        return content;
    }



    private void getAppBackground() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            // 计数器mActivityCount在onStart + 1，在onStop - 1，
            // 如果计数器之前为0，则说明从后台切换到前台
            @Override
            public void onActivityStarted(Activity activity) {
                // Example: launch starts the first activity at 0, so the check runs and the count
                // becomes 1; going from A to B starts B (2) before A stops (1), so nothing runs;
                // pressing home stops the last one (0), and coming back runs the check again.
                if (mActivityCount == 0) {
                    Log.e("zq","程序已到前台"+mActivityCount+"------"+getCurrentActivity());
                    // A Handler built with no arguments uses this callback's main thread. The
                    // current activity is read only when the task runs, because onActivityStarted
                    // fires before onActivityResumed records the new activity.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            String s = getClipContent();
                            Log.e("zq","程序已到前台----"+s);
                            // Only clipboard text holding both markers is treated as a code.
                            if (!TextUtils.isEmpty(s)&&s.contains("$")&&s.contains("&")) {
                                // Nothing is shown while the welcome screen is in front.
                                if (getCurrentActivity() instanceof WelcomeActivity) {
                                    return;
                                }
                                // Example: "abc$12345&xyz" gives start 4 and end 9, so the code is
                                // "12345". "&x$y" gives start 3, which is greater than end 0, so
                                // the task stops. "$&" gives an empty code, which is still sent.
                                int start = s.indexOf("$") + 1;
                                int end = s.indexOf("&");
                                if (start > end) {
                                    return;
                                }
                                String subStringBetweenABC = s.substring(start, end);
                                NewsModel.getInstance().shareGoodMess(subStringBetweenABC, new BaseObserver<BaseResponse<JieMiMessBean>, JieMiMessBean>(null) {
                                    @Override
                                    protected void onSuccess(JieMiMessBean bean) {
                                        // The response arrives later, so the current activity is
                                        // fetched again and the dialog is skipped if that activity
                                        // is gone or closing.
                                        Activity current = getCurrentActivity();
                                        if (current == null || current.isFinishing() || current.isDestroyed()) {
                                            return;
                                        }
                                        showAllDialog(current,bean);
                                    }
                                });
                            }
                        }
                    },100);

                }
                // Incremented after the check, so the check sees the count as it was before this
                // start.
                mActivityCount++;
                Log.e("APPLICATION", "onActivityStarted-->" + mActivityCount);
            }

            // 当前界面从可见到不可见时计数减一
            @Override
            public void onActivityStopped(Activity activity) {
                // Paired with the increment: each stop undoes one start.
                mActivityCount--;
            }
        });
    }
    /**
     * Null until an activity has resumed, or once the remembered one has been garbage collected.
     */
    public static Activity getCurrentActivity() {
        Activity currentActivity = null;
        if (sCurrentActivityWeakRef != null) {
            currentActivity = sCurrentActivityWeakRef.get();
        }
        return currentActivity;
    }
    public void setCurrentActivity(Activity activity) {
        // Each call replaces the reference, so the previous activity is no longer held.
        sCurrentActivityWeakRef = new WeakReference<Activity>(activity);
    }

}
