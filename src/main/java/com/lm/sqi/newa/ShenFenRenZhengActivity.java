/*
 * Collects the two sides of an identity card as images plus a province/city/district choice,
 * uploads each image as soon as it is picked, submits them to create an order, and then pays for
 * that order. Tapping an image sets imgType and opens the photo popup. The picked file comes back
 * through selectAvatarSuccess or onActivityResult, and each of these copies imgType into
 * uploadType before calling the presenter's uploadImg. changeImgSuccess then stores the returned
 * server path for that side. toSubmit either creates the order through submitMess, which replies
 * to submitSuccess, or pays an existing order straight away. payMessSuccess starts Alipay or
 * WeChat payment, and a "paySuccess" broadcast closes the screen.
 */
package com.lm.sqi.newa;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.SelectAvatarAlertDialog;
import com.lm.sqi.component_base.util.utilcode.util.SPUtils;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mall.entity.PaymentEntity;
import com.lm.sqi.mine.mvp.contract.ShenFenRenZhengContract;
import com.lm.sqi.mine.mvp.presenter.ShenFenRenZhengPresenter;
import com.lm.sqi.mine.util.PickCityUtil;
import com.lm.sqi.pay.alipay.AliPayHelper;
import com.lm.sqi.pay.alipay.PayResult;
import com.lm.sqi.pay.wxpay.WxPayHelper;
import com.lm.sqi.tanchuang.NewSelectPhotoPopup;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.ToolsUtils;
import com.lm.sqi.util.WinDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.io.File;
import java.util.List;

