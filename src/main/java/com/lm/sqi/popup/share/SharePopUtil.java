/*
 * Shows a bottom share popup in one of three modes and hands the chosen platform to the Umeng
 * share SDK. In news mode, show() requests an image from NewsModel.shareImg, loads it with Glide
 * and shares it as a picture. Poster mode does the same with a URL it is given directly. Content
 * mode parses a JSON string and shares a web link. One lazily created instance keeps the current
 * mode, screen references and share data in fields, so each show call overwrites the previous
 * call's state. A successful news share is reported back through NewsModel, and the reply may open
 * a notice popup.
 */
package com.lm.sqi.popup.share;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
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
import com.umeng.socialize.media.UMWeb;

import org.json.JSONException;
import org.json.JSONObject;

//分享的具体弹层
public class SharePopUtil implements View.OnClickListener {
    /**
     * The one instance handed out by getInstance(); the Companion class forwards to the same
     * method.
     */
    private static SharePopUtil sharePopUtil;
    /**
     * Static, unlike the other fields: it is the screen used by every show mode, by the permission
     * request and by the result popups, and releaseOnDestroy sets it to null when that screen is
     * destroyed.
     */
    private static Context ctx;
    /**
     * One of the SHARE_TYPE_* values, set by the show method last called; onClick and
     * shareListener branch on it. It stays 0 until the first show call.
     */
    private int shareType = 0;
    private CustomPopWindow popWindow;
    private View contentView;
    private ImageView img;
    /**
     * Holds the image address in news and poster modes and the link target in content mode, so it
     * is overwritten by whichever mode ran last.
     */
    private String url;
    /**
     * title, avatar and description are filled only by showContent and keep their values across
     * later calls.
     */
    private String title;
    private String avatar;
    private String description;
    private IWXAPI api;

    /**
     * Parent for showAtLocation, and also passed to the level-up and notice popups after a
     * reported share.
     */
    private View mAnchorView;
    /**
     * Sent with the share report; non-empty only after show(), so only news mode reports a result.
     */
    private String newsId;
    /**
     * Given to each BaseObserver; set only by show(), so content and poster modes reuse the value
     * from an earlier news call.
     */
    private BaseContract.BaseView baseView;
    private static final int SHARE_TYPE_NEWS = 1;
    private static final int SHARE_TYPE_POSTER = 2;
    private static final int SHARE_TYPE_CONTENT = 3;

    /**
     * Creates the instance on the first call; every later call returns that same object.
     */
    public static SharePopUtil getInstance() {
        if (sharePopUtil == null) {
            sharePopUtil = new SharePopUtil();
        }
        return sharePopUtil;
    }

    /** Kotlin-style access (SharePopUtil.Companion.getInstance()) used by NewsActivity and NewsAdapter. */
    public static final class Companion { public static SharePopUtil getInstance() { return SharePopUtil.getInstance(); } }

