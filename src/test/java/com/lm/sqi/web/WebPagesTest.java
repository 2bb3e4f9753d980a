/*
 * Robolectric tests for the H5 screens and the popups they can raise. Each test opens a web screen
 * by its ARouter route with a "url" extra, then calls bridge methods through js(). It checks the
 * results through the WebView shadow, the clipboard, toasts, started activities and popups. A
 * @Before method sets the invite page URL from BACKEND.baseUrl and grants camera and storage
 * permissions. Scanning is finished through scanWith, which feeds CaptureActivity's result back to
 * the host screen.
 */
package com.lm.sqi.web;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lm.sqi.R;
import com.lm.sqi.popup.notice.NoticePopUtil;
import com.lm.sqi.popup.share.SharePopUtil;
import com.lm.sqi.popup.share.ShareProductUtil;
import com.lm.sqi.popup.uplevel.UpLevelBean;
import com.lm.sqi.thinktank.TankTest;
import com.lm.sqi.thinktank.activity.InfoWebviewActivity;
import com.lm.sqi.thinktank.activity.InviteWebViewActivity;
import com.lm.sqi.thinktank.activity.TankWebViewActivity;
import com.lm.sqi.webview.WebAcitivity;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static com.lm.sqi.entrance.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The H5 pages with the app's JS bridge, the plain info pages and the share popups. */
public class WebPagesTest extends TankTest {

    /**
     * The invite page on the local server; it is set afresh before each test from BACKEND.baseUrl.
     */
    private String page;

    @Before
    public void grant() {
        page = BACKEND.baseUrl + "page/invite.html";
        // The permissions are granted up front, so scanning and picking from the gallery can go
        // ahead without a permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private InviteWebViewActivity invitePage() {
        // The page is opened by its route with the URL as the "url" extra, the same way the app's
        // tiles open it.
        return open(InviteWebViewActivity.class, ARouter.getInstance().build("/tank/InviteWebViewActivity").withString("url", page));
    }

