/*
 * Shows a bottom share popup for a product and shares the product's image through the Umeng share
 * SDK. show() stores the caller's id, screen and view, builds the popup, and requests the image
 * from NewsModel.shareProduct. When the request succeeds, the image is loaded with Glide, and the
 * popup opens on the anchor view. A platform button checks storage permissions and starts the
 * share. A successful share closes the popup and reports the id through
 * NewsModel.ProductShareResult, whose reply may open level-up and notice popups. One shared
 * instance holds all of this state, so each show call replaces the previous call's data.
 */
package com.lm.sqi.popup.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lm.sqi.R;
import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.network.lm.BaseObserver;
import com.lm.sqi.component_base.network.lm.BaseResponse;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.component_base.widget.CustomPopWindow;
import com.lm.sqi.information.mvp.model.NewsModel;
import com.lm.sqi.popup.notice.NoticePopUtil;
import com.lm.sqi.popup.uplevel.UpLevelBean;
import com.lm.sqi.popup.uplevel.UpLevelPopUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareProductUtil implements View.OnClickListener{
    /**
     * The single instance returned by getInstance(), created on its first call.
     */
    private static ShareProductUtil productUtil;
    /**
     * Static screen reference used by show, the permission request and the result popups;
     * releaseOnDestroy sets it to null when that screen is destroyed.
     */
    private static Context ctx;
    private int shareType = 0;
    private CustomPopWindow popWindow;
    private View contentView;
    private ImageView img;
    /**
     * Set from the server reply in show() and shared as a network image.
     */
    private String url;
    private String title;
    private String avatar;
    private String description;
    private IWXAPI api;


    private View mAnchorView;
    /**
     * Product id: used for the image request and sent with the share report. An empty or null id
     * skips the report.
     */
    private String newsId;
    private BaseContract.BaseView baseView;

    public static ShareProductUtil getInstance() {
        if (productUtil == null) {
            productUtil = new ShareProductUtil();
        }
        return productUtil;
    }

    /**
     * The popup opens only after the shareProduct request succeeds. If the request fails, nothing
     * is shown, but the fields set here are kept.
     */
    public void show(Context context, View anchorView, String newsId, BaseContract.BaseView baseView){
        this.newsId = newsId;
        this.mAnchorView = anchorView;
        this.baseView = baseView;
        ctx = context;
        // Each call adds another lifecycle observer to the given screen.
        releaseOnDestroy(context);
        //实例化窗口
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_share,null);
        img = contentView.findViewById(R.id.iv_img);  //图片
        //设置图片的最大宽高
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        // Clamps the image between one and three screen heights at full screen width; on a
        // 1080×1920 screen that is 1920 to 5760 px.
        int maxHeight = m.heightPixels;
        int maxWidth = m.widthPixels;
        ViewGroup.LayoutParams ll = img.getLayoutParams();
        ll.width = maxWidth;
        ll.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        img.setLayoutParams(ll);
        img.setMaxWidth(maxWidth);
        img.setMaxHeight(maxHeight*3);
        img.setMinimumHeight(maxHeight);
        //绑定事件
        contentView.findViewById(R.id.tv_wx).setOnClickListener(this);
        contentView.findViewById(R.id.tv_qq).setOnClickListener(this);
        contentView.findViewById(R.id.tv_pyq).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(this);

        NewsModel.getInstance().shareProduct(newsId, new BaseObserver<BaseResponse<SharePopBean>, SharePopBean>(baseView) {
            @Override
            protected void onSuccess(SharePopBean bean) {
                url = bean.getImg_url();
                Glide.with(context).asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The first request decodes the bitmap to read its height. The
                                // second displays it in img. Heights over 4096 force a 4096 px
                                // view, so a 5000 px tall image is shown 4096 px tall.
                                int knight_h = resource.getHeight();   //高度
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.mipmap.ic_image_loading)
                                        .dontAnimate()
                                        .error(ImageLoaderHelper.IMG_ERROR)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                                if (knight_h > 4096) { //如果高度大于4096
                                    ViewGroup.LayoutParams m = img.getLayoutParams();
                                    m.width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    m.height =4096; //设置高度为4096
                                    img.setLayoutParams(m);
                                    Glide.with(context).load(resource).apply(options).into(img);
                                } else {
                                    Glide.with(context).load(resource).apply(options).into(img);
                                }

                            }
                        });

                // Opens the popup while the Glide load started above may still be in progress.
                showPop();
            }
        });


    }

    /**
     * Drops the references to the screen once that activity is destroyed.
     */
    private void releaseOnDestroy(Context context) {
        if (!(context instanceof LifecycleOwner)) {
            return;
        }
        ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Clears the references only if the destroyed screen is still the one in ctx. A later
            // show from another screen keeps its own references.
            if (event == Lifecycle.Event.ON_DESTROY && ctx == source) {
                ctx = null;
                contentView = null;
                img = null;
                mAnchorView = null;
                baseView = null;
                popWindow = null;
            }
        });
    }

    /**
     * 展示弹层
     */
    private void showPop() {
        // Full-screen popup with the background dimmed to 0.7 alpha, shown at the bottom of
        // mAnchorView. It replaces the previous popWindow reference.
        popWindow = new CustomPopWindow.PopupWindowBuilder(ctx)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                .create()
                .showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 分享结果
     */
    private void newsShareResult() {
        if (newsId == null || newsId.equals("")) {
            return;
        }
        // On a successful reply, UpLevelPopUtil.init always runs, and any status other than "0"
        // also opens the share notice popup.
        NewsModel.getInstance().ProductShareResult(newsId, new BaseObserver<BaseResponse<UpLevelBean>, UpLevelBean>(baseView, false) {
            @Override
            protected void onSuccess(UpLevelBean responseBean) {
                //显示升级弹窗
                UpLevelPopUtil.getInstance().init(ctx, mAnchorView, baseView);
                if (responseBean.getStatus().equals("0")) {
                    return;
                }
                NoticePopUtil.getInstance().showShare(ctx, mAnchorView, responseBean);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every platform button shares the same image and then falls through to the dismissal
        // below. Cancel dismisses here, and the null-checked dismissal after the switch also runs.
        switch (v.getId()){
            case R.id.tv_wx:
                shareType(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_qq:
                shareType(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_pyq:
                shareType(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.tv_cancle:
                popWindow.dissmiss();
                break;
        }

        if (popWindow != null) {
            popWindow.dissmiss();
        }
    }


    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // Every successful share closes the popup and reports the product id.
            popWindow.dissmiss();
            newsShareResult();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // Unlike the news popup, the failure toast carries no error details.
            ToastUtils.showShort("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享取消");
        }
    };
    private void shareType(SHARE_MEDIA type){
        // ctx must be an Activity, since it is cast for both RxPermissions and ShareAction.
        RxPermissions rxPermission = new RxPermissions((Activity) ctx);
        // One combined result covers both storage permissions. The share starts only when both are
        // granted; otherwise one of the two toasts is shown, depending on whether the system still
        // allows asking again.
        rxPermission.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted){ //同意了
                        UMImage image=new UMImage(ctx,url);  //网络图片
                        image.setThumb(new UMImage(ctx,R.mipmap.ic_launcher));
                        new ShareAction((Activity) ctx)
                                .withMedia(image)
                                .setPlatform(type)
                                .setCallback(shareListener)
                                .share();
                    }else if (permission.shouldShowRequestPermissionRationale){ //拒绝
                        ToastUtils.showShort("请开启相机和读写手机存储权限");
                    }else{ //勾选不在提示 要手动去设置页面 打开
                        ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                    }
                });
    }
}
