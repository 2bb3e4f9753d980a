/*
 * Web screen that loads the injected url through a Sonic session and AgentWeb. Through an object
 * named "android", page scripts can read the access token, copy text, open a share poster, launch
 * a camera capture screen or close the screen. initWidget registers this activity as the helper's
 * clients, starts the session, builds AgentWeb in the base layout, adds the bridge, and then binds
 * the session to AgentWeb. Token reads are allowed only while the shown page's scheme, host and
 * port match the injected url.
 */
package com.lm.sqi.thinktank.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.util.utilcode.util.LogUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.popup.share.SharePopUtil;
import com.lm.sqi.webview.WebAcitivity;
import com.lm.sqi.webview.agent.AgentHelper;
import com.lm.sqi.webview.sonic.SonicImpl;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.util.Objects;
import java.util.concurrent.FutureTask;

@Route(path = "/tank/InviteWebViewActivity")
public class InviteWebViewActivity extends WebAcitivity implements AgentHelper.ViewClient, AgentHelper.ChromeClient {
    /**
     * Set to this in initWidget; the bridge's finish relies on it.
     */
    Activity activity;
    @Autowired
    String url = "";

    public InviteWebViewActivity() {
    }

    @Override
    public int getContentId() {
        return super.getContentId();
    }

    @Override
    protected void initWidget() {
        activity = this;
        AgentHelper.getInstance().setChromeClient(InviteWebViewActivity.this);
        AgentHelper.getInstance().setViewClient(InviteWebViewActivity.this);
        // The session uses the same url that AgentWeb loads. It starts before the web view exists
        // and is bound to AgentWeb only after the bridge is added.
        mSonicImpl = new SonicImpl(url, this);
        mSonicImpl.onCreateSession();
        mAgentWeb = AgentHelper.getInstance().getAgentWeb(InviteWebViewActivity.this, linearLayout, mSonicImpl, url);
        // This call must follow getAgentWeb, because setJsInterface dereferences mAgentWeb.
        setJsInterface();
        mSonicImpl.bindAgentWeb(mAgentWeb);
    }

    @Override
    protected void processLogic() {
        super.processLogic();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
    }

    @Override
    protected void setJsInterface() {
        super.setJsInterface();
        mAgentWeb.getJsInterfaceHolder().
                addJavaObject("android", new JsInterFace(mAgentWeb, this));
    }

    /**
     * Whether the page now shown in agentWeb has the scheme, host and port of expectedUrl.
     */
    static boolean isTrustedPage(Activity activity, AgentWeb agentWeb, String expectedUrl) {
        // Bridge calls run off the UI thread, but the WebView's url has to be read on the UI
        // thread. The read is therefore posted there as a FutureTask, and get blocks until it has
        // run. If the caller is already on the UI thread, runOnUiThread runs the task at once, so
        // get returns without waiting.
        FutureTask<String> task = new FutureTask<>(() -> agentWeb.getWebCreator().getWebView().getUrl());
        activity.runOnUiThread(task);
        try {
            // A null url or an interrupted wait ends in the catch and yields false.
            Uri current = Uri.parse(task.get());
            Uri expected = Uri.parse(expectedUrl);
            // A page on the same host with another path passes, and the host is compared without
            // regard to case. The same host over http, when https is expected, fails on scheme. An
            // explicit port 8443 fails against an unstated port, because getPort reports an
            // unstated port as -1.
            return current.getHost() != null
                    && current.getHost().equalsIgnoreCase(expected.getHost())
                    && Objects.equals(current.getScheme(), expected.getScheme())
                    && current.getPort() == expected.getPort();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A non-static inner class, so its methods can reach the activity's url, rxPermissions and
     * runOnUiThread.
     */
    class JsInterFace {
        private AgentWeb agentWeb;
        private Context context;

        public JsInterFace(AgentWeb agentWeb, Context context) {
            this.agentWeb = agentWeb;
            this.context = context;
        }

        @JavascriptInterface
        public void reloadHeadImage(int page) {
        }

        @JavascriptInterface
        public String getToken() {
            // Script gets null unless the page now shown shares scheme, host and port with the
            // injected url.
            if (!isTrustedPage(InviteWebViewActivity.this, agentWeb, url)) {
                return null;
            }
            return App.model.getAccess_token();
        }

        @JavascriptInterface
        public void setUrl(String url) {
            // The popup touches views, so it is posted to the UI thread. The parameter url hides
            // the activity's url field.
            runOnUiThread(() -> SharePopUtil.getInstance().showPoster(mActivity, titleBar, url));
        }

        @JavascriptInterface
        public void copy(String name) {
            LogUtils.e(name);
            ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("tag", name);
            Objects.requireNonNull(cmb).setPrimaryClip(mClipData);
            ToastUtils.showShort("复制成功");
        }

        @JavascriptInterface
        public void scan() {
            // requestEach emits one result per permission. The capture screen opens only when
            // camera access is granted, and a denial does nothing.
            rxPermissions
                    .requestEach(Manifest.permission.CAMERA)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            Intent intent = new Intent(getContext(), CaptureActivity.class);
                            startActivityForResult(intent, 0x1111);
                        }
                    });
        }

        @JavascriptInterface
        public void finish() {
            // Inside this class a bare finish() would call this same method again, so the activity
            // is called explicitly.
            activity.finish();
        }
    }
}
