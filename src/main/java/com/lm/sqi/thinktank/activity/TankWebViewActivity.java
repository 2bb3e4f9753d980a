/*
 * Shows a routed page in an AgentWeb view backed by a Sonic session, and exposes a JavaScript
 * object named "android" to the page. Through it the page can read the access token, copy text,
 * open a barcode scanner, pick and upload an avatar, show a share poster and close the activity.
 * Results go back to the page as JavaScript calls: scan_return after a scan result reaches
 * onActivityResult, and uploadingImg after an avatar upload succeeds. initWidget creates the Sonic
 * session before building the AgentWeb from it.
 */
package com.lm.sqi.thinktank.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.just.agentweb.AgentWeb;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.util.SelectAvatarAlertDialog;
import com.lm.sqi.component_base.util.utilcode.util.LogUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mine.bean.UploadHeadBean;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.lm.sqi.popup.share.SharePopUtil;
import com.lm.sqi.webview.WebAcitivity;
import com.lm.sqi.webview.agent.AgentHelper;
import com.lm.sqi.webview.sonic.SonicImpl;
import com.uuzuche.lib_zxing.activity.CaptureActivity;

import java.io.File;
import java.util.Objects;

@Route(path = "/tank/WebViewActivity")
public class TankWebViewActivity extends WebAcitivity implements AgentHelper.ViewClient, AgentHelper.ChromeClient,
        SelectAvatarAlertDialog.SelectAvatarListener {
    String url = "";
    Activity activity;
    private SelectAvatarAlertDialog avatarAlertDialog;
    /**
     * Set by reloadHeadImage from the page and sent back unchanged in the uploadingImg call after
     * the upload.
     */
    private int keyParams;//替换头像时候需要的参数

    @Override
    public int getContentId() {
        return super.getContentId();
    }

    @Override
    protected void initWidget() {
        activity = this;
        avatarAlertDialog = new SelectAvatarAlertDialog(mActivity);
        avatarAlertDialog.setSelectAvatarListener(this);
        AgentHelper.getInstance().setChromeClient(this);
        AgentHelper.getInstance().setViewClient(this);
        // The session must exist before getAgentWeb receives it; bindAgentWeb later links the
        // built view back to the session.
        mSonicImpl = new SonicImpl(url, this);
        mSonicImpl.onCreateSession();
        mAgentWeb = AgentHelper.getInstance().getAgentWeb(this, linearLayout, mSonicImpl, url);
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
        // The superclass registers its interfaces first; this object is then added under the name
        // "android".
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new JsInterFace(mAgentWeb, this));
    }

    // 转义后再放入 JS 单引号字符串中，防止扫码内容注入脚本
    private static String escapeJs(String str) {
        if (str == null) {
            return null;
        }
        // Backslashes are doubled first so that the backslashes added for quotes and line breaks
        // are not doubled again; for example a'b\c becomes a\'b\\c.
        return str.replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the avatar dialog before the scan request code 1000 is checked.
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1000) {
            if (null == data) {
                return;
            }
            Bundle bundle = data.getExtras();
            if (bundle == null) {
                return;
            }
            // result_type 1 carries the decoded text in result_string, 2 means decoding failed,
            // and other values are ignored.
            if (bundle.getInt("result_type") == 1) {
                String result = bundle.getString("result_string");
                mAgentWeb.getJsAccessEntrace().quickCallJs("scan_return('" + escapeJs(result) + "')");
            } else if (bundle.getInt("result_type") == 2) {
                showToast("扫码解析失败");
            }
        }
    }

    class JsInterFace {
        private AgentWeb agentWeb;
        private Context context;

        public JsInterFace(AgentWeb agentWeb, Context context) {
            this.agentWeb = agentWeb;
            this.context = context;
        }

        @JavascriptInterface //sdk17版本以上加上注解
        public String getToken() {
            // Returns null instead of the token when InviteWebViewActivity.isTrustedPage rejects
            // the current page for url.
            if (!InviteWebViewActivity.isTrustedPage(TankWebViewActivity.this, agentWeb, url)) {
                return null;
            }
            return App.model.getAccess_token();
        }

        @JavascriptInterface
        public void copy(String str) {
            LogUtils.e(str);
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText("tag", str);
            // requireNonNull throws if no clipboard service is returned.
            Objects.requireNonNull(cm).setPrimaryClip(mClipData);
            ToastUtils.showShort("复制成功");
        }


        @JavascriptInterface
        public void scan() {
            // The scanner starts with request code 1000 only when camera access is granted; a
            // denial does nothing.
            rxPermissions.requestEach(Manifest.permission.CAMERA)
                    .subscribe(permission -> {
                        if (permission.granted) {
                            Intent intent = new Intent(getContext(), CaptureActivity.class);
                            startActivityForResult(intent, 1000);
                        }
                    });
        }

        @JavascriptInterface //sdk17版本以上加上注解
        public void reloadHeadImage(int keyParams) {
            TankWebViewActivity.this.keyParams = keyParams;
            // JavaScript interface methods run off the main thread, so the dialog is shown through
            // runOnUiThread.
            runOnUiThread(() -> avatarAlertDialog.show());
        }

        @JavascriptInterface //sdk17版本以上加上注解
        public void finish() {
            // Finishes the activity through the saved reference; this inner method's own name
            // would otherwise shadow the activity's finish.
            activity.finish();
        }

        @JavascriptInterface
        public void setUrl(String url) {
            // The url parameter shadows the activity's url field; it is handed to the poster popup
            // anchored on titleBar.
            runOnUiThread(() ->
                    SharePopUtil.getInstance().showPoster(mActivity, titleBar, url)
            );
        }
    }

    @Override
    public void selectAvatarSuccess(File file, Uri uri) {
        MineModel.getInstance()
                .uploadImage(file, new BaseObserver<BaseResponse, UploadHeadBean>(null, UploadHeadBean.class) {
                    @Override
                    protected void onSuccess(UploadHeadBean bean) {
                        String url = "";
                        // An empty list leaves url empty, so the page still receives keyParams
                        // with an empty address.
                        if (bean.getList().size() > 0)
                            url = bean.getList().get(0);
                        mAgentWeb.getJsAccessEntrace().quickCallJs("uploadingImg('" + keyParams + "','" + url + "')");
                    }
                });
    }
}
