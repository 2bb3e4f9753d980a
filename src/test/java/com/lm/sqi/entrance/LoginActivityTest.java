/*
 * Drives the login screen in both of its modes against the test backend. The first mode takes a
 * user name and password; the second takes a phone and SMS code after a switch. Tests type into
 * fields, wait out the debounce through Screens.settle and read the login button's enabled state.
 * They then tap and check the toast, whether the screen finished, and the token and uid in
 * App.model against the backend's token and member maps. The last test follows the agreement and
 * policy links into the web view screen.
 */
package com.lm.sqi.entrance;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.entrance.activity.LoginActivity;
import com.lm.sqi.entrance.activity.SimpleWebViewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

import static com.lm.sqi.entrance.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E3 log in by password or SMS code and register the push id; E6 the agreement and policy links. */
public class LoginActivityTest extends AppTest {

    /**
     * setup() takes the activity through create, start and resume with the given intent as its
     * starting intent.
     */
    private static LoginActivity open(Intent intent) {
        return Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private static LoginActivity open() {
        // A plain explicit intent with no extras, as opposed to one the app itself started.
        return open(new Intent(App.getInstance(), LoginActivity.class));
    }

    private static void type(LoginActivity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Waits out the fields' 500 ms debounce; then the login button shows whether it may be tapped. */
    private static boolean loginEnabled(LoginActivity activity) {
        // A check made before the debounce fires would read a stale enabled state.
        Screens.settle();
        return activity.findViewById(R.id.tv_login).isEnabled();
    }

    private static void tap(LoginActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs work the click posted, such as the mode switch or a toast.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Ties the app's state to the backend: the access token maps to a member id in tokens, and
     * that id must equal the uid the app stored.
     */
    private void assertLoggedIn(LoginActivity activity, String mobile) {
        // A successful login finishes the login screen, so the waits below only run after the
        // reply has been handled.
        Screens.await(activity::isFinishing);
        JsonObject member = BACKEND.store.members.get(BACKEND.store.tokens.get(App.model.getAccess_token()));
        assertEquals(mobile, member.get("mobile").getAsString());
        assertEquals(member.get("_id").getAsString(), App.model.getUid());
        // the push id (none on a device without push) reached the backend
        Screens.await(() -> member.has("jpush_code"));
    }

    @Test
    public void E3_loginByPasswordFromMineTab() {
        // Tapping the tab bar's fifth child (index 4) makes the app start an activity, and that
        // intent is reused to open the login screen.
        String mobile = Screens.member(BACKEND.store, "secret1");
        ((ViewGroup) Screens.launch().findViewById(R.id.tabbar)).getChildAt(4).performClick();
        LoginActivity activity = open(next());

        type(activity, R.id.et_username, mobile);
        type(activity, R.id.et_psw, "secret1");
        assertTrue(loginEnabled(activity));
        tap(activity, R.id.tv_login);
        assertLoggedIn(activity, mobile);
        assertEquals("操作成功", Screens.toast());
    }

    @Test
    public void E3_loginBySmsCode() {
        String mobile = Screens.member(BACKEND.store, "secret1");
        LoginActivity activity = open();
        // phoneLogin switches to SMS mode; the two-second idle advances the looper clock so
        // delayed work of the switch runs before visibility is checked.
        tap(activity, R.id.phoneLogin);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_phone).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ll_username).getVisibility());

        type(activity, R.id.et_phone, mobile);
        tap(activity, R.id.tv_get_code);
        Screens.await(() -> "验证码成功".equals(Screens.toast()));
        TextView getCode = activity.findViewById(R.id.tv_get_code);
        // After a sent code the button is disabled, and its text starts a resend countdown.
        assertFalse(getCode.isEnabled());
        assertTrue(getCode.getText().toString().startsWith("重新发送("));

        // Login codes are stored under type "2", as in "2:13912345678".
        type(activity, R.id.et_code, BACKEND.store.smsCodes.get("2:" + mobile));
        assertTrue(loginEnabled(activity));
        tap(activity, R.id.tv_login);
        assertLoggedIn(activity, mobile);
    }

    @Test
    public void E3_checksBeforeSending() {
        LoginActivity activity = open();
        type(activity, R.id.et_username, Screens.newMobile());
        // A five-character password keeps login disabled.
        type(activity, R.id.et_psw, "12345");
        assertFalse(loginEnabled(activity));
        // editing the user name clears the password
        type(activity, R.id.et_psw, "123456");
        type(activity, R.id.et_username, Screens.newMobile());
        // The new user name has cleared the password that was typed before it.
        assertEquals("", ((EditText) activity.findViewById(R.id.et_psw)).getText().toString());

        tap(activity, R.id.phoneLogin);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Seven digits is not a full mobile, so the code is refused before sending and the button
        // stays enabled with no countdown.
        type(activity, R.id.et_phone, "1391234");
        tap(activity, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", Screens.toast());
        assertTrue(activity.findViewById(R.id.tv_get_code).isEnabled());
    }

    @Test
    public void E3_switchToPhoneModeDisablesLogin() {
        LoginActivity activity = open();
        type(activity, R.id.et_username, Screens.newMobile());
        type(activity, R.id.et_psw, "secret1");
        assertTrue(loginEnabled(activity));
        tap(activity, R.id.phoneLogin);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The phone fields are empty after the switch, so login turns disabled even though the
        // password fields were valid.
        assertFalse(loginEnabled(activity));
    }

    @Test
    public void E3_wrongPasswordOrCodeIsRefused() {
        String mobile = Screens.member(BACKEND.store, "secret1");
        LoginActivity activity = open();
        type(activity, R.id.et_username, mobile);
        type(activity, R.id.et_psw, "secret2");
        assertTrue(loginEnabled(activity));
        tap(activity, R.id.tv_login);
        // A wrong password is refused with a toast, and the screen stays open for the SMS attempt
        // below.
        Screens.await(() -> "密码错误".equals(Screens.toast()));

        tap(activity, R.id.phoneLogin);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        type(activity, R.id.et_phone, mobile);
        type(activity, R.id.et_code, "000000");
        assertTrue(loginEnabled(activity));
        Screens.settle(); // taps within 2 s of the last are dropped
        tap(activity, R.id.tv_login);
        Screens.await(() -> "验证码错误".equals(Screens.toast()));
        assertFalse(activity.isFinishing());
        // Neither refusal stored a token.
        assertTrue(TextUtils.isEmpty(App.model.getAccess_token()));
    }

    @Test
    public void E6_readAgreementAndPolicy() {
        // launch() runs the splash, which fetches the config, so App.model holds the agreement URL
        // checked below.
        Screens.launch();
        LoginActivity activity = open();
        tap(activity, R.id.tv_agreement);
        Intent agreement = next();
        assertEquals(SimpleWebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(App.model.getAgreement_url(), agreement.getStringExtra("url"));
        assertTrue(App.model.getAgreement_url().endsWith("page/treaty.html"));
        SimpleWebViewActivity page = Robolectric.buildActivity(SimpleWebViewActivity.class, agreement).setup().get();
        // Building the web view screen from the same intent shows that it loads exactly the URL it
        // was given.
        assertEquals(App.model.getAgreement_url(), shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());

        tap(activity, R.id.tv_secret);
        // The policy link starts its own intent, whose url extra ends in the policy page.
        assertTrue(next().getStringExtra("url").endsWith("page/secret.html"));
    }

    /**
     * A depth-first search that returns the first WebView under the view, or null if there is
     * none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
