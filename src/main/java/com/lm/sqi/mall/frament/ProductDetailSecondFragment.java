/*
 * Shows a product's rich text and image detail by loading its HTML string into a WebView.
 * initWidget configures the WebView once. When the detail callback fires, onProductIntroShow
 * pushes that product's HTML into it. The spec callback and the lifecycle hooks either do nothing
 * or only log.
 */
package com.lm.sqi.mall.frament;

import android.graphics.Color;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvc.BaseMvcFragment;
import com.lm.sqi.mall.dialog.listener.OnGetDetailInfoListener;
import com.lm.sqi.mall.entity.ProductDetailEntity;
import com.lm.sqi.mall.entity.ProductDetailSpecEntity;

/**
 * 图文详情
 */
public class ProductDetailSecondFragment extends BaseMvcFragment implements OnGetDetailInfoListener
{

    @BindView(R.id.wb_detail)
    WebView wbDetail;


    @Override
    public int getContentId() {
        return R.layout.fragment_product_detail_second;
    }

    @Override
    protected void processLogic() {

    }



    @Override
    protected void initWidget() {
        // Sets a white status bar for the host activity whenever this page's widgets are set up.
        AView.Companion.setStatusBar(getActivity(), true, Color.parseColor("#ffffff"));
        //促使JS可用
        wbDetail.getSettings().setJavaScriptEnabled(true);
        //设置允许JS弹窗
        wbDetail.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_DEFAULT uses a cached resource while it is still valid and goes to the network
        // otherwise.
        wbDetail.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置支持DOM Storage
        wbDetail.getSettings().setDomStorageEnabled(true);
        // With a wide viewport and overview mode together, a page wider than the screen is scaled
        // down to fit the view's width.
        wbDetail.getSettings().setUseWideViewPort(true);
        wbDetail.getSettings().setLoadWithOverviewMode(true);
        //用户不可缩放
        wbDetail.getSettings().setBuiltInZoomControls(false);

        //设置优先级
        wbDetail.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        //支持定位
        wbDetail.getSettings().setGeolocationEnabled(true);
        //允许加载本地文件html  file协议
        wbDetail.getSettings().setAllowFileAccess(true);
        //不保存密码
        wbDetail.getSettings().setSavePassword(false);
    }

    @Override
    protected void initEventAndData() {

    }

    /**
     * A spec selection does not change this page, so the callback is left empty.
     */
    @Override
    public void onSelectDemension(ProductDetailSpecEntity.SpecList data) {

    }

    @Override
    public void onProductIntroShow(ProductDetailEntity data) {
        // A null entity is ignored, so the WebView keeps whatever it showed before. wbDetail must
        // already be bound when this callback arrives.
        if (data != null) {
            // The HTML string goes in with a null base URL and null history URL, so relative links
            // in the detail have no base to resolve against.
            wbDetail.loadDataWithBaseURL(null, data.getDetail(), "text/html", "UTF-8", null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Log lines only, for tracing when the page stops and is destroyed.
        Log.i("SecondFragment", "onStop-----------------------------------------------------");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.i("SecondFragment", "onDestory-----------------------------------------------------");
    }
}
