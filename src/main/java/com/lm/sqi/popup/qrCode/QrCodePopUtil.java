/*
 * Shows a QR-code image in a full-screen popup anchored at the bottom and saves it to external
 * storage on request. show stores the context, anchor and image url in the singleton's fields,
 * inflates the layout, loads the image and opens the popup. onClick and the download path later
 * read those same fields, so show must run first. Tapping the image dismisses the popup, while the
 * download button fetches the url through Glide as a file, copies it into a SampleStore folder and
 * asks the media scanner to index it, with copy reporting the outcome by toast.
 */
package com.lm.sqi.popup.qrCode;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.component_base.util.utilcode.util.ToastUtils;
import com.lm.sqi.component_base.widget.CustomPopWindow;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class QrCodePopUtil implements View.OnClickListener {

    private static QrCodePopUtil qrCodePopUtil;
    /**
     * Context from the latest show call, held statically because the Glide request and the
     * media-scan broadcast in the download path use it after show returns.
     */
    private static Context ctx;
    /**
     * Replaced on every show, so onClick and copy always dismiss whichever popup was built last.
     */
    private CustomPopWindow mPop;
    private ImageView img;
    private View mAnchorView;
    private View contentView;
    private String url;
    public static QrCodePopUtil getInstance() {
        if (qrCodePopUtil == null) {
            qrCodePopUtil = new QrCodePopUtil();
        }
        return qrCodePopUtil;
    }

    /**
     * msg is both the image source shown in the popup and the url that download1 later fetches,
     * and each call re-inflates the layout and overwrites every field.
     */
    public void show(Context context, View anchorView, String msg) {
        this.mAnchorView = anchorView;
        QrCodePopUtil.ctx = context;
        this.url = msg;
        contentView = LayoutInflater.from(ctx).inflate(R.layout.pop_qr_code, null);
        img = contentView.findViewById(R.id.iv_img);
        img.setOnClickListener(this);
        ViewGroup.LayoutParams layoutParams = img.getLayoutParams();
        // -1 is match-parent, so the image fills the popup, and any tap on it lands on the dismiss
        // branch.
        layoutParams.width = -1;
        layoutParams.height = -1;
        img.setLayoutParams(layoutParams);
        TextView tv_download = contentView.findViewById(R.id.tv_download);
        tv_download.setOnClickListener(this);
        ImageLoaderHelper.getInstance().load(ctx, msg, img);
        showPop();
    }

    private void showPop() {
        mPop = new CustomPopWindow.PopupWindowBuilder(ctx)
                .setView(contentView)
                .enableBackgroundDark(true)
                .setBgDarkAlpha(0.7f)
                .setAnimationStyle(R.style.pop_bottom_anim)
                .size(-1, -1)
                .create()
                .showAtLocation(mAnchorView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Only the image and the download button register this listener here, so the default
        // branch just dismisses as a fallback.
        switch (v.getId()) {
            case R.id.iv_img:
                mPop.dissmiss();
                break;
            case R.id.tv_download:
                download1();
                break;
            default:
                mPop.dissmiss();
                break;
        }
    }



    /**
     * Glide hands the loaded image over as a File in onResourceReady, and all copying happens
     * inside that callback once loading finishes.
     */
    private void download1() {

        // Glide下载图片文件，复制到外部存储并通知媒体库扫描
        Glide.with(ctx).asFile().load(url).into(new SimpleTarget<File>() {
            @Override
            public void onResourceReady(File resource, Transition<? super File> transition) {
                File externalStorageDirectory = Environment.getExternalStorageDirectory();
                File appDir = new File(externalStorageDirectory, "SampleStore");
                if (!appDir.exists()) {
                    appDir.mkdirs();
                }

                // The name comes from the current epoch millis, e.g. 1234567890123.jpg, so
                // downloads made in different milliseconds get distinct files.
                String fileName = System.currentTimeMillis() + ".jpg";
                File targetFile = new File(appDir, fileName);

                copy(resource, targetFile);
                // The scan request is sent after copy returns, whatever its outcome, pointing at
                // the target file's path.
                ctx.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(targetFile.getPath()))));

            }
        });
    }

    /**
     * Copies src to dst in 1 KB chunks and closes the popup once the copy succeeds.
     */
    public void copy(File src, File dst) {
        FileInputStream inStream = null;
        FileOutputStream outStream = null;
        // Set only after the loop ends, so any exception while opening or copying leaves it false
        // and leads to the failure toast.
        boolean copied = false;
        try {
            inStream = new FileInputStream(src);
            outStream = new FileOutputStream(dst);
            byte[] buf = new byte[1024];
            int len;
            // read returns -1 at end of file, which ends the loop, and len bounds each write to
            // the bytes actually read.
            while ((len = inStream.read(buf)) > 0) {
                outStream.write(buf, 0, len);
            }
            copied = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // An IOException from either close jumps to the catch below, which skips the dismissal
            // and both toasts.
            try {
                if (inStream != null) {
                    inStream.close();
                }
                if (outStream != null) {
                    outStream.close();
                }
                if (copied) {
                    mPop.dissmiss();
                    ToastUtils.showShort("下载成功");
                } else {
                    ToastUtils.showShort("下载失败");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }

}
