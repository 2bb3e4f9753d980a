/*
 * Shows the daily sign-in pop-up through one shared instance. An init call inflates the dialog,
 * wires a horizontal day list and an endlessly repeating fade on the header image, then asks
 * ThinkModel for the sign-in state. Only that reply decides whether the pop-up opens and whether
 * it shows the sign button or the signed panel. Tapping the button runs signed(), which switches
 * to the signed panel, posts the sign-in and fills the panel through isSigned. The views, adapter
 * and pop-up live in fields that each init call replaces, so they always belong to the latest
 * dialog.
 */
package com.lm.sqi.popup.sign;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.popup.uplevel.UpLevelPopUtil;
import com.lm.sqi.thinktank.mvp.model.ThinkModel;
import com.lm.sqi.util.PlayAudioHelper;

import java.util.ArrayList;
import java.util.List;

public class SignPopUtil implements View.OnClickListener {

    /**
     * Created lazily by getInstance and shared by every caller.
     */
    private static SignPopUtil sharePopUtil = null;

    public static SignPopUtil getInstance() {
        if (sharePopUtil == null) {
            sharePopUtil = new SignPopUtil();
        }
        return sharePopUtil;
    }

    private SignPopAdapter adapter;
    private TextView sign, tv_sign_date, tv_sign_num, tv_energy_chinese;
    private LinearLayout rl_signed, rl_sign, ll_content;
    private RelativeLayout rl_main;
    private CustomPopWindow popWindow;
    /**
     * Static so that the success handler in signed() can play its sound with the context of the
     * last init call.
     */
    private static Context ctx;
    private BaseContract.BaseView baseView;
    /**
     * Set by the two short init overloads; when true, a non-"0" sign status ends init without any
     * pop-up.
     */
    private boolean homeEntrance = false;
    /**
     * Kept across calls so that the next init can stop the previous dialog's endless image fade
     * before it starts a new one.
     */
    private YoYo.YoYoString imgAnim;

    /**
     * Home-screen entry: starts with an empty day list and shows nothing if the reply reports the
     * day as already signed.
     */
    public void initHome(Context context, View mLayoutPopup, BaseContract.BaseView baseView) {
        homeEntrance = true;
        init(context, mLayoutPopup, "", new ArrayList<>(), baseView);
    }

    public void init(Context context, View mLayoutPopup, BaseContract.BaseView baseView) {
        homeEntrance = false;
        init(context, mLayoutPopup, "", new ArrayList<>(), baseView);
    }

