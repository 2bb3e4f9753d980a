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
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import com.lm.sqi.base.App;
import com.lm.sqi.base.AppModel;
import com.lm.sqi.base.BaseSharedPreference;
import com.lm.sqi.popup.privacy.PrivacyPopUtil;

import java.lang.reflect.Field;
import java.util.Map;

import backend.BackendServer;
import cn.bluemobi.dylan.step.step.service.StepService;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.plugins.RxJavaPlugins;

import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: one backend stand-in for the run, the app's base URL pointed at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static final BackendServer BACKEND;

    /** Work the app has handed to RxJava's io and new-thread schedulers to run at once and that has not ended: its
     *  requests, each sent, answered and its reply posted to the main looper there. Timed work (a countdown's ticks) is
     *  not counted. */
    private static final AtomicInteger BACKGROUND = new AtomicInteger();

    static {
        try {
            BACKEND = BackendServer.start();
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
        System.setProperty("com.lm.sqi.base_url", BACKEND.baseUrl);
        RxJavaPlugins.setIoSchedulerHandler(AppTest::counted);
        RxJavaPlugins.setNewThreadSchedulerHandler(AppTest::counted);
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

    /** The scheduler, its immediate work counted in BACKGROUND from when it is handed over until it ends or is dropped. */
    private static Scheduler counted(Scheduler scheduler) {
        return new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = scheduler.createWorker();
                CompositeDisposable tasks = new CompositeDisposable();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        if (delay > 0) {
                            return worker.schedule(run, delay, unit);
                        }
                        BACKGROUND.incrementAndGet();
                        AtomicBoolean ended = new AtomicBoolean();
                        Runnable end = () -> {
                            if (ended.compareAndSet(false, true)) {
                                BACKGROUND.decrementAndGet();
                            }
                        };
                        Disposable task = worker.schedule(() -> {
                            try {
                                run.run();
                            } finally {
                                end.run();
                            }
                        });
                        Disposable counted = new CompositeDisposable(task, Disposables.fromRunnable(end));
                        tasks.add(counted);
                        return counted;
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                        tasks.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        };
    }

    /** True when the app has nothing in hand: no request on its way and no reply waiting on the main looper. */
    private static boolean settled() {
        return BACKGROUND.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** Runs the main looper until the condition holds and the app has settled (replies arrive on other threads first):
     *  so no reply of a request sent earlier, e.g. a screen's second load, lands after the test has gone on. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (settled() && condition.getAsBoolean()) {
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
