/*
 * Robolectric tests of a product shared as text through the clipboard. The tab host should turn
 * the text into a dialog when it comes back to the front, and the splash screen should leave it
 * alone. Each test first gets a real share text by sending the share request for product g1 and
 * waiting for its reply. It then puts that text on the clipboard before the screen under test
 * becomes active. The clipboard service is fetched before each test.
 */
package com.lm.sqi.main;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lm.sqi.AppTest;
import com.lm.sqi.JPTabMainActivity;
import com.lm.sqi.base.App;
import com.lm.sqi.bean.GoodJiaMiBean;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.entrance.Screens;
import com.lm.sqi.entrance.activity.WelcomeActivity;
import com.lm.sqi.information.mvp.model.NewsModel;
import com.lm.sqi.mall.activity.ProductDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** T5: a product shared as text through the clipboard opens when the app comes to the front. */
public class ClipboardShareTest extends AppTest {

    private ClipboardManager clipboard;

    @Before
    public void clipboard() {
        clipboard = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
    }

    /** The text another user copies when sharing product g1 (the share call of the product screen). */
    private static String sharedText() {
        // The reply comes through the observer's callback, so the text is handed out in an atomic
        // reference that the wait below checks until it is set.
        AtomicReference<String> text = new AtomicReference<>();
        NewsModel.getInstance().shareGoodJiaMi("g1", new BaseObserver<BaseResponse<GoodJiaMiBean>, GoodJiaMiBean>(null) {
            @Override
            protected void onSuccess(GoodJiaMiBean bean) {
                text.set(bean.getStr());
            }
        });
        // Without this wait the method could return null, because onSuccess has not run yet when
        // shareGoodJiaMi returns.
        Screens.await(() -> text.get() != null);
        return text.get();
    }

    @Test
    public void T5_sharedProductOpensWhenBackInFront() {
        ActivityController<JPTabMainActivity> main = Robolectric.buildActivity(JPTabMainActivity.class).setup();
        Screens.settle();
        // The host is stopped first so that the clip is set while the app is in the background.
        // The restart below is what brings it to the front.
        main.pause().stop();
        clipboard.setPrimaryClip(ClipData.newPlainText("share", sharedText()));

        main.restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the app reads the clipboard 100 ms after
        // The dialog is found by its 确定 button text, and its texts must include the title the test
        // backend stores for g1.
        Screens.await(() -> !Screens.dialogsWith("确定").isEmpty());
        View dialog = Screens.dialogsWith("确定").get(0);
        assertTrue(Screens.texts(dialog).contains(BACKEND.store.product("g1").get("title").getAsString()));
        Screens.click(dialog, "确定");
        Intent detail = Screens.next();
        assertEquals(ProductDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("g1", detail.getStringExtra("product_id"));
        // Once the dialog is accepted, the clipboard holds an empty text, so the same share is not
        // offered again.
        assertEquals("", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void T5_notAskedOnTheSplash() {
        clipboard.setPrimaryClip(ClipData.newPlainText("share", sharedText()));
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Screens.settle();
        assertTrue(Screens.dialogsWith("确定").isEmpty());
        // The shared text still contains its "$", which shows the splash neither asked about the
        // clip nor cleared it.
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().contains("$"));
    }
}
