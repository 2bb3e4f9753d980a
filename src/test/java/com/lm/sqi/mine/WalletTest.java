package com.lm.sqi.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lm.sqi.AppTest;
import com.lm.sqi.JPTabMainActivity;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mine.frament.MineFragment;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.HashMap;
import java.util.Map;

import backend.Store;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** A logged-in member on the Mine tab, whose tiles and menus open the wallet screens. */
public abstract class WalletTest extends AppTest {

    private static final Map<Activity, ActivityController<?>> SCREENS = new HashMap<>();
    protected MineFragment mine;
    protected JsonObject me;

    @Before
    public void openMineTab() {
        Screens.loggedIn(BACKEND.store);
        JPTabMainActivity main = Screens.launch();
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = (MineFragment) f;
            }
        }
        await(() -> Screens.texts(mine.getView()).contains("我的余额"));
        me = BACKEND.store.members.get(App.model.getUid());
        while (Screens.next() != null) {
            // the launch's own screens
        }
    }

    /** Adds to (or takes from) the member's balance of a kind, as a top-up or a purchase would. */
    protected void give(String kind, double amount, String title) {
        BACKEND.store.move(me, kind, amount, title, "");
    }

    protected double balance(String kind) {
        return Store.balance(me, kind);
    }

    /** Taps a tile or menu entry of the Mine tab and opens the screen it asks for. */
    protected <T extends Activity> T fromMine(String text) {
        touch(mine.getView(), text);
        return started();
    }

    /** Opens the screen the app asked to start last. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T started() {
        Intent intent = Screens.next();
        assertNotNull("no screen started", intent);
        try {
            Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
            SCREENS.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The screen comes to the front again, as when the one opened over it closes. */
    protected static void back(Activity activity) {
        SCREENS.get(activity).pause().resume();
    }

    /** Waits until the screen shows the text. */
    protected static void shows(Activity activity, String text) {
        await(() -> texts(activity).contains(text));
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    protected static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** A finger's tap on the middle of the view that shows the text, scrolled into sight (list rows take touches). */
    protected static void touch(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            scrollLists(root);
            view = find(root, text);
        }
        assertNotNull("no " + text, view);
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        View window = root.getRootView();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void touch(Activity activity, String text) {
        touch(activity.getWindow().getDecorView(), text);
    }

    /** Scrolls the lists to their last rows, as a finger would to reach a footer. */
    private static void scrollLists(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            ((RecyclerView) view).scrollToPosition(((RecyclerView) view).getAdapter().getItemCount() - 1);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                scrollLists(((ViewGroup) view).getChildAt(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && TextUtils.equals(text, ((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
