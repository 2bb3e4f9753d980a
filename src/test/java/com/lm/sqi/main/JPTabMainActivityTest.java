/*
 * Robolectric tests of the tab host JPTabMainActivity. They cover switching tabs, the last tab's
 * login redirect, pressing back twice to leave, the privacy popup with its two links, and the
 * update dialog driven by the test backend's app version and status. They also cover the sign-in
 * reminder and the location permission request. The helpers launch(), shown() and tab() start the
 * host or click a tab and then advance the main looper, because startup work and clicks are posted
 * rather than run at once. newVersion() changes the shared backend config, and sameVersion() puts
 * it back to "1.0" with status "2" after each test, so later tests see no update.
 */
package com.lm.sqi.main;

import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.JPTabMainActivity;
import com.lm.sqi.R;
import com.lm.sqi.base.BaseSharedPreference;
import com.lm.sqi.bean.Checkin;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.entrance.activity.LoginActivity;
import com.lm.sqi.entrance.activity.SimpleWebViewActivity;
import com.lm.sqi.information.frament.InformationFragment;
import com.lm.sqi.mall.frament.MainFragment;
import com.lm.sqi.mine.activity.SignInActivity;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.lm.sqi.popup.privacy.PrivacyPopUtil;
import com.solvefen.updateapp.download.AppUtils;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.bridge.BridgeActivity;
import com.yanzhenjie.permission.bridge.BridgeService;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import static com.lm.sqi.entrance.Screens.next;
import static com.lm.sqi.entrance.Screens.popup;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tab host and what it does in the background: T1 tabs and leaving, E2 the privacy popup, T2
 * the update check and download, T3 the sign-in reminder, T4 the location.
 */
public class JPTabMainActivityTest extends AppTest {

    /** The backend's app version back to the one the app has. */
    @After
    public void sameVersion() {
        // Undoes newVersion(): the config object is edited in place, so without this reset a
        // raised version would leak into the next test.
        JsonObject app = BACKEND.store.config().getAsJsonObject("app");
        app.addProperty("version", "1.0");
        app.addProperty("status", "2");
    }

    private static JPTabMainActivity launch() {
        JPTabMainActivity activity = Screens.launch();
        // Runs main-looper work posted with delays of up to 600 ms after setup, so the test
        // inspects the screen after that delayed startup work.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return activity;
    }

