package com.lm.sqi.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lm.sqi.JPTabMainActivity;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.mine.activity.SettingActivity;
import com.lm.sqi.mine.frament.MineFragment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import backend.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The ways into the Mine screens a person takes: the Mine tab, its settings, what they open. */
final class MineScreens {

    private MineScreens() {
    }

    /** A new member logged in through the app's login (nick name 小王, password secret1); its record. */
    static JsonObject login(Store store) {
        Screens.loggedIn(store);
        return store.members.get(store.tokens.get(App.model.getAccess_token()));
    }

    /** The Mine tab of the tab host, once its overview has arrived. */
    static MineFragment mineTab() {
        JPTabMainActivity main = Screens.launch();
        ((ViewGroup) main.findViewById(R.id.tabbar)).getChildAt(4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                MineFragment mine = (MineFragment) f;
                Screens.await(() -> Screens.texts(mine.getView()).contains("ID:" + App.model.getUid()));
                return mine;
            }
        }
        throw new AssertionError("no Mine tab");
    }

    /** Settings as the Mine tab's gear opens it, once its account info has arrived. */
    static SettingActivity settings() {
        MineFragment mine = mineTab();
        drain();
        mine.getView().findViewById(R.id.iv_setting).performClick();
        SettingActivity setting = next(SettingActivity.class);
        Screens.await(() -> shown(setting).contains(App.model.getNick_name()));
        return setting;
    }

    /** Taps the view and opens the screen it starts. */
    static <T extends Activity> T open(View view, Class<T> cls) {
        drain();
        view.performClick();
        return next(cls);
    }

    /** The activity started last, which must be of this class, started from its intent. */
    static <T extends Activity> T next(Class<T> cls) {
        return nextController(cls).get();
    }

    /** As next, with the controller that moves it through its lifecycle (leaving it, coming back). */
    static <T extends Activity> ActivityController<T> nextController(Class<T> cls) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = Screens.next();
        assertNotNull("nothing started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    /** Taps the view showing exactly this text, or its nearest parent that takes taps (a list row). */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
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

    /** A finger's tap on a list row (for lists that listen to touches, not clicks). */
    static void touch(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("row " + position + " not laid out", row);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the screens' 500 ms input debounce pass, then runs what it posted. */
    static void debounce() {
        try {
            Thread.sleep(700);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        Screens.settle();
    }

    static void drain() {
        while (Screens.next() != null) {
        }
    }

    /** A small image file, as a picker or camera would leave one. */
    static File image() {
        try {
            File file = File.createTempFile("pick", ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
            }
            return file;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static java.util.List<String> shown(Activity activity) {
        return Screens.texts(activity.getWindow().getDecorView());
    }
}
