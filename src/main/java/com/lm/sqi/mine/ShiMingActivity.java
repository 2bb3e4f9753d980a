package com.lm.sqi.mine;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import com.lm.sqi.R;
import com.lm.sqi.bean.SFZMessBean;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.SelectAvatarAlertDialog;
import com.lm.sqi.mine.mvp.contract.ShiMingContract;
import com.lm.sqi.mine.mvp.presenter.ShiMingPresenter;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

import java.io.File;

/**
 * 实名认证: both sides of the ID card are picked, uploaded one by one, and their URLs are then
 * submitted for review (Member 1054 up/down). Opened from SettingActivity.
 */
public class ShiMingActivity extends BaseMvpAcitivity<ShiMingContract.View, ShiMingContract.Presenter>
        implements ShiMingContract.View, SelectAvatarAlertDialog.SelectAvatarListener {

    private ImageView ivImg1, ivImg2;
    private SelectAvatarAlertDialog avatarAlertDialog;
    /**
     * "0" is the front (ivImg1, up) and "1" the back (ivImg2, down); set before the picker opens.
     */
    private String imgType = "0";
    /**
     * Server URLs of the two sides; each stays empty until its upload succeeds.
     */
    private String up = "", down = "";

    @Override
    public ShiMingContract.Presenter createPresenter() {
        return new ShiMingPresenter();
    }

    @Override
    public ShiMingContract.View createView() {
        return this;
    }

    @Override
    public int getContentId() {
        return R.layout.activity_shi_ming;
    }

    @Override
    protected void initWidget() {
        CommonTitleBar titlebar = findViewById(R.id.title_bar);
        titlebar.setListener((v, action, extra) -> {
            if (action == 2) {
                finish();
            }
        });
        avatarAlertDialog = new SelectAvatarAlertDialog(mActivity);
        avatarAlertDialog.setSelectAvatarListener(this);
        ivImg1 = findViewById(R.id.iv_img1);
        ivImg2 = findViewById(R.id.iv_img2);
        ivImg1.setOnClickListener(v -> pick("0"));
        ivImg2.setOnClickListener(v -> pick("1"));
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (TextUtils.isEmpty(up)) {
                showToast("请上传身份证正面照片");
                return;
            }
            if (TextUtils.isEmpty(down)) {
                showToast("请上传身份证反面照片");
                return;
            }
            mPresenter.sendSFZ(up, down);
        });
    }

    private void pick(String type) {
        imgType = type;
        avatarAlertDialog.show();
    }

    @Override
    protected void processLogic() {
        mPresenter.getSFZMess();
    }

    @Override
    public void selectAvatarSuccess(File file, Uri uri) {
        // The side is fixed now, so a second pick before this upload returns cannot swap them.
        String type = imgType;
        ImageLoaderHelper.getInstance().load(this, file, "0".equals(type) ? ivImg1 : ivImg2);
        mPresenter.uploadImg(file.getPath(), url -> {
            if ("0".equals(type)) {
                up = url;
            } else {
                down = url;
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        avatarAlertDialog.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void sendSuccess(String result) {
        showToast(result);
        finish();
    }

    /**
     * The 1053 reply carries no field that this screen reads.
     */
    @Override
    public void sFZMessSuccess(SFZMessBean bean) {
    }
}
