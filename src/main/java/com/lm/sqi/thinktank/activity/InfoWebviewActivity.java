/*
 * Shows a block of HTML passed in through the router: the injected title goes in the title bar and
 * the injected url string is rendered in a WebView. initWidget reads both the bound views and the
 * injected fields, so binding and injection must be done before it runs.
 */
package com.lm.sqi.thinktank.activity;

import android.webkit.WebView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

@Route(path = "/tank/InfoWebviewActivity")
public class InfoWebviewActivity extends BaseMvpAcitivity {
    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.wv_info)
    WebView wvinfo;
    @Autowired
    String title = "";
    @Autowired
    String url = "";

    @Override
    protected void initWidget() {
        // The listener ignores which action fired, so any title-bar action closes the screen.
        titlebar.setListener((view, action, extra) -> finish());
        titlebar.getCenterTextView().setText(title);
        setwebview(url);
    }

    // The "url" extra carries HTML content, not an address
    private void setwebview(String url) {
        // With a null base URL, relative links in the markup have no site to resolve against.
        wvinfo.loadDataWithBaseURL(null, url, "text/html", "utf-8", null);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    public BaseContract.BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseContract.BaseView createView() {
        return null;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_info_webview;
    }
}