    /** The scanner asked for: the stand-in (a phone without a scanner) answers that nothing was decoded. */
    private static void scanWith(Activity host, int requestCode) {
        ShadowActivity.IntentForResult scan = shadowOf(host).getNextStartedActivityForResult();
        // The request code tells which screen asked for the scan: 1000 for the tank page and
        // 0x1111 for the invite page.
        assertEquals(requestCode, scan.requestCode);
        // CaptureActivity is built from the very intent the host started. Its result code and
        // result intent are then handed back to the host through receiveResult, just as the system
        // would deliver them.
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        shadowOf(host).receiveResult(scan.intent, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    @Test
    public void K6_tankPageBridge() throws Exception {
        String token = login();
        TankWebViewActivity activity = open(TankWebViewActivity.class, ARouter.getInstance().build("/tank/WebViewActivity").withString("url", page));
        WebView web = webView(activity);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        // A page served from the backend's host receives the token that login() returned.
        assertEquals(token, js(web, "getToken"));

        js(web, "copy", "INV-8848");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("INV-8848", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The copy bridge both writes the clip and shows "复制成功".
        assertEquals("复制成功", toast());

        js(web, "scan");
        scanWith(activity, 1000);
        assertEquals("扫码解析失败", toast());

        // a new head image: picked from the gallery, uploaded, its address handed to the page
        js(web, "reloadHeadImage", 3);
        // reloadHeadImage posts its choice dialog to the main looper. Idling the looper first
        // makes sure ShadowDialog.getLatestDialog returns that dialog.
        shadowOf(Looper.getMainLooper()).idle();
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择").performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        File picture = File.createTempFile("head", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The gallery answers with RESULT_OK and a file Uri of the temp picture in the intent's
        // data.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload runs asynchronously, so the test waits until the page has been called back.
        await(() -> String.valueOf(shadowOf(web).getLastEvaluatedJavascript()).startsWith("uploadingImg"));
        assertTrue(shadowOf(web).getLastEvaluatedJavascript(),
                shadowOf(web).getLastEvaluatedJavascript().matches("uploadingImg\\('3','" + BACKEND.baseUrl + "img/upload\\d+\\.png'\\)"));

        // a page on another site that the view moved on to gets no token
        web.loadUrl("https://elsewhere.example/page.html");
        // After loadUrl moves the view to another host, getToken gives null.
        assertNull(js(web, "getToken"));

        js(web, "finish");
        // The finish bridge must close the activity that hosts the page.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void P1_invitePageBridge() throws Exception {
        String token = login();
        InviteWebViewActivity activity = invitePage();
        WebView web = webView(activity);
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertEquals(token, js(web, "getToken"));
        js(web, "copy", "CODE66");
        assertEquals("复制成功", toast());
        js(web, "scan");
        scanWith(activity, 0x1111);
        js(web, "finish");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void P2_infoPages() {
        InfoWebviewActivity info = open(InfoWebviewActivity.class, ARouter.getInstance().build("/tank/InfoWebviewActivity")
                .withString("title", "任务规则").withString("url", "<p>每日完成任务</p>"));
        assertTrue(texts(info).contains("任务规则"));
        // For InfoWebviewActivity the "url" extra carries the HTML itself. It is shown with
        // loadDataWithBaseURL, so the data is checked and not the last loaded URL.
        assertEquals("<p>每日完成任务</p>", shadowOf(webView(info)).getLastLoadDataWithBaseURL().data);

        // the plain page of "/webview/WebActivity", as the circle list opens its rules
        String rules = BACKEND.store.config().get("circle_url").getAsString();
        WebAcitivity plain = open(WebAcitivity.class, ARouter.getInstance().build("/webview/WebActivity").withString("url", rules));
        assertEquals(rules, shadowOf(webView(plain)).getLastLoadedUrl());
        // "‹" is the label of the page's back button; tapping it must finish the activity.
        withText(plain.getWindow().getDecorView(), "‹").performClick();
        assertTrue(plain.isFinishing());
    }

    @Test
    public void P3_posterShareEndsInShareUnavailable() throws Exception {
        InviteWebViewActivity activity = invitePage();
        // Calling setUrl with an image URL is what opens the poster share popup.
        js(webView(activity), "setUrl", BACKEND.baseUrl + "img/poster.png");
        View pop = popup();
        pop.findViewById(R.id.tv_wx).performClick();
        assertFalse(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().isShowing());
        // toast() is wrapped in String.valueOf so the check does not fail on null while the toast
        // has not appeared yet. Only the "分享失败" prefix is matched.
        await(() -> String.valueOf(toast()).startsWith("分享失败"));
    }

    @Test
    public void P4_dormantPopups() {
        login();
        InviteWebViewActivity host = invitePage();
        View anchor = host.getWindow().getDecorView();
        // a product poster from the backend; sharing it cannot be done, so no share is reported
        String product = BACKEND.store.list("products").get(0).getAsJsonObject().get("_id").getAsString();
        ShareProductUtil.getInstance().show(host, anchor, product, host);
        View poster = popup();
        assertTrue(poster.findViewById(R.id.iv_img).isShown());
        poster.findViewById(R.id.tv_wx).performClick();
        await(() -> String.valueOf(toast()).startsWith("分享失败"));
        // A failed share closes the product poster popup.
        assertFalse(poster.isShown());

        // a link share: no image, and the popup stays open when the share cannot be done
        SharePopUtil.getInstance().showContent(host, anchor,
                "{\"title\":\"邀请\",\"url\":\"" + page + "\",\"avatar\":\"\",\"content\":\"来玩\"}");
        View link = popup();
        assertFalse(link.findViewById(R.id.iv_img).isShown());
        link.findViewById(R.id.tv_qq).performClick();
        await(() -> String.valueOf(toast()).startsWith("分享失败"));
        // Unlike the poster popup, the link popup stays shown after a failed share; tv_cancle
        // closes it.
        assertTrue(link.isShown());
        link.findViewById(R.id.tv_cancle).performClick();

        // a reward notice whose picture opens its page by type (2: an H5 page)
        UpLevelBean bean = new Gson().fromJson("{\"status\":\"1\",\"sugar\":\"+5\",\"str\":\"分享奖励\",\"up_status\":\"0\","
                + "\"ad_status\":\"1\",\"type\":\"2\",\"ad_img\":\"" + BACKEND.baseUrl + "img/ad.png\",\"link_url\":\"" + page + "\"}", UpLevelBean.class);
        NoticePopUtil.getInstance().showShare(host, anchor, bean);
        View notice = popup();
        withText(notice, "+5");
        withText(notice, "分享奖励");
        // With this bean the notice popup shows the amount and text, while its "button" view stays
        // hidden.
        assertFalse(notice.findViewById(R.id.button).isShown());
        notice.findViewById(R.id.imageView2).performClick();
        assertEquals(page, start(InviteWebViewActivity.class).getIntent().getStringExtra("url"));
    }
}