    /**
     * News mode: stores the arguments, builds the popup view, then fetches the share image for
     * newsId. The popup opens only after that request succeeds.
     */
    public void show(Context context, View anchorView, String newsId, BaseContract.BaseView baseView) {
        shareType = SHARE_TYPE_NEWS;
        this.newsId = newsId;
        this.mAnchorView = anchorView;
        this.baseView = baseView;
        ctx = context;
        // Adds a new lifecycle observer on every call, so one screen that opens the popup several
        // times holds several observers.
        releaseOnDestroy(context);
        //实例化窗口
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        img = contentView.findViewById(R.id.iv_img);  //图片
        //设置图片的最大宽高
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        int maxHeight = m.heightPixels;
        int maxWidth = m.widthPixels;
        ViewGroup.LayoutParams ll = img.getLayoutParams();
        ll.width = maxWidth;
        ll.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        img.setLayoutParams(ll);
        img.setMaxWidth(maxWidth);
        img.setMaxHeight(maxHeight * 2);
        img.setMinimumHeight(maxHeight);
        //绑定事件
        contentView.findViewById(R.id.tv_wx).setOnClickListener(this);
        contentView.findViewById(R.id.tv_qq).setOnClickListener(this);
        contentView.findViewById(R.id.tv_pyq).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(this);

        // Nothing happens until the server replies; if the request fails, onSuccess is not reached
        // and no popup appears.
        NewsModel.getInstance().shareImg(newsId, new BaseObserver<BaseResponse<SharePopBean>, SharePopBean>(baseView) {
            @Override
            protected void onSuccess(SharePopBean bean) {
                // The returned image address is kept in url, and shareType later shares it as a
                // network image.
                url = bean.getImg_url();
                Glide.with(context).asBitmap()
                        .load(url)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                // A first Glide request decodes the bitmap only to learn its
                                // height. A second request then shows that bitmap in img with a
                                // placeholder and an error image.
                                int knight_h = resource.getHeight();   //高度
                                RequestOptions options = new RequestOptions()
                                        .placeholder(R.mipmap.ic_image_loading)
                                        .dontAnimate()
                                        .error(ImageLoaderHelper.IMG_ERROR)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL);
                                // Heights above 4096 force the view to 4096 px tall at
                                // match-parent width. For example, a 6000 px tall bitmap is shown
                                // in a 4096 px view, while a 3000 px one keeps the wrap-content
                                // sizing set above.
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

                // Runs as soon as the Glide load is started, not when it finishes, so the popup
                // opens while the bitmap may still be loading.
                showPop();
            }
        });


    }

    /**
     * 展示海报分享弹框
     *
     * @param context  上下文
     * @param anchorView 依附view
     * @param url      海报图片地址
     */
    public void showPoster(Context context, View anchorView, String url) {
        // Poster mode: the image URL comes from the caller, so no server request is made and
        // newsId and baseView are left as they were.
        shareType = SHARE_TYPE_POSTER;
        this.mAnchorView = anchorView;
        this.url = url;
        ctx = context;
        releaseOnDestroy(context);
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
        img = contentView.findViewById(R.id.iv_img);  //图片
        //设置图片的最大宽高
        DisplayMetrics m = context.getResources().getDisplayMetrics();
        int maxHeight = m.heightPixels;
        int maxWidth = m.widthPixels;
        ViewGroup.LayoutParams ll = img.getLayoutParams();
        ll.width = maxWidth;
        ll.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        img.setLayoutParams(ll);
        img.setMaxWidth(maxWidth);
        // Allows up to three screen heights here, against two in news mode; on a 1920 px tall
        // screen that is 5760 px.
        img.setMaxHeight(maxHeight * 3);
        img.setMinimumHeight(maxHeight);
        //绑定事件
        contentView.findViewById(R.id.tv_wx).setOnClickListener(this);
        contentView.findViewById(R.id.tv_qq).setOnClickListener(this);
        contentView.findViewById(R.id.tv_pyq).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(this);
        // Same two-stage load and 4096 px clamp as in show().
        Glide.with(context).asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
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
        // Opens the popup at once, before the poster bitmap has arrived.
        showPop();
    }

    public void showContent(Context ctx, View anchorView, String info) {
        // Null or empty input returns before any field, mode or observer is changed.
        if (TextUtils.isEmpty(info)) {
            return;
        }

        shareType = SHARE_TYPE_CONTENT;
        // Cleared so a share in this mode sends no result report, because newsShareResult returns
        // early on a null id.
        this.newsId = null;
        this.mAnchorView = anchorView;
        // The parameter ctx hides the static field, so the class name is needed to store it.
        SharePopUtil.ctx = ctx;
        releaseOnDestroy(ctx);
        try {
            // org.json getString throws on a missing key, so reading stops at the first absent key
            // (in the order title, url, avatar, content). The remaining fields keep their values
            // from an earlier call, and the popup is not shown.
            JSONObject jsonObject = new JSONObject(info);
            if (jsonObject.getString("title") != null) {
                title = jsonObject.getString("title");
            }
            if (jsonObject.getString("url") != null) {
                url = jsonObject.getString("url");
            }
            if (jsonObject.getString("avatar") != null) {
                avatar = jsonObject.getString("avatar");
            }
            if (jsonObject.getString("content") != null) {
                description = jsonObject.getString("content");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        //实例化窗口
        contentView = LayoutInflater.from(ctx).inflate(R.layout.pop_share, null);
        // Content mode shares a link, so the image area is removed from the layout.
        contentView.findViewById(R.id.iv_img).setVisibility(View.GONE);
        //绑定事件
        contentView.findViewById(R.id.tv_wx).setOnClickListener(this);
        contentView.findViewById(R.id.tv_qq).setOnClickListener(this);
        contentView.findViewById(R.id.tv_pyq).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancle).setOnClickListener(this);
        showPop();
    }


    /**
     * Drops the references to the screen once that activity is destroyed.
     */
    private void releaseOnDestroy(Context context) {
        // Contexts that are not LifecycleOwners get no observer, so their references stay held
        // until the next show call replaces them.
        if (!(context instanceof LifecycleOwner)) {
            return;
        }
        ((LifecycleOwner) context).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            // Clears state only if the destroyed screen is still the current one. For example, if
            // screen A opens the popup, then screen B opens it, destroying A leaves B's references
            // in place.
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
        // Full-screen window with the background dimmed to 0.7 alpha, anchored at the bottom of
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
        // Nothing is reported without a news id. newsId is set only by show() and is
        // cleared by showContent().
        if (newsId == null || newsId.equals("")) {
            return;
        }
        // The reply decides the follow-up. UpLevelPopUtil.init runs on every successful reply, and
        // a status other than "0" also opens the share notice popup with the reply.
        NewsModel.getInstance().NewsShareResult(newsId, new BaseObserver<BaseResponse<UpLevelBean>, UpLevelBean>(baseView, false) {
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
        // For the three platform buttons, content mode shares a web link and returns early,
        // leaving the popup open until shareListener closes it. The other modes share the image
        // and fall through to the dismissal below.
        switch (v.getId()) {
            case R.id.tv_wx:
                if(shareType == SHARE_TYPE_CONTENT) {
                    shareContextType(SHARE_MEDIA.WEIXIN);
                    return;
                }
                shareType(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.tv_qq:
                if(shareType == SHARE_TYPE_CONTENT) {
                    shareContextType(SHARE_MEDIA.QQ);
                    return;
                }
                shareType(SHARE_MEDIA.QQ);
                break;
            case R.id.tv_pyq:
                if(shareType == SHARE_TYPE_CONTENT) {
                    shareContextType(SHARE_MEDIA.WEIXIN_CIRCLE);
                    return;
                }
                shareType(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            // Cancel dismisses the popup here, and the null-checked dismissal after the switch
            // also runs.
            case R.id.tv_cancle:
                popWindow.dissmiss();
                break;
        }

        // Closes the popup as soon as an image share has been started, and for any click id that
        // matches no case.
        if (popWindow != null) {
            popWindow.dissmiss();
        }
    }


    /**
     * One listener serves every mode and platform; it reads shareType when the share result
     * arrives, so it reflects the mode in effect at that moment.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // A successful share closes the popup, which matters for content mode because onClick
            // leaves the popup open in that mode.
            popWindow.dissmiss();
            //海报分享不上报分享结果
            if(shareType==SHARE_TYPE_POSTER)return;
            newsShareResult();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The toast shows the SDK error's message and cause directly to the user.
            ToastUtils.showShort("分享失败"+throwable.getMessage()+throwable.getCause());
            LogUtils.e("sdfsad"+throwable.getCause()+throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtils.showShort("分享取消");
        }
    };

    private void shareType(SHARE_MEDIA type) {
        // ctx must be an Activity here: it is cast both for RxPermissions and for ShareAction.
        RxPermissions rxPermission = new RxPermissions((Activity) ctx);
        // requestEachCombined emits one combined result for both storage permissions. It is
        // granted only when both are granted; if either is denied, one of the two toasts below is
        // shown.
        rxPermission.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) { //同意了
                        // Shares the image found at url, with the app launcher icon as thumbnail.
                        UMImage image = new UMImage(ctx, url);  //网络图片
                        image.setThumb(new UMImage(ctx, R.mipmap.ic_launcher));
                        new ShareAction((Activity) ctx)
                                .withMedia(image)
                                .setPlatform(type)
                                .setCallback(shareListener)
                                .share();
                    } else if (permission.shouldShowRequestPermissionRationale) { //拒绝
                        ToastUtils.showShort("请开启相机和读写手机存储权限");
                    } else { //勾选不在提示 要手动去设置页面 打开
                        ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                    }
                });
    }

    /**
     * 以网页链接的形式分享内容
     */
    private void shareContextType(SHARE_MEDIA type) {
        // Same combined storage-permission request as shareType, but the share is a link instead
        // of an image.
        RxPermissions rxPermission = new RxPermissions((Activity) ctx);
        rxPermission.requestEachCombined(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(permission -> {
                    if (permission.granted) { //同意了
                        // The avatar URL from the parsed JSON becomes the link thumbnail, and
                        // title, content and url fill the link card.
                        UMImage image = new UMImage(ctx, avatar);
                        UMWeb umWeb = new UMWeb(url);
                        umWeb.setTitle(title);
                        umWeb.setThumb(image);
                        umWeb.setDescription(description);
                        new ShareAction((Activity) ctx)
                                .withMedia(umWeb)
                                .setPlatform(type)
                                .setCallback(shareListener)
                                .share();
                    } else if (permission.shouldShowRequestPermissionRationale) { //拒绝
                        ToastUtils.showShort("请开启相机和读写手机存储权限");
                    } else { //勾选不在提示 要手动去设置页面 打开
                        ToastUtils.showShort("已拒绝相机和读写手机存储权限，请到设置页面开启权限");
                    }
                });
    }
}
