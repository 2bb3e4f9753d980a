package com.lm.sqi;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.ComponentName;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.lm.sqi.base.App;
import com.lm.sqi.base.AppModel;
import com.lm.sqi.base.BaseSharedPreference;
import com.lm.sqi.popup.privacy.PrivacyPopUtil;

import java.lang.reflect.Field;
import java.util.Map;

import backend.BackendServer;
import cn.bluemobi.dylan.step.step.service.StepService;

import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: one backend stand-in for the run, the app's base URL pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final BackendServer BACKEND;

    static {
        try {
            BACKEND = BackendServer.start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("com.lm.sqi.base_url", BACKEND.baseUrl);
        // addresses off this machine (e.g. the sample avatars the first commit names) go to a closed loopback port;
        // loopback itself is not proxied
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", "9");
        }
    }

    /** Each test starts as a fresh install: stored settings, the app model and the request cache are cleared. */
    @Before
    public void freshInstall() {
        BaseSharedPreference.init().clear();
        App.model = AppModel.init(App.getInstance());
        PrivacyPopUtil.upLevelPopUtil = null;
        try {
            Field cache = com.lzy.okgo.request.Request.class.getDeclaredField("CACHE");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** As the system does on a device, a bound service hands its own binder to the activity. */
    @Before
    public void bindStepService() {
        StepService service = Robolectric.buildService(StepService.class).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), StepService.class), service.onBind(new Intent()));
    }

    /** Runs what the test left posted, e.g. ButterKnife's re-enabling of clicks (a static flag that outlives the test). */
    @After
    public void runPosted() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads first). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Texts shown by the activity and by the latest dialog. */
    protected static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }
}
