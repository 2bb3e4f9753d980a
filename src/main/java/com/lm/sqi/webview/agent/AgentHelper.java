package com.lm.sqi.webview.agent;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.just.agentweb.AgentWeb;
import com.lm.sqi.webview.sonic.SonicImpl;

/**
 * Builds the web agent of the web screens. The screen registers itself as view and chrome client
 * first; getAgentWeb hands them to the new web view and forgets them.
 */
public class AgentHelper {

    private static AgentHelper agentHelper;
    private ViewClient viewClient;
    private ChromeClient chromeClient;

    public static AgentHelper getInstance() {
        if (agentHelper == null) {
            agentHelper = new AgentHelper();
        }
        return agentHelper;
    }

    /**
     * Told when a page has finished loading.
     */
    public interface ViewClient {
        void onPageFinished(WebView view, String url);
    }

    /**
     * Told the loading progress and the page title.
     */
    public interface ChromeClient {
        void onProgressChanged(WebView view, int newProgress);

        void onReceivedTitle(WebView view, String title);
    }

    public void setViewClient(ViewClient viewClient) {
        this.viewClient = viewClient;
    }

    public void setChromeClient(ChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    /**
     * Puts a web view filling parent into it. Without a session the url loads at once; with one,
     * the page loads when the session is bound (SonicImpl.bindAgentWeb) and is served from the
     * session's copy when that is ready.
     */
    public AgentWeb getAgentWeb(Activity activity, ViewGroup parent, SonicImpl sonicImpl, String url) {
        ViewClient pageClient = viewClient;
        ChromeClient progressClient = chromeClient;
        // The clients are held by the web view from here on, not by this shared helper.
        viewClient = null;
        chromeClient = null;
        return AgentWeb.with(activity)
                .setAgentWebParent(parent, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .closeIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        if (progressClient != null) progressClient.onProgressChanged(view, newProgress);
                    }

                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        super.onReceivedTitle(view, title);
                        if (progressClient != null) progressClient.onReceivedTitle(view, title);
                    }
                })
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                        if (sonicImpl != null) {
                            WebResourceResponse response = sonicImpl.requestResource(request.getUrl().toString());
                            if (response != null) return response;
                        }
                        return super.shouldInterceptRequest(view, request);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        if (pageClient != null) pageClient.onPageFinished(view, url);
                    }
                })
                .createAgentWeb()
                .ready()
                .go(sonicImpl == null ? url : null);
    }
}
