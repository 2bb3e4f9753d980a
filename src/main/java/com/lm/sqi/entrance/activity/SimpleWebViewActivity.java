/*
 * Web page screen opened through the "/mall/SimpleWebViewActivity" route, showing the page named
 * by the url extra. initWidget registers the activity as both the view client and the chrome
 * client of the AgentHelper instance. It then opens a SonicImpl session for the URL, builds the
 * AgentWeb inside the inherited linearLayout using that session, installs the JavaScript
 * interface, and finally binds the session to the web view. url must already be injected when
 * initWidget runs, because the session and the web view are both created from it.
 */
package com.lm.sqi.entrance.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Activity;
import android.webkit.WebView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.lm.sqi.webview.WebAcitivity;
import com.lm.sqi.webview.agent.AgentHelper;
import com.lm.sqi.webview.sonic.SonicImpl;

@Route(path = "/mall/SimpleWebViewActivity")
public class SimpleWebViewActivity extends WebAcitivity implements AgentHelper.ViewClient, AgentHelper.ChromeClient {

    Activity activity;

    /**
     * Filled from the "url" intent extra by the generated Autowired class. ARouter's field
     * injection needs it to be non-private.
     */
    @Autowired
    String url = "";

    @Override
    public int getContentId() {
        return super.getContentId();
    }

    @Override
    protected void initWidget() {

        activity = this;
        AgentHelper.getInstance().setChromeClient(this);
        AgentHelper.getInstance().setViewClient(this);
        // The session must exist before getAgentWeb because it is passed in. bindAgentWeb runs
        // last because it needs the mAgentWeb just created.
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


}