    private static Fragment shown(JPTabMainActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // The visible tab page is the fragment in the layout_pager container that is not
            // hidden. The other tabs' fragments stay added but hidden.
            if (f.getId() == R.id.layout_pager && !f.isHidden()) {
                return f;
            }
        }
        // null means no visible page, which makes the instanceof checks fail instead of throwing.
        return null;
    }

    private static void tab(JPTabMainActivity activity, int index) {
        ((ViewGroup) activity.findViewById(R.id.tabbar)).getChildAt(index).performClick();
        // The tab click's work is posted, so the looper is idled before the caller looks at the
        // shown fragment.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void T1_switchTabsMineAsksLoginAndBackTwiceLeaves() {
        JPTabMainActivity activity = launch();
        assertTrue(texts(activity).containsAll(List.of("首页", "资讯", "拼单", "体验店", "我的")));
        assertTrue(shown(activity) instanceof MainFragment);

        // Tab indexes follow the tabbar's children in order, starting at 0: index 1 is the
        // information page and index 4 is the mine tab.
        tab(activity, 1);
        assertTrue(shown(activity) instanceof InformationFragment);

        // With no logged-in user, the mine tab starts LoginActivity, and the shown page goes back
        // to MainFragment rather than staying on the information page.
        tab(activity, 4);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        assertTrue(shown(activity) instanceof MainFragment);

        // The first back press only shows a toast and keeps the activity open. The second press,
        // once the looper has run, finishes it.
        activity.onBackPressed();
        assertEquals("再按一次退出程序", Screens.toast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void E2_acceptPrivacyOnceLinksOpenTheTexts() {
        JPTabMainActivity activity = launch();
        View popup = popup();
        assertNotNull(popup);
        assertTrue(Screens.texts(popup).containsAll(List.of("同意", "不同意")));
        // the two links open the agreement and the policy
        TextView content = popup.findViewById(R.id.wb_content);
        // clickLink clicks the span whose text is the given link text inside the popup's content
        // TextView. Each link starts SimpleWebViewActivity with a "url" extra.
        Screens.clickLink(content, "《用户协议》");
        Intent agreement = next();
        assertEquals(SimpleWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertTrue(agreement.getStringExtra("url").endsWith("page/treaty.html"));
        Screens.clickLink(content, "《隐私政策》");
        assertTrue(next().getStringExtra("url").endsWith("page/secret.html"));

        popup.findViewById(R.id.tv_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Accepting stores the privacy flag in shared preferences and dismisses the popup.
        assertTrue(BaseSharedPreference.init().getPrivacy());
        assertNull(popup());

        // the next start: agreed once, not asked again
        PrivacyPopUtil.upLevelPopUtil = null;
        // Before this second launch, the static popup holder was cleared, so only the stored
        // privacy flag can keep the popup from showing.
        launch();
        assertNull(popup());
    }

    @Test
    public void E2_declineLeavesTheApp() {
        JPTabMainActivity activity = launch();
        // Pressing the cancel view finishes the host and leaves the privacy flag false.
        popup().findViewById(R.id.tv_cancle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertFalse(BaseSharedPreference.init().getPrivacy());
    }

    /** A newer version on the backend for the test; optional unless forced. */
    private static void newVersion(String status) {
        // Only the app object inside the backend config changes. Status "1" is checked below to
        // hide the cancel button, and "2" still allows cancelling.
        JsonObject app = BACKEND.store.config().getAsJsonObject("app");
        app.addProperty("version", "9.9");
        app.addProperty("status", status);
    }

    private static View updateDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // The update dialog is recognised by holding a tvUpdate view, and its root view is
            // returned so all of the dialog's texts can be read.
            if (dialog.isShowing() && dialog.findViewById(R.id.tvUpdate) != null) {
                return dialog.findViewById(R.id.tvUpdate).getRootView();
            }
        }
        return null;
    }

    @Test
    public void T2_updateDownloadsTheNewApk() {
        newVersion("2");
        // the installer's bridge service answers as on a device, so the install is asked for in this test
        Application app = RuntimeEnvironment.getApplication();
        // This is the intent the permission library binds to, limited to this app's package.
        Intent bridge = new Intent(AndPermission.bridgeAction(app, null)).setPackage(app.getPackageName());
        // Registers a real BridgeService binder for that intent, so the shadow application's
        // bindService connects instead of failing, and the install step can run.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bridge, new ComponentName(app, BridgeService.class),
                Robolectric.buildService(BridgeService.class).create().get().onBind(bridge));
        Screens.launch();
        Screens.await(() -> updateDialog() != null);
        View dialog = updateDialog();
        List<String> shown = Screens.texts(dialog);
        assertTrue(shown.toString(), shown.containsAll(List.of("修复已知问题", "取消", "立即更新")));

        TextView update = dialog.findViewById(R.id.tvUpdate);
        update.performClick();
        // The update button's text changes once the download has finished, and the wait ends then.
        Screens.await(() -> "立即安装".equals(update.getText().toString()));
        // The apk is expected in the public downloads folder, named the app name followed by the
        // backend version "9.9", and it must not be empty.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                AppUtils.INSTANCE.getAppName(update.getContext()) + "9.9");
        assertTrue(apk.length() > 0);
        AtomicBoolean installing = new AtomicBoolean();
        Screens.await(() -> {
            // Each poll drains every queued started activity, so a BridgeActivity start is
            // remembered in the flag rather than looked for again in a queue already emptied.
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null && BridgeActivity.class.getName().equals(started.getComponent().getClassName())) {
                    installing.set(true);
                }
            }
            return installing.get();
        });
    }

    @Test
    public void T2_forcedUpdateCannotBeCancelled() {
        newVersion("1");
        Screens.launch();
        Screens.await(() -> updateDialog() != null);
        // With status "1" the cancel view is GONE, so the update cannot be dismissed.
        assertEquals(View.GONE, updateDialog().findViewById(R.id.tvCancel).getVisibility());
    }

    @Test
    public void T2_sameVersionShowsNoUpdate() {
        Screens.launch();
        // settle lets the version check finish, so a missing dialog means no update was found
        // rather than not yet shown.
        Screens.settle();
        assertNull(updateDialog());
    }

    @Test
    public void T3_signInReminderAtStart() {
        Screens.loggedIn(BACKEND.store);
        // The privacy flag is set beforehand, so the first-start privacy popup does not appear
        // alongside the reminder dialog.
        BaseSharedPreference.init().setPrivacy(true);
        Screens.launch();
        Screens.await(() -> !Screens.dialogsWith("签到提醒").isEmpty());
        View dialog = Screens.dialogsWith("签到提醒").get(0);
        // The reminder's text reports a count of 0 days for a member who has not checked in.
        assertTrue(Screens.texts(dialog).contains("已连续签到0天，今天还未签到"));
        Screens.click(dialog, "去签到");
        assertEquals(SignInActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void T3_signInReminderAfterLoginOnce() {
        String mobile = Screens.member(BACKEND.store, "secret1");
        JPTabMainActivity main = launch();
        tab(main, 4);
        // The login screen is built from the very intent the mine tab started, so it carries
        // whatever extras the host passed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next()).setup().get();
        ((EditText) login.findViewById(R.id.et_username)).setText(mobile);
        ((EditText) login.findViewById(R.id.et_psw)).setText("secret1");
        Screens.settle();
        // The login button must be enabled once both fields hold text, or the click below would do
        // nothing.
        assertTrue(login.findViewById(R.id.tv_login).isEnabled());
        login.findViewById(R.id.tv_login).performClick();
        Screens.await(() -> !Screens.dialogsWith("签到提醒").isEmpty());
        Screens.settle();
        // After settling, exactly one reminder must be shown: logging in must not show it twice.
        assertEquals(1, Screens.dialogsWith("签到提醒").size());
    }

    @Test
    public void T3_noReminderOnceSignedToday() {
        Screens.loggedIn(BACKEND.store);
        BaseSharedPreference.init().setPrivacy(true);
        AtomicBoolean signed = new AtomicBoolean();
        // Checks in through the model before the host starts, then waits for the success callback,
        // so the backend already records today's check-in.
        MineModel.getInstance().checkin(new BaseObserver<BaseResponse, Checkin>(null, Checkin.class, false) {
            @Override
            protected void onSuccess(Checkin data) {
                signed.set(true);
            }
        });
        Screens.await(signed::get);
        Screens.launch();
        Screens.settle();
        assertTrue(Screens.dialogsWith("签到提醒").isEmpty());
    }

    /** The user answers the system's permission question. */
    private static void answerPermissions(JPTabMainActivity activity, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The system answer is a result per requested permission, so the array is sized from the
        // request and filled with the same result.
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, result);
        // On a grant, the shadow application is also told, so later permission checks agree with
        // the callback.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        }
        // Calls the host's callback directly with the last request's code, as the system would,
        // and then runs the posted follow-up work.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void T4_locationAskedOnStartDenialToasts() {
        JPTabMainActivity activity = launch();
        // Denying the location request shows the toast checked below.
        answerPermissions(activity, PackageManager.PERMISSION_DENIED);
        assertEquals("拒绝权限，不再弹出询问框，请前往APP应用设置中打开此权限", Screens.toast());
    }

    @Test
    public void T4_locationStartsWhenGranted() {
        JPTabMainActivity activity = launch();
        answerPermissions(activity, PackageManager.PERMISSION_GRANTED);
        // the location client asks its service for a fix (none comes under the test host), from its own thread
        AtomicBoolean asked = new AtomicBoolean();
        Screens.await(() -> {
            // Started services are drained on each poll, and a start of the location service class
            // is recorded in the flag.
            for (Intent service; (service = shadowOf(activity.getApplication()).getNextStartedService()) != null; ) {
                if (service.getComponent().getClassName().equals("com.amap.api.location.APSService")) {
                    asked.set(true);
                }
            }
            return asked.get();
        });
    }
}
