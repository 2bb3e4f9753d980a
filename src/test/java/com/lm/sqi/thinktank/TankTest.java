package com.lm.sqi.thinktank;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.Postcard;
import com.lm.sqi.AppTest;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lm.sqi.entrance.entity.EntranceEntity;
import com.lm.sqi.entrance.entity.EntranceResultEntity;
import com.lm.sqi.entrance.mvp.model.EntranceModel;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Base of the think-tank and web-page tests: a member logged in, routes opened, views found. */
public abstract class TankTest extends AppTest {

    private static int members;

    /** Registers a new member and logs in through the app's entrance model; App.model holds the token. */
    protected static String login() {
        String mobile = String.format("1391414%04d", ++members);
        EntranceEntity register = new EntranceEntity(mobile, "1", BACKEND.store.issueSmsCode(mobile, "1"));
        register.setPassword("123456");
        register.setConfirm_password("123456");
        String[] token = {null};
        EntranceModel.getInstance().register(register, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity r) {
                EntranceEntity login = new EntranceEntity(mobile, "1", "");
                login.setPassword("123456");
                EntranceModel.getInstance().login(login, new HttpApi.ResponseCallback<EntranceResultEntity>() {
                    @Override
                    protected void onSuccess(EntranceResultEntity r) {
                        token[0] = r.getResult_data().getAccess_token();
                    }
                });
            }
        });
        await(() -> token[0] != null);
        App.model.setAccess_token(token[0]);
        return token[0];
    }

    /** Navigates the postcard as the app does and starts the activity it asked for. */
    protected static <T extends Activity> T open(Class<T> cls, Postcard postcard) {
        postcard.navigation();
        return start(cls);
    }

    /** Starts the activity the app asked for last, which must be of cls. */
    protected static <T extends Activity> T start(Class<T> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The views of the class under root. */
    protected static <T extends View> List<T> find(View root, Class<T> cls) {
        List<T> found = new ArrayList<>();
        if (cls.isInstance(root)) {
            found.add(cls.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), cls));
            }
        }
        return found;
    }

    /** The visible view under root showing the text. */
    protected static TextView withText(View root, String text) {
        for (TextView view : find(root, TextView.class)) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                return view;
            }
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Clicks the view showing the text, or the nearest of its parents that takes clicks. */
    protected static void tap(View root, String text) {
        View view = withText(root, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** As AppTest's, letting the clock run a frame each round so that lists lay out their rows. */
    public static void await(BooleanSupplier condition) {
        AppTest.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        });
    }

    protected static WebView webView(Activity activity) {
        return find(activity.getWindow().getDecorView(), WebView.class).get(0);
    }

    /** Calls a method of the page's JS bridge object as the page's script would. */
    protected static Object js(WebView webView, String method, Object... args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("android");
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(method)) {
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        throw new AssertionError("no bridge method " + method);
    }

    /** The content of the popup window shown last, once it is showing. */
    protected static View popup() {
        await(() -> {
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return popup != null && popup.isShowing();
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The window on screen that holds this view, once it is showing: another popup may have opened over it. */
    protected static View popup(int id) {
        List<View> found = new ArrayList<>();
        await(() -> {
            WindowManagerGlobal global = WindowManagerGlobal.getInstance();
            for (String name : global.getViewRootNames()) {
                if (global.getRootView(name).findViewById(id) != null) {
                    found.add(global.getRootView(name));
                }
            }
            return !found.isEmpty();
        });
        return found.get(0);
    }
}
