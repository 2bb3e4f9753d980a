/*
 * Settings screen for the signed-in user. processLogic asks the presenter for the profile, and
 * baseMessSuccess fills in the nickname, avatar, level image and WeChat-bound flag. initWidget and
 * the @OnClick handlers send row taps to other screens, to logout, or to account deletion behind a
 * confirmation dialog. Binding WeChat runs as a chain: toBangWx starts UMeng OAuth, umAuthListener
 * requests the profile info, umgetInfoListener hands four profile values to the presenter, and
 * bangCodeSuccess reloads the profile so bind_wechat is refreshed. Results from the name editor
 * and the image picker come back through onActivityResult, which uploads a chosen avatar.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.lm.sqi.R;
import com.lm.sqi.base.App;
import com.lm.sqi.bean.PayMessBean;
import com.lm.sqi.bean.WXCodeBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.dialog.DefaultAlertDialog;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.SelectAvatarAlertDialog;
import com.lm.sqi.component_base.util.utilcode.util.AppUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.component_base.widget.CircleImageView.CircleImageView;
import com.lm.sqi.mall.activity.BuyYHKSizeActivity;
import com.lm.sqi.mine.ShiMingActivity;
import com.lm.sqi.mine.bean.BaseMessBean;
import com.lm.sqi.mine.mvp.contract.SettingContract;
import com.lm.sqi.mine.mvp.presenter.SettingPresenter;
import com.lm.sqi.tanchuang.SelectPhotoPopup;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.ToolsUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 设置中心
 */
@Route(path = "/mine/SettingActivity")
public class SettingActivity extends BaseMvpAcitivity<SettingContract.View, SettingContract.Presenter> implements SettingContract.View, SelectAvatarAlertDialog.SelectAvatarListener {

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;
    @BindView(R.id.iv_setting_head)
    CircleImageView ivSettingHead;
    @BindView(R.id.ll_setting_head)
    LinearLayout llSettingHead;
    @BindView(R.id.tv_setting_name)
    TextView tvSettingName;
    @BindView(R.id.ll_setting_name)
    LinearLayout llSettingName;
    @BindView(R.id.iv_setting_level)
    ImageView ivSettingLevel;
    @BindView(R.id.ll_setting_level)
    LinearLayout llSettingLevel;
    @BindView(R.id.ll_change_psw)
    LinearLayout llChangePsw;
    @BindView(R.id.tv_login_out)
    TextView tvLoginOut;
    @BindView(R.id.ll_cancle)
    LinearLayout ll_cancle;
    @BindView(R.id.is_bang)
    TextView is_bang;

    /**
     * These fields are filled from the launching Intent by the ARouter injector; an absent extra
     * replaces the "" default with null.
     */
    String userName = "";
    String userHead = "";
    String userLevel = "";
    Bundle jumpBundle;

    /**
     * Gets every onActivityResult call first, and reports a chosen file back through
     * selectAvatarSuccess.
     */
    private SelectAvatarAlertDialog avatarAlertDialog;

    /**
     * Kept in a field so the negative button's listener can dismiss the dialog it belongs to; a
     * new dialog replaces it on each tap of the delete row.
     */
    DefaultAlertDialog dialog;
    private UMShareAPI mShareAPI;
    private SelectPhotoPopup selectPhotoPopup;

    /**
     * Holds the server's bind flag. toBangWx starts OAuth only when the value is exactly "0", so
     * any other value, including null from the server, makes the bind row do nothing.
     */
    private String bind_wechat = "0";//1已绑定 0 未绑定

    /**
     * Second step of the WeChat bind. It gets the platform profile map and passes openid, name,
     * profile_image_url and unionid to the presenter; a missing key arrives there as null.
     */
    private UMAuthListener umgetInfoListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("umAuthListener", "umgetInfoListener--------onComplete------------------");
            mPresenter.bangCode(data.get("openid"), data.get("name"), data.get("profile_image_url"), data.get("unionid"));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