    /**
     * The list passed here only fills the adapter until the sign-info reply replaces it through
     * setNewData.
     */
    public void init(Context context, View nLayoutPopup, String title, List<SignPopBean> list, BaseContract.BaseView baseView) {
        ctx = context;
        this.baseView = baseView;
        View mSignView = LayoutInflater.from(context).inflate(R.layout.dialog_sign, null);
        RecyclerView recyclerView = mSignView.findViewById(R.id.rlv_sign);
        adapter = new SignPopAdapter(list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, OrientationHelper.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        sign = mSignView.findViewById(R.id.btn_sign);
        sign.setOnClickListener(this);
        rl_main = mSignView.findViewById(R.id.rl_main);
        rl_main.setOnClickListener(this);
        rl_sign = mSignView.findViewById(R.id.rl_sign);
        rl_signed = mSignView.findViewById(R.id.rl_signed);
        ll_content = mSignView.findViewById(R.id.ll_content);
        tv_sign_date = mSignView.findViewById(R.id.tv_sign_date);
        tv_sign_num = mSignView.findViewById(R.id.tv_sign_num);
        tv_energy_chinese = mSignView.findViewById(R.id.tv_energy_chinese);

        ImageView img = (ImageView) mSignView.findViewById(R.id.imageView);

        // The fade repeats forever, so without this stop a second init call would leave the old
        // animation running on the old image.
        if (imgAnim != null) {
            imgAnim.stop();
        }
        final YoYo.YoYoString anim = YoYo.with(Techniques.FadeIn).duration(700).repeat(YoYo.INFINITE).pivot(Float.MAX_VALUE, Float.MAX_VALUE)
                .interpolate(new AccelerateDecelerateInterpolator())
                .playOn(img);
        imgAnim = anim;
        // Stops this image's fade once the dialog view leaves the window, for example after the
        // pop-up is dismissed.
        img.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                anim.stop();
            }
        });

        // The pop-up is built only inside this success callback, so nothing is shown if the
        // request fails.
        ThinkModel.getInstance().getSignInfo(new BaseObserver<BaseResponse<SignPopResultBean>, SignPopResultBean>(baseView, false) {

            @Override
            protected void onSuccess(SignPopResultBean m) {
                adapter.setNewData(m.getData());
                // Status "0" keeps the sign panel with its button; any other status is handled as
                // already signed.
                if (m.getStatus().equals("0")) {
                    sign.setText("立即签到");
                    sign.setOnClickListener(SignPopUtil.this);
                } else {
                    // From the home entrance a signed state ends here: the fade stops, and neither
                    // this pop-up nor the level pop-up is created.
                    if (homeEntrance) {
                        anim.stop();
                        return;
                    }
                    setAnimation();
                    isSigned(m);
                }
                // Centred on the anchor view passed to init, with the background dimmed to 0.3.
                popWindow = new CustomPopWindow.PopupWindowBuilder(context)
                        .setView(mSignView)
                        .enableBackgroundDark(true)
                        .setBgDarkAlpha(0.3f)
                        .setAnimationStyle(R.style.pop_bottom_anim)
                        .size(-1, -1).create()
                        .showAtLocation(nLayoutPopup, Gravity.CENTER, 0, 0);
                // Started right after the sign pop-up is shown, on the same anchor view.
                UpLevelPopUtil.getInstance().init(context, nLayoutPopup, baseView);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sign:
                signed();
                break;
            case R.id.rl_main:
                // popWindow is only set in the sign-info reply, and this closes that pop-up.
                popWindow.dissmiss();
                break;
            default:
                break;
        }
    }

    private void signed() {
        // The signed panel appears at once, before the reply arrives. isSigned then fills in its
        // texts; a failed reply brings the sign button back.
        setAnimation();
        ThinkModel.getInstance().getSigned(new BaseObserver<BaseResponse<SignPopResultBean>, SignPopResultBean>(baseView) {

            @Override
            protected void onSuccess(SignPopResultBean signPopResultBean) {
                PlayAudioHelper.getInstance().play(ctx, 2);
                isSigned(signPopResultBean);
            }

            @Override
            protected void onFailed() {
                // Undoes the panel switch that setAnimation made, so the user can tap sign again.
                rl_signed.setVisibility(View.GONE);
                rl_sign.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Example: time "T" and str "S" build the HTML "T<br>S", which tv_energy_chinese shows on two
     * lines.
     */
    private void isSigned(SignPopResultBean signPopResultBean) {
        adapter.setNewData(signPopResultBean.getData());
        tv_sign_date
                .setText(signPopResultBean.getTip());
        tv_sign_num
                .setText(signPopResultBean.getSugar());

        StringBuilder sb = new StringBuilder();
        sb.append(signPopResultBean.getTime());
        sb.append("<br>");
        sb.append(signPopResultBean.getStr());

        // API 24 and later take the explicit compact mode; older versions only have the
        // one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tv_energy_chinese.setText(Html.fromHtml(sb.toString(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tv_energy_chinese.setText(Html.fromHtml(sb.toString()));
        }
    }

    /**
     * Switches from the sign panel to the signed panel and fades its content in from fully
     * transparent.
     */
    private void setAnimation() {
        rl_signed.setVisibility(View.VISIBLE);
        rl_sign.setVisibility(View.GONE);
        Animation scanShowAnimation = new AlphaAnimation(0, 1);
        scanShowAnimation.setDuration(600);
        ll_content.startAnimation(scanShowAnimation);

        // Starts 200 ms later, so the energy text finishes fading at 800 ms, after the content
        // block has finished at 600 ms.
        Animation scanShowAnimation2 = new AlphaAnimation(0, 1);
        scanShowAnimation2.setStartOffset(200);
        scanShowAnimation2.setDuration(600);
        tv_energy_chinese.startAnimation(scanShowAnimation2);
    }
}
