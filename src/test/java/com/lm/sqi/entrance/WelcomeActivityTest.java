/*
 * Robolectric tests of the splash screen. Each test builds WelcomeActivity, drives the main
 * looper's clock by hand, and then checks which activity the shadow application recorded as
 * started next. The tests cover three cases: the countdown running out, the skip button, and the
 * device being offline.
 */
package com.lm.sqi.entrance;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.lm.sqi.AppTest;
import com.lm.sqi.JPTabMainActivity;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.entrance.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** E1: the splash fetches the global config, counts down and opens the main tab screen. */
public class WelcomeActivityTest extends AppTest {

    /**
     * Sets up the splash and blocks until the skip label contains "(". A bracket appears only once
     * the countdown has begun, so the config request has been answered by then.
     */
    private WelcomeActivity start() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity activity = controller.get();
        await(() -> ((TextView) activity.findViewById(R.id.tv_skip)).getText().toString().contains("("));
        return activity;
    }

    /**
     * Robolectric hands out each recorded start once, so a second call returns the next start or
     * null. The assertNull checks rely on this.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void E1_countdownOpensMainTabsWithConfigStored() {
        WelcomeActivity activity = start();
        // These values can only be in App.model because the splash stored the global config that
        // the test backend served.
        assertEquals("源豆", App.model.getCoin_name());
        assertEquals("c1", App.model.getCity_id());
        assertEquals("首页", App.model.getMenu_1());
        // The countdown has not yet run out, so nothing has been opened.
        assertNull(nextStarted());

        // Moving the paused main looper three seconds ahead lets the countdown finish and fire the
        // jump to the tab screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent intent = nextStarted();
        assertEquals(JPTabMainActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void E1_skipOpensMainTabsAtOnce() {
        WelcomeActivity activity = start();
        activity.findViewById(R.id.tv_skip).performClick();
        // The click queues work on the main looper, and it runs only when the looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(JPTabMainActivity.class.getName(), nextStarted().getComponent().getClassName());
        // the countdown was cancelled: nothing more opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // The looper was idled four seconds past the countdown length and nothing new started,
        // which shows the timer was stopped after the skip.
        assertNull(nextStarted());
    }

    @Test
    public void E1_offlineShowsNoNetworkDialog() {
        // A null active network makes the app see no connection before the splash is built.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Running pending tasks lets the no-network dialog be shown before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(activity).contains("检测到当前无网络，请连接网络"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // Even after the countdown's time has passed, the offline splash has opened nothing.
        assertNull(nextStarted());
    }
}
