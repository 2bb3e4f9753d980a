package com.lm.sqi.webview.sonic;

import android.content.Context;
import android.util.Log;
import android.webkit.WebResourceResponse;

import com.just.agentweb.AgentWeb;

import java.io.ByteArrayInputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * A page session in the manner of VasSonic: the page is fetched while the screen is still being
 * built, and the web view is served that copy when it asks for the page, instead of waiting for a
 * second download. The page itself is loaded once the session is bound to its web agent.
 */
public class SonicImpl {

    private static final String TAG = "SonicImpl";
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private final CountDownLatch fetched = new CountDownLatch(1);
    private volatile byte[] body;
    private volatile String mimeType = "text/html";
    private volatile String encoding = "utf-8";
    private AgentWeb agentWeb;

    /**
     * The context is the screen's; the session needs nothing from it.
     */
    public SonicImpl(String url, Context context) {
        this.url = url;
    }

    /**
     * Starts fetching the page in the background; only http and https pages are fetched.
     */
    public void onCreateSession() {
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            fetched.countDown();
            return;
        }
        new Thread(() -> {
            try (Response response = CLIENT.newCall(new Request.Builder().url(url).build()).execute()) {
                ResponseBody responseBody = response.body();
                if (response.isSuccessful() && responseBody != null) {
                    MediaType type = responseBody.contentType();
                    if (type != null) {
                        mimeType = type.type() + "/" + type.subtype();
                        if (type.charset() != null) encoding = type.charset().name();
                    }
                    body = responseBody.bytes();
                }
            } catch (Exception e) {
                Log.w(TAG, "page not fetched ahead: " + url, e);
            } finally {
                fetched.countDown();
            }
        }, "sonic-session").start();
    }

    /**
     * Binds the session to the web agent, which then loads the page.
     */
    public void bindAgentWeb(AgentWeb agentWeb) {
        this.agentWeb = agentWeb;
        if (url != null && !url.isEmpty()) {
            agentWeb.getUrlLoader().loadUrl(url);
        }
    }

    /**
     * The fetched copy of the session's page, once, for the web view's request of that url; null
     * for any other request, before binding, or when the fetch failed (the web view then loads
     * the page itself). Called on the web view's loading thread, it waits a few seconds at most
     * for the fetch to end.
     */
    public WebResourceResponse requestResource(String requestUrl) {
        if (agentWeb == null || url == null || !url.equals(requestUrl)) return null;
        try {
            fetched.await(5, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return null;
        }
        byte[] page = body;
        body = null;
        return page == null ? null : new WebResourceResponse(mimeType, encoding, new ByteArrayInputStream(page));
    }
}