            Log.e("umAuthListener", "umgetInfoListener--------onError------------------");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Log.e("umAuthListener", "umgetInfoListener--------onCancel------------------");
        }
    };
    /**
     * First step of the WeChat bind. After OAuth succeeds it asks the same platform for the user's
     * profile, which lands in umgetInfoListener; errors and cancels only show a toast.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            Log.e("umAuthListener", "umAuthListener--------onComplete------------------");
            mShareAPI.getPlatformInfo(SettingActivity.this, platform, umgetInfoListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(SettingActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onError------------------");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(SettingActivity.this, "授权取消", Toast.LENGTH_SHORT).show();
            Log.e("umAuthListener", "umAuthListener--------onCancel------------------");
        }
    };

    @Override
    public SettingContract.Presenter createPresenter() {
        return new SettingPresenter();
    }

    @Override
    public SettingContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initWidget() {
        // Created before any click can happen, because toBangWx and the OAuth listeners both call
        // it.
        mShareAPI = UMShareAPI.get(this);
        selectPhotoPopup = new SelectPhotoPopup(getContext(), this);
        avatarAlertDialog = new SelectAvatarAlertDialog(mActivity);
        avatarAlertDialog.setSelectAvatarListener(this);
        // Any title bar action closes the screen, not only back, because the action argument is
        // ignored.
        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                finish();
            }
        });

        // The head row opens the photo source popup; onActivityResult handles picker results under
        // codes 10086 and 10087.
        RxView.clicks(llSettingHead)
                .compose(bindToLife())
                .subscribe(o
                        -> new XPopup.Builder(getContext()).asCustom(selectPhotoPopup).show());

        // Request code 10001 ties this navigation to onActivityResult, which copies the returned
        // userName into the name row.
        RxView.clicks(llSettingName)
                .compose(bindToLife())
                .subscribe(o
                        -> withValueActivity("/setting/SettingNameActivity")
                        .withString("userName", tvSettingName.getText().toString())
                        .navigation(mActivity, 10001));
        RxView.clicks(llChangePsw)
                .compose(bindToLife())
                .subscribe(o
                        -> gotoActivity("/setting/ChangePswActivity"));
        RxView.clicks(llSettingLevel)
                .compose(bindToLife())
                .subscribe(o
                        -> gotoActivity("/setting/LevelInfoActivity"));
        // Logout goes through the presenter; the local model is cleared only later, in
        // loginOutSuccess.
        RxView.clicks(tvLoginOut)
                .compose(bindToLife())
                .subscribe(o
                        -> mPresenter.loginOut());
        // Account deletion needs the positive button. mPresenter.cancle is called only from there,
        // and cancleSuccess then clears the model and closes the screen.
        RxView.clicks(ll_cancle)
                .compose(bindToLife())
                .subscribe(o
                        -> {
                    dialog = new DefaultAlertDialog(mActivity).builder()
                            .setTitle("提示")
                            .setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    dialog.dismiss();
                                }
                            })
                            .setMsg("确定要注销您的账户吗？(将删除您的账户和数据)")
                            .setPositiveButton("确定", new DefaultAlertDialog.OnClickListenerAlertDialog() {
                                @Override
                                public void onClick(View view, Dialog alertDialog) {
                                    alertDialog.dismiss();
                                    mPresenter.cancle();
                                }
                            });
                    dialog.show();

                });
    }

    @OnClick(R.id.ll_kefu)
    public void toKeFu() {
        gotoActivity(KeFuActivity.class);
    }

    /**
     * The agreement and privacy rows open the same web route and differ only in which URL from
     * App.model they pass.
     */
    @OnClick(R.id.ll_yonghu_xieyi)
    public void toXieyi() {
        ARouter.getInstance()
                .build("/mall/SimpleWebViewActivity")
                .withString("url", App.model.getAgreement_url())
                .navigation();

    }

    @OnClick(R.id.ll_yinsi)
    public void toYinSi() {
        ARouter.getInstance()
                .build("/mall/SimpleWebViewActivity")
                .withString("url", App.model.getSecret_url())
                .navigation();

    }

    @OnClick(R.id.ll_sfz)
    public void toShiMing() {
        gotoActivity(ShiMingActivity.class);
    }

    /**
     * Trades a WeChat OAuth code for an access token with an async OkHttp call. On failure it
     * shows a toast, switching to the UI thread because the callback runs off it.
     */
    public void update(String code) {
        OkHttpClient client = new OkHttpClient();
        Log.e("123123code", "code received");
        Request request = new Request.Builder()
                .url("https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WX_APP_ID&secret=YOUR_WX_APP_SECRET&code=" + code + "&grant_type=authorization_code")
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.e("123123code", "token request failed", e);
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SettingActivity.this, "授权失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's callback thread because it is a one-shot
                // stream that needs network I/O; only the resulting string crosses to the UI
                // thread.
                final String htmlStr = response.body().string();
                SettingActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e("1123123code成功======", "response received");
                        Gson gson = new Gson();
                        WXCodeBean wxCodeBean = gson.fromJson(htmlStr, WXCodeBean.class);
                        if (!TextUtils.isEmpty(wxCodeBean.getAccess_token())) {
                            if (!TextUtils.isEmpty(wxCodeBean.getOpenid())) {


                            }
                        }
                    }
                });

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.ll_yinhangka_cishu)
    public void toYinHangKaSize() {
        gotoActivity(BuyYHKSizeActivity.class);
    }

    @OnClick(R.id.ll_yinhangka)
    public void toYinHangKa() {
        gotoActivity("/forward/BankCardListActivity");
    }

    @OnClick(R.id.ll_change_zfb)
    public void toZFB() {
        Intent intent = new Intent(this, PayMessActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    @OnClick(R.id.ll_change_wx)
    public void toWX() {
        Intent intent = new Intent(this, PayMessActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @OnClick(R.id.ll_bang_wx)
    public void toBangWx() {
        if ("0".equals(bind_wechat)) {

            //获取用户信息


            if (!AppUtils.isAppInstalled("com.tencent.mm")) {
                Toast.makeText(this, "本地需要安装微信客户端", Toast.LENGTH_SHORT).show();
            } else {
                SHARE_MEDIA share_media = SHARE_MEDIA.WEIXIN;
                // The outcome arrives in umAuthListener; onActivityResult forwards every result to
                // UMShareAPI so the SDK can deliver it.
                mShareAPI.doOauthVerify(this, share_media, umAuthListener);
            }
        }

    }

    @Override
    protected void processLogic() {
        // Loads the profile. The same call runs again after a successful bind so the screen shows
        // the new state.
        mPresenter.getBaseMess();
    }

    @Override
    public void baseMessSuccess(BaseMessBean baseMessBean) {
        tvSettingName.setText(baseMessBean.getNick_name());
        ImageLoaderHelper.getInstance().load(this, baseMessBean.getAvatar(), ivSettingHead);
        ImageLoaderHelper.getInstance().load(this, baseMessBean.getLevel_img(), ivSettingLevel);
        // Stored before the visibility check so later taps on the bind row act on the server's
        // value.
        bind_wechat = baseMessBean.getBind_wechat();
        // is_bang is shown only for "1"; any other value, including null, hides it.
        if ("1".equals(baseMessBean.getBind_wechat())) {
            is_bang.setVisibility(View.VISIBLE);
        } else {
            is_bang.setVisibility(View.GONE);
        }
    }

    @Override
    public void bangCodeSuccess(String message) {
        ToastUtils.showShort(message);
        mPresenter.getBaseMess();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the avatar dialog and to UMeng first, whatever its request code,
        // before the checks below.
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent skips every branch below.
        if (requestCode == 10001 && data != null) {
            tvSettingName.setText(data.getStringExtra("userName"));
        }
        // Codes 10086 and 10087 are handled the same way: the first selected item is taken, so the
        // list must hold at least one entry.
        if (requestCode == 10086 && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            String pathuri;
            // When the original path is a content URI, the cropped path is parsed as a URI and
            // resolved to a file path; otherwise the cropped path is used as a file path directly.
            if (selectList.get(0).getPath().startsWith("content")) {
                Uri muri = Uri.parse(selectList.get(0).getCutPath());  // 自定义裁剪，getRealPathFromUri
                pathuri = ToolsUtils.getRealPathFromUri(getContext(), muri);
            } else {
                pathuri = selectList.get(0).getCutPath();
            }
            Log.d("sddsd", "qiniuyun01" + pathuri);
            getPresenter().uploadHead(new File(pathuri));
        } else if (requestCode == 10087 && data != null) {
            List<LocalMedia> selectList1 = PictureSelector.obtainMultipleResult(data);
            String pathuri;
            if (selectList1.get(0).getPath().startsWith("content")) {
                Uri muri = Uri.parse(selectList1.get(0).getCutPath());  // 自定义裁剪，getRealPathFromUri
                pathuri = ToolsUtils.getRealPathFromUri(getContext(), muri);
            } else {
                pathuri = selectList1.get(0).getCutPath();
            }
            Log.d("sddsd", "qiniuyun01" + pathuri);
            getPresenter().uploadHead(new File(pathuri));
        }
    }

    //更换头像成功
    @Override
    public void changeHeadSuccess(String filepath) {
        ImageLoaderHelper.getInstance().load(this, filepath, ivSettingHead);
    }

    @Override
    public void loginOutSuccess() {
        // Clears the shared App model before closing, the same step cancleSuccess takes after
        // account deletion.
        App.getModel().clear();
        finish();
    }

    @Override
    public void cancleSuccess() {
        showToast("注销成功");
        App.getModel().clear();
        finish();
    }

    //选择头像成功
    @Override
    public void selectAvatarSuccess(File file, Uri fileUri) {
        // An avatar chosen through the dialog goes through the same presenter upload as the picker
        // results in onActivityResult.
        mPresenter.uploadHead(file);
    }

    @Override
    public void setPayMess() {

    }

    @Override
    public void getPayMess(PayMessBean bean) {

    }
}