public class ShenFenRenZhengActivity extends BaseMvpAcitivity<ShenFenRenZhengContract.View, ShenFenRenZhengContract.Presenter>
        implements ShenFenRenZhengContract.View,
        SelectAvatarAlertDialog.SelectAvatarListener,
        PickCityUtil.pickCityListener {
    @Override
    public ShenFenRenZhengContract.Presenter createPresenter() {
        return new ShenFenRenZhengPresenter();
    }

    @Override
    public ShenFenRenZhengContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_shenfen_renzheng;
    }

    /**
     * Nothing is loaded up front; every request starts from a user action.
     */
    @Override
    protected void processLogic() {

    }

    @BindView(R.id.title_bar)
    CommonTitleBar titlebar;

    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_img1)
    ImageView iv_img1;
    @BindView(R.id.iv_img2)
    ImageView iv_img2;
    private PickCityUtil util;
    private SelectAvatarAlertDialog avatarAlertDialog;
    private NewSelectPhotoPopup selectPhotoPopup;
    /**
     * "0" means the portrait side (iv_img1, renmianPath) and "1" means the emblem side (iv_img2,
     * guohuiPath). It is set before the picker opens and copied into uploadType when an upload
     * starts, so uploadType decides which path gets the server's reply.
     */
    private String imgType = "0";
    private String uploadType = "0";
    /**
     * An empty string means that side has not been uploaded yet; toSubmit refuses to continue
     * until both are set.
     */
    private String renmianPath = "", guohuiPath = "";
    /**
     * Filled only by pickCityData. toSubmit requires pro_Id and city_Id but not area_Id.
     */
    private String pro_Id, city_Id, area_Id;
    /**
     * Null until submitSuccess stores the created order. While it is set and isNew is false,
     * toSubmit pays this order instead of creating a new one.
     */
    private String order_sn;
    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(this, false, Color.parseColor("#2D2C34"));
        this.titlebar.setListener((v, action, extra) -> {
            // Action code 2 from the title bar closes the screen; other actions are ignored.
            if (action == 2) {
                finish();
            }
        });
        this.titlebar.getCenterTextView().setText("城市合伙人");
        util = new PickCityUtil(mActivity);
        avatarAlertDialog = new SelectAvatarAlertDialog(mActivity);
        avatarAlertDialog.setSelectAvatarListener(this);

        // The receiver registered here is removed in onDestroy; the two calls must stay paired, or
        // the activity leaks a registered receiver.
        settingBroadcastReceiver = new SettingBroadcastReceiver();
        //注册消息
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("paySuccess");
        registerReceiver(settingBroadcastReceiver, intentFilter);
        selectPhotoPopup = new NewSelectPhotoPopup(getContext(), this);
    }

    SettingBroadcastReceiver settingBroadcastReceiver;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(settingBroadcastReceiver);

    }

    /**
     * Finishes the activity on any broadcast matching the "paySuccess" filter, without reading the
     * intent.
     */
    class SettingBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    }

    /**
     * Becomes true when the region or an image is tapped after an order already exists, so the
     * next submit creates a fresh order. submitSuccess resets it to false.
     */
    private Boolean isNew = false;

    @OnClick(R.id.ll_address)
    public void toAddress() {
        if (!TextUtils.isEmpty(order_sn))
            isNew = true;
        util.start();
    }

    @OnClick(R.id.iv_img1)
    public void toRenMian() {
        if (!TextUtils.isEmpty(order_sn))
            isNew = true;
        imgType = "0";
        new XPopup.Builder(getContext())
                .asCustom(selectPhotoPopup)
                .show();
    }

    @OnClick(R.id.iv_img2)
    public void toGuoHui() {
        if (!TextUtils.isEmpty(order_sn))
            isNew = true;
        imgType = "1";
        new XPopup.Builder(getContext())
                .asCustom(selectPhotoPopup)
                .show();
    }

    /**
     * Shows the local file at once, then uploads it. uploadType is fixed here so the server reply
     * is stored for the side that was picked.
     */
    @Override
    public void selectAvatarSuccess(File avatarFile, Uri imageUri) {


        if ("0".equals(imgType)) {
            ImageLoaderHelper.getInstance().load(this, avatarFile, iv_img1);
        } else
            ImageLoaderHelper.getInstance().load(this, avatarFile, iv_img2);

        uploadType = imgType;
        mPresenter.uploadImg(avatarFile);

    }

    @Override
    public void pickCityData(String prv, String prv_id, String city, String city_id, String dis, String dis_id) {
        pro_Id = prv_id;
        city_Id = city_id;
        area_Id = dis_id;
        String areaName = prv + " " + city + " " + dis;
        tv_address.setText(areaName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10086 && data != null) {
            List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
            String compresspath;
            if (selectListPic.get(0).getPath().startsWith("content")) {
                Uri uri = Uri.parse(selectListPic.get(0).getCutPath());
                compresspath = ToolsUtils.getRealPathFromUri(getContext(), uri);
            } else {
                compresspath = selectListPic.get(0).getCutPath();
            }
            uploadType = imgType;
            getPresenter().uploadImg(new File(compresspath));
            if (imgType.equals("0")) {
                Glide.with(this).load(compresspath).into(iv_img1);
            } else {
                Glide.with(this).load(compresspath).into(iv_img2);
            }

        } else if (requestCode == 10087 && data != null) {

            List<LocalMedia> selectListPic = PictureSelector.obtainMultipleResult(data);
            String compresspath;
            if (selectListPic.get(0).getPath().startsWith("content")) {
                Uri uri = Uri.parse(selectListPic.get(0).getCutPath());
                compresspath = ToolsUtils.getRealPathFromUri(getContext(), uri);
            } else {
                compresspath = selectListPic.get(0).getCutPath();
            }
            uploadType = imgType;
            getPresenter().uploadImg(new File(compresspath));
            if (imgType.equals("0")) {
                Glide.with(this).load(compresspath).into(iv_img1);
            } else {
                Glide.with(this).load(compresspath).into(iv_img2);
            }
        }
    }

    @Override
    public void changeImgSuccess(String message) {
        // The message is the server path of the uploaded image. It is stored for the side the
        // upload was started for.
        ToastUtils.showLong("上传成功");
        if ("0".equals(uploadType)) {
            renmianPath = message;
        } else {
            guohuiPath = message;
        }

    }

    @Override
    public void submitSuccess(String order_sn) {
        this.order_sn = order_sn;
        isNew = false;
        WinDialog.payTypeDialog(this, new WinDialog.OnSure2Listener() {
            @Override
            public void confirmClick(String type) {

                mPresenter.payMess(ShenFenRenZhengActivity.this.order_sn, type);
            }
        });

    }

    @Override
    public void payMessSuccess(PaymentEntity data) {
        Log.e("123123","进入0000");
        if (data.getPay_type() == 2){
            Log.e("123123","进入1111");
            AliPayHelper.getInstance().pay(mActivity, data.getAlipay(), new AliPayHelper.AliPayCallback() {
                @Override
                public void result(PayResult payResult) {
                    // Status "9000" shows a success toast and closes the screen. Any other status
                    // only shows a failure toast, which leaves the form open for another try.
                    if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                        ToastUtils.showShort("支付成功");
                        finish();
                    } else {
                        ToastUtils.showShort("支付失败");
                    }
                }
            });

        }else {
            SPUtils.getInstance().put("order_sn", data.getOrder_sn());
            SPUtils.getInstance().put("city_partner", 1);
            WxPayHelper.getInstance().pay(mActivity, data.getWx());
        }
    }

    @OnClick(R.id.tv_submit)
    public void toSubmit() {
        if (TextUtils.isEmpty(renmianPath)) {
            ToastUtils.showShort("请上传人像面图片");
            return;
        }
        if (TextUtils.isEmpty(guohuiPath)) {
            ToastUtils.showShort("请上传国徽面图片");
            return;
        }
        if (TextUtils.isEmpty(pro_Id) || TextUtils.isEmpty(city_Id)) {
            ToastUtils.showShort("请选择合伙人区域");
            return;
        }
        if (!TextUtils.isEmpty(order_sn) && !isNew) {
            WinDialog.payTypeDialog(this, new WinDialog.OnSure2Listener() {
                @Override
                public void confirmClick(String type) {

                    mPresenter.payMess(order_sn, type);
                }
            });
            return;
        }
        mPresenter.submitMess(renmianPath, guohuiPath, pro_Id, city_Id, area_Id);
    }
}
