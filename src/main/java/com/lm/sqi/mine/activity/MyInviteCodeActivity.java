/*
 * Shows the user's invite code for a circle, fetched from the server by circle_id, and lets the
 * user copy it, or copy it and open a share panel. initWidget sets the status bar colour and wires
 * the title bar's close action. processLogic starts the fetch and attaches both click handlers.
 * Both buttons read the code from tVCode, so until the response arrives they copy whatever text
 * the view already shows. No presenter or view object is created: the request goes straight to
 * MineModel, with mView handed to the observer.
 */
package com.lm.sqi.mine.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gushenge.atools.util.AView;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.BaseMvpAcitivity;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.okgo.BaseObserver;
import com.lm.sqi.component_base.okgo.BaseResponse;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.mine.bean.MyInviteCodeEntity;
import com.lm.sqi.mine.mvp.model.MineModel;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Objects;

@Route(path = "/circle/MyInviteCodeActivity")
public class MyInviteCodeActivity extends BaseMvpAcitivity {

    /**
     * The "" default is replaced by the "circle_id" Intent extra when ARouter injection runs, and
     * becomes null if that extra is absent.
     */
    String circle_id = "";

    @BindView(R.id.title_bar)
    CommonTitleBar titleBar;
    @BindView(R.id.tv_code)
    TextView tVCode;
    @BindView(R.id.tv_copy_code)
    TextView tvCopyCode;
    @BindView(R.id.tv_invite_friend)
    TextView tvInviteFriend;

    @Override
    protected void initWidget() {
        AView.Companion.setStatusBar(this, false, Color.parseColor("#2D2C34"));
        titleBar.setListener((view, position, title) -> {
            // Only title bar position 2 is handled, and it closes the screen; taps on any other
            // position do nothing.
            switch (position){
                case 2:
                    finish();
                    break;
            }
        });
    }

    @Override
    protected void processLogic() {
        // The request is sent before the listeners are attached. A tap that comes before onSuccess
        // sets tVCode copies the layout's initial text.
        initData();
        tvInviteFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy runs first, so the code is already on the clipboard while the share
                // panel is open.
                copy();
                share();
            }
        });
        tvCopyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copy();
            }
        });
    }

    private void copy(){
        // requireNonNull on the next call turns a missing clipboard service into a
        // NullPointerException rather than a silent no-op.
        ClipboardManager cmb = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("tag", tVCode.getText().toString());
        //将ClipData内容放到系统剪贴板里。
        Objects.requireNonNull(cmb).setPrimaryClip(mClipData);
        // The toast follows setPrimaryClip unconditionally, so it also appears when the copied
        // text is empty.
        ToastUtils.showShort("复制成功");
    }

    private void share(){
        // The shared web card has a fixed link, title, thumbnail and description. The invite code
        // reaches friends only through the clipboard copy done just before.
        UMWeb web = new UMWeb("http://www.baidu.com");
        web.setTitle("This is music title");//标题
        web.setThumb(new UMImage(mActivity,"https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1562151499625&di=3fabcc95b0316477b5df662ebdbae776&imgtype=0&src=http%3A%2F%2Fpic31.nipic.com%2F20130801%2F11604791_100539834000_2.jpg"));  //缩略图
        web.setDescription("my description");//描述
        // The panel offers exactly four targets: QQ, Qzone, WeChat and WeChat Moments. All four
        // callbacks are empty, so a share that starts, succeeds, fails or is cancelled leaves the
        // screen unchanged.
        new ShareAction(mActivity).withMedia(web)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA media) {

                    }

                    @Override
                    public void onResult(SHARE_MEDIA media) {

                    }

                    @Override
                    public void onError(SHARE_MEDIA media, Throwable throwable) {

                    }

                    @Override
                    public void onCancel(SHARE_MEDIA media) {

                    }
                })
                .open();
    }

    private void initData() {
        // The observer gets mView and MyInviteCodeEntity.class so the response is parsed into that
        // entity. Only onSuccess is overridden, so failures fall to BaseObserver's own handling.
        MineModel.getInstance().inviteCode(circle_id,new BaseObserver<BaseResponse, MyInviteCodeEntity>(mView,MyInviteCodeEntity.class) {
            @Override
            protected void onSuccess(MyInviteCodeEntity entity) {
                tVCode.setText(entity.getCode());
            }

        });
    }

    /**
     * Both factories return null because this screen calls MineModel directly instead of going
     * through a presenter.
     */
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
        return R.layout.activity_my_invite_code;
    }
}
