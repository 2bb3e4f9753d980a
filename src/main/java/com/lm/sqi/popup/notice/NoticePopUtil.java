/*
 * Shows centered notice popups in two forms. showShare() builds a reward notice from an
 * UpLevelBean with an optional action button and an optional ad image. show() builds a plain
 * count-and-text notice at a fixed size. Both store the context in a static field and replace
 * popWindow with the newly created window. A click on the action button opens the invite web page
 * with the bean's link, while a click on the ad goes through onJump(), which picks a routed page
 * from the ad type. Both click streams pass at most one click per 500 ms.
 */
package com.lm.sqi.popup.notice;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.popup.uplevel.UpLevelBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.concurrent.TimeUnit;

public class NoticePopUtil {
    /**
     * Lazily created shared instance; popWindow holds only the latest popup.
     */
    private static NoticePopUtil sharePopUtil;
    /**
     * Static, so the last context passed to either show method stays referenced after its popup
     * closes.
     */
    private static Context ctx;
    private CustomPopWindow popWindow;

    private String title;
    private String description;
    private String url;
    private IWXAPI api;

    public static NoticePopUtil getInstance() {
        if (null == sharePopUtil) {
            sharePopUtil = new NoticePopUtil();
        }
        return sharePopUtil;
    }

    /**
     * rechargeNoticeBean and its up_status and ad_status must be non-null, because equals is
     * called on them directly.
     */
    public void showShare(Context ctx, View view, UpLevelBean rechargeNoticeBean) {

        NoticePopUtil.ctx = ctx;

        url = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1541218996609&di=f44de9bb6ae54ae98125f2dbcbedddc3&imgtype=0&src=http%3A%2F%2Fa.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F4a36acaf2edda3ccc4a53e450ce93901213f9216.jpg";

        View popView = LayoutInflater.from(ctx).inflate(R.layout.pop_share_notice, null);
        ImageView ivIcon = popView.findViewById(R.id.iv_icon);
        // The icon comes from the app-wide model's coin URL, whereas show() uses the sugar URL.
        ImageLoaderHelper.getInstance().load(ctx, App.model.getCoin_url(), ivIcon);
        TextView tvCount = popView.findViewById(R.id.tv_count);
        tvCount.setText(rechargeNoticeBean.getSugar());
        TextView tvContent = popView.findViewById(R.id.tv_content);
        tvContent.setText(rechargeNoticeBean.getStr());


        Button button = popView.findViewById(R.id.button);
        ImageView iv_ad = popView.findViewById(R.id.imageView2);
        ImageView iv_close = popView.findViewById(R.id.iv_close);
        // Reads popWindow at tap time, so it closes whichever popup this instance created most
        // recently.
        iv_close.setOnClickListener(view1 -> popWindow.dissmiss());
        // Visibility and wiring use different tests: "0" hides the button, "1" shows it with a
        // click handler, and any other value shows it without one.
        button.setVisibility(rechargeNoticeBean.getUp_status().equals("0") ? View.GONE : View.VISIBLE);
        if (rechargeNoticeBean.getUp_status().equals("1")) {
            button.setText(rechargeNoticeBean.getUp_title());
            // throttleFirst passes only the first click in each 500 ms window: taps at 0, 200 and
            // 600 ms open the page twice, at 0 and 600.
            RxView.clicks(button).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(insure -> {
                        ARouter.getInstance().build("/tank/InviteWebViewActivity")
                                .withString("url", rechargeNoticeBean.getLink_url()).navigation();
                    });
        }
        // Same rule as the button: "0" hides the ad, "1" loads and wires it, and other values
        // leave it visible with no image loaded and no handler.
        iv_ad.setVisibility(rechargeNoticeBean.getAd_status().equals("0") ? View.GONE : View.VISIBLE);
        if (rechargeNoticeBean.getAd_status().equals("1")) {

            ImageLoaderHelper.getInstance().load(ctx, rechargeNoticeBean.getAd_img(), iv_ad);
            // Ad clicks route by the bean's type and pass link_url as the target id or address.
            RxView.clicks(iv_ad).throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe(insure -> {
                        onJump(rechargeNoticeBean.getType(), rechargeNoticeBean.getLink_url());
                    });
        }


        // Outside touches do not dismiss this popup, so the close icon dismisses it; no explicit
        // size is set here, unlike show().
        popWindow = new CustomPopWindow.PopupWindowBuilder(ctx)
                .setView(popView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.8f)
                .setAnimationStyle(R.style.pop_center_anim)
                .setOutsideTouchable(false)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * count and content are shown as given; the icon uses the model's sugar URL, and no close
     * handler is attached.
     */
    public void show(Context ctx, View view, String count, String content) {

        NoticePopUtil.ctx = ctx;
        url = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1541218996609&di=f44de9bb6ae54ae98125f2dbcbedddc3&imgtype=0&src=http%3A%2F%2Fa.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F4a36acaf2edda3ccc4a53e450ce93901213f9216.jpg";

        View popView = LayoutInflater.from(ctx).inflate(R.layout.pop_notice, null);
        ImageView ivIcon = popView.findViewById(R.id.iv_icon);
        ImageLoaderHelper.getInstance().load(ctx, App.model.getSugar_url(), ivIcon);
        TextView tvCount = popView.findViewById(R.id.tv_count);
        tvCount.setText(count);
        TextView tvContent = popView.findViewById(R.id.tv_content);
        tvContent.setText(content);


        // A fixed 500 by 500 size is passed to the builder; the outside-touch setting is left at
        // the builder's default.
        popWindow = new CustomPopWindow.PopupWindowBuilder(ctx)
                .setView(popView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.8f)
                .setAnimationStyle(R.style.pop_center_anim)
                .size(500, 500)
                .create()
                .showAtLocation(view, Gravity.CENTER, 0, 0);


    }

    // Routes to the target page for the ad type; type "4" does nothing.
    public void onJump(String type, String url) {
        // A switch on a String throws NullPointerException for a null type, and unmatched types
        // fall through without navigating. url serves as the notice _id for "1", the web address
        // for "2" and the product_id for "3", and is ignored for "5".
        switch (type) {
            case "1":
                ARouter.getInstance().build("/mall/noticeDetailActivity")
                        .withString("_id", url).navigation();
                break;
            case "2":
                ARouter.getInstance().build("/tank/InviteWebViewActivity")
                        .withString("url", url).navigation();
                break;
            case "3":
                ARouter.getInstance().build("/mall/ProductDetailActivity")
                        .withString("product_id", url)
                        .navigation();
                break;
            case "4":
                break;
            case "5":
                ARouter.getInstance().build("/mall/mallPreSaleActivity")
                        .navigation();
                break;

        }
    }
}
