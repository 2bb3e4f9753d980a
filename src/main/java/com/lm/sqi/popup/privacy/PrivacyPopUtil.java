/*
 * Shows a full-screen consent dialog until the user accepts the user agreement and privacy policy,
 * with acceptance stored as the privacy flag in BaseSharedPreference. init inflates the dialog
 * layout and renders an HTML notice into a TextView with RichText. The notice's two links go
 * through ARouter to a web view page whose url comes from App.model. Confirming dismisses the
 * popup and saves the flag, cancelling exits the app, and the popup is built and shown only while
 * the flag is unset.
 */
package com.lm.sqi.popup.privacy;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.base.BaseSharedPreference;
import com.lm.sqi.component_base.util.utilcode.util.AppUtils;
import com.lm.sqi.component_base.util.utilcode.util.StringUtils;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class PrivacyPopUtil {

    /**
     * Shared instance, created lazily: getInstance builds it on the first call and returns that
     * same object on every later call.
     */
    public static PrivacyPopUtil upLevelPopUtil;
    /**
     * Holds the popup from the latest init call that found consent unsaved, and stays null until
     * such a call happens.
     */
    private CustomPopWindow mPop;


    private PrivacyPopUtil() {
    }

    public static PrivacyPopUtil getInstance() {
        if (upLevelPopUtil == null) {
            upLevelPopUtil = new PrivacyPopUtil();
        }
        return upLevelPopUtil;
    }

    /**
     * view serves only as the anchor for showAtLocation, while the dialog content is inflated anew
     * on every call.
     */
    public void init(Context context , View view) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
        TextView tv_title = contentView.findViewById(R.id.tv_title);
        TextView wb_content = contentView.findViewById(R.id.wb_content);
        wb_content.setBackgroundColor(context.getResources().getColor(R.color.color_f8f8f8));
        TextView tv_confirm = contentView.findViewById(R.id.tv_confirm);
        TextView tv_cancle = contentView.findViewById(R.id.tv_cancle);

        // This button is reachable only from a shown popup, so mPop is set by then, and saving the
        // flag makes later init calls skip the popup.
        tv_confirm.setOnClickListener(v -> {
            mPop.dissmiss();
            BaseSharedPreference.init().setPrivacy(true);
        });

        // Exits without saving consent, so the next init call finds the flag unset and shows the
        // popup again.
        tv_cancle.setOnClickListener(v -> AppUtils.exitApp());

        String str = "\n" +
                "<p>感谢您信任并使用示例商店服务。依据最新法律要求，我们更新了用户协议、隐私政策，并根据您使用服务的具体功能对您的个人信息进行收集、使用和共享。请您仔细阅读<a href=\"http://wap.u\" color=\"#4a9bf7\" style=\"text-decoration: none;\">《用户协议》</a>和 <a href=\"http://wap.u2\" color=\"#4a9bf7\" style=\"text-decoration: none;\">《隐私政策》</a>，并确认了解我们对您个人信息的处理规则。</p>\n" +
                "<p>如您同意<a href=\"http://wap.u\" color=\"#4a9bf7\" style=\"text-decoration: none;\">《用户协议》</a>和 <a href=\"http://wap.u2\" color=\"#4a9bf7\" style=\"text-decoration: none;\">《隐私政策》</a>,请点击\"同意\"开始使用我们的产品和服务，我们尽全力保护您的个人信息安全。</p>\n" +
                "\n";
        RichText.from(str).urlClick(new OnUrlClickListener() {
            @Override
            public boolean urlClicked(String url) {
                Log.e("RichText", url);
                if (StringUtils.equals("http://wap.u", url)){
                    ARouter.getInstance().build("/mall/SimpleWebViewActivity").withString("url",App.model.getAgreement_url()).navigation();
                } else {
                    ARouter.getInstance().build("/mall/SimpleWebViewActivity").withString("url",App.model.getSecret_url()).navigation();
                }
                return true;
            }
        }).into(wb_content);


        // The popup appears whenever consent is unsaved; mPop holds the most recently built one,
        // so a recreated screen shows it again.
        if (!BaseSharedPreference.init().getPrivacy()){
            // size(-1, -1) uses -1 as match-parent for both width and height, so the dialog fills
            // the window, and outside touches don't close it.
            mPop = new CustomPopWindow.PopupWindowBuilder(context)
                    .setView(contentView)
                    .enableBackgroundDark(true)
                    .setBgDarkAlpha(0.3f)
                    .setOutsideTouchable(false)
                    .setFocusable(false)
                    .setAnimationStyle(R.style.pop_bottom_anim)
                    .size(-1, -1)
                    .create()
                    .showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }


}
