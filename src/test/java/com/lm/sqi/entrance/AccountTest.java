/*
 * Drives the register and reset-password screens as a person would. Each test opens its screen
 * through the login screen's link, types into the fields, reads the SMS code out of the test
 * backend's store and taps submit. It then checks the toast, the next started activity and what
 * the backend stored. Every tap idles the main looper so that work posted by the click runs before
 * the next step. Waits go through Screens, so replies arriving on other threads have run before an
 * assertion reads them.
 */
package com.lm.sqi.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.entrance.activity.FindPSWActivity;
import com.lm.sqi.entrance.activity.LoginActivity;
import com.lm.sqi.entrance.activity.RegisterActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.lm.sqi.entrance.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E4 register an account, E5 reset a forgotten password: both opened from the login screen. */
public class AccountTest extends AppTest {

    /** Opens the screen as the login screen's link does. */
    private static <T extends Activity> T fromLogin(Class<T> cls, int link) {
        // setup() carries the login screen through create, start and resume, so its views exist
        // and can be clicked.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(link).performClick();
        // Idling lets the click's startActivity be recorded before next() reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = next();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // The target is built from the exact intent the login screen started, so any extras it
        // added reach the new screen.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted, such as a toast for input rejected before any request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The code the backend sent to the phone, read as a person reads it there. */
    private String smsCode(Activity activity, String type, String mobile) {
        // The mobile is typed first because the get-code button works from the phone field. The
        // type is "1" for register and "3" for reset, so the store key looks like "1:13912345678".
        type(activity, R.id.et_phone, mobile);
        tap(activity, R.id.tv_get_code);
        // Waiting for the success toast also waits for the backend to have stored the code.
        Screens.await(() -> "验证码成功".equals(Screens.toast()));
        // Yields null if the backend holds no code under this type and mobile.
        return BACKEND.store.smsCodes.get(type + ":" + mobile);
    }

    /** Waits out the fields' 500 ms debounce; then the submit button shows whether it may be tapped. */
    private static boolean submitEnabled(Activity activity) {
        // settle() passes about one second of real time (25 pauses of 40 ms) and then waits for
        // every reply, so the button state read next is final.
        Screens.settle();
        return activity.findViewById(R.id.tv_register).isEnabled();
    }

    @Test
    public void E4_registerOpensLogin() {
        RegisterActivity activity = fromLogin(RegisterActivity.class, R.id.tv_register);
        // The backend lives for the whole run, so a random mobile keeps this test clear of numbers
        // that other tests registered.
        String mobile = Screens.newMobile();
        type(activity, R.id.et_username, "小李");
        type(activity, R.id.et_code, smsCode(activity, "1", mobile));
        type(activity, R.id.et_psw, "abc123");
        type(activity, R.id.et_psw2, "abc123");
        assertTrue(submitEnabled(activity));
        tap(activity, R.id.tv_register);

        // Success finishes the register screen, and the next started activity is the login screen.
        Screens.await(activity::isFinishing);
        assertEquals("操作成功", Screens.toast());
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
        // The member is looked up by the uid the app stored after registering, so this also checks
        // that the uid matches the backend's key.
        JsonObject member = BACKEND.store.members.get(App.model.getUid());
        assertEquals(mobile, member.get("mobile").getAsString());
        assertEquals("小李", member.get("nick_name").getAsString());
    }

    @Test
    public void E4_checksAndRefusals() {
        RegisterActivity activity = fromLogin(RegisterActivity.class, R.id.tv_register);
        // Five digits is rejected before any request, which is why the toast is read right after
        // the tap without waiting.
        type(activity, R.id.et_phone, "12345");
        tap(activity, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", Screens.toast());

        // Registering this mobile first makes the backend refuse the second registration below.
        String taken = Screens.member(BACKEND.store, "abc123");
        type(activity, R.id.et_username, "小李");
        type(activity, R.id.et_code, smsCode(activity, "1", taken));
        type(activity, R.id.et_psw, "abc123");
        // The confirmation differs by one character, which keeps submit disabled and raises the
        // mismatch toast.
        type(activity, R.id.et_psw2, "abc124");
        assertFalse(submitEnabled(activity));
        assertEquals("两次输入的密码不一致", Screens.toast());

        type(activity, R.id.et_psw2, "abc123");
        assertTrue(submitEnabled(activity));
        tap(activity, R.id.tv_register);
        Screens.await(() -> "该手机号已注册".equals(Screens.toast()));
        // A refused registration leaves the screen open.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void E5_resetForgottenPassword() {
        String mobile = Screens.member(BACKEND.store, "old123");
        FindPSWActivity activity = fromLogin(FindPSWActivity.class, R.id.tv_forget_psw);
        // Type "3" requests the reset code; no phone is typed into the reset form beyond what
        // smsCode enters.
        type(activity, R.id.et_code, smsCode(activity, "3", mobile));
        type(activity, R.id.et_psw, "new123");
        type(activity, R.id.et_psw2, "new123");
        assertTrue(submitEnabled(activity));
        tap(activity, R.id.tv_register);
        Screens.await(() -> "操作成功".equals(Screens.toast()));
        // Unlike registration, a successful reset keeps the screen open.
        assertFalse(activity.isFinishing());
        // Members are keyed by id, so the member is found by its mobile instead; get() throws if
        // none matches.
        JsonObject member = BACKEND.store.members.values().stream()
                .filter(m -> m.get("mobile").getAsString().equals(mobile)).findFirst().get();
        assertEquals("new123", member.get("password").getAsString());
    }

    @Test
    public void E5_checksAndWrongCode() {
        String mobile = Screens.member(BACKEND.store, "old123");
        FindPSWActivity activity = fromLogin(FindPSWActivity.class, R.id.tv_forget_psw);
        // A real code is requested so the backend has one on file, but "000000" is typed in its
        // place.
        smsCode(activity, "3", mobile);
        type(activity, R.id.et_code, "000000");
        type(activity, R.id.et_psw, "new123");
        type(activity, R.id.et_psw2, "new124");
        assertFalse(submitEnabled(activity));
        assertEquals("两次输入的密码不一致", Screens.toast());
        type(activity, R.id.et_psw2, "new123");
        assertTrue(submitEnabled(activity));
        tap(activity, R.id.tv_register);
        Screens.await(() -> "验证码错误".equals(Screens.toast()));
    }
}
