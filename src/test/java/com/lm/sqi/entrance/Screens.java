package com.lm.sqi.entrance;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;
import android.widget.Toast;

import com.lm.sqi.AppTest;
import com.lm.sqi.JPTabMainActivity;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.base.AppModel;
import com.lm.sqi.base.BaseSharedPreference;
import com.lm.sqi.component_base.okgo.HttpApi;
import com.lm.sqi.entrance.activity.WelcomeActivity;
import com.lm.sqi.entrance.entity.EntranceEntity;
import com.lm.sqi.entrance.entity.EntranceResultEntity;
import com.lm.sqi.entrance.mvp.model.EntranceModel;
import com.lm.sqi.popup.privacy.PrivacyPopUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import backend.Store;

import static org.robolectric.Shadows.shadowOf;

/** Helpers of the entrance and main-tab tests: a fresh install, members, and what a person sees and taps. */
public final class Screens {

    private Screens() {
    }


    /** As AppTest's: runs the main looper until the condition holds and the app has settled. */
    public static void await(BooleanSupplier condition) {
        AppTest.await(condition);
    }

    /** Lets a second of the forms' debounce pass, then runs until every reply has come and run. */
    public static void settle() {
        for (int i = 0; i < 25; i++) {
            pause(40);
        }
        await(() -> true);
    }

    /** Real time for other threads (SystemClock.sleep only moves the main looper's clock), then the main looper runs. */
    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app from its splash (which fetches the config) to the main tabs, skipping the countdown. */
    public static JPTabMainActivity launch() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        TextView skip = welcome.findViewById(R.id.tv_skip);
        await(() -> skip.getText().toString().contains("(")); // the config has come: the countdown runs
        skip.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return Robolectric.buildActivity(JPTabMainActivity.class, next()).setup().get();
    }

    /** The next activity the app asked to start. */
    public static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static String newMobile() {
        return String.format("139%08d", new Random().nextInt(100000000));
    }

    /** Registers a member through the app's own register call, with the code the backend sent. */
    public static String member(Store store, String password) {
        String mobile = newMobile();
        EntranceEntity entity = new EntranceEntity(mobile, "1", store.issueSmsCode(mobile, "1"));
        entity.setPassword(password);
        entity.setConfirm_password(password);
        entity.setNick_name("小王");
        entity.setParent_mobile("");
        entity.setAccess_token("");
        AtomicBoolean done = new AtomicBoolean();
        EntranceModel.getInstance().register(entity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity result) {
                done.set(true);
            }
        });
        await(done::get);
        return mobile;
    }

    /** A new member logged in through the app's login call, the token kept as the login screen keeps it. */
    public static void loggedIn(Store store) {
        EntranceEntity entity = new EntranceEntity();
        entity.setMobile(member(store, "secret1"));
        entity.setPassword("secret1");
        entity.setAccess_token("");
        EntranceModel.getInstance().login(entity, new HttpApi.ResponseCallback<EntranceResultEntity>() {
            @Override
            protected void onSuccess(EntranceResultEntity result) {
                App.model.setAccess_token(result.getResult_data().getAccess_token());
            }
        });
        await(() -> !TextUtils.isEmpty(App.model.getAccess_token()));
    }

    /** The text of the latest toast (utilcode's toasts carry it in their own view). */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.join("", texts(toast.getView()));
    }

    /** The content of the latest popup window on screen, or null. */
    public static View popup() {
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        View found = null;
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            if (root.getClass().getName().contains("Popup")) {
                found = root;
            }
        }
        return found;
    }

    /** The showing dialogs that hold this text. */
    public static List<View> dialogsWith(String text) {
        List<View> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View root = dialog.getWindow().getDecorView();
            if (dialog.isShowing() && texts(root).contains(text)) {
                found.add(root);
            }
        }
        return found;
    }

    /** The visible texts under a view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        find(view, null, texts);
        return texts;
    }

    /** Taps the view that shows this text. */
    public static void click(View root, String text) {
        View view = find(root, text, new ArrayList<>());
        if (view == null) {
            throw new AssertionError("no " + text);
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the link whose text is given, as a finger on the link would. */
    public static void clickLink(TextView view, String linkText) {
        Spanned text = (Spanned) view.getText();
        for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)).toString().equals(linkText)) {
                span.onClick(view);
                return;
            }
        }
        throw new AssertionError("no link " + linkText);
    }

    /** Collects the visible texts; returns the first view showing text, if one is asked for. */
    private static View find(View view, String text, List<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
            if (texts.get(texts.size() - 1).equals(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, texts);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
