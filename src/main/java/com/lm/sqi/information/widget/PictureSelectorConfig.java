package com.lm.sqi.information.widget;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.R;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

import java.io.File;
import java.util.List;

/**
 * Opens the picture picker with the app's settings. The result comes back to the activity's
 * onActivityResult under PictureConfig.CHOOSE_REQUEST; each picked item carries a compressed copy
 * (getCompressPath).
 */
public class PictureSelectorConfig {

    private static PictureSelectorConfig pictureSelectorConfig;

    public static PictureSelectorConfig getInstance() {
        if (pictureSelectorConfig == null) {
            pictureSelectorConfig = new PictureSelectorConfig();
        }
        return pictureSelectorConfig;
    }

    /**
     * One picture.
     */
    public void create(Activity activity, List<LocalMedia> selected, boolean enableCrop) {
        create(activity, selected, 1, enableCrop);
    }

    /**
     * Up to maxSelectNum pictures. The current selection is shown checked, so the result is the
     * whole new selection.
     */
    public void create(Activity activity, List<LocalMedia> selected, int maxSelectNum, boolean enableCrop) {
        // Compressed copies go to their own folder, so deleteCache does not remove them before
        // they are uploaded.
        File compressDir = new File(activity.getCacheDir(), "compress");
        compressDir.mkdirs();
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(new GlideEngine())
                .maxSelectNum(maxSelectNum)
                .selectionMode(maxSelectNum > 1 ? PictureConfig.MULTIPLE : PictureConfig.SINGLE)
                .isCamera(true)
                .isEnableCrop(enableCrop)
                .isCompress(true)
                .compressSavePath(compressDir.getAbsolutePath())
                .selectionData(selected)
                // The picker's own opening animation, as forResult(int) plays it; this overload
                // is the one that builds against the AndroidX activity version used here.
                .forResult(PictureConfig.CHOOSE_REQUEST, R.anim.picture_anim_enter, R.anim.picture_anim_fade_in);
    }

    /**
     * Removes the picker's temporary files (camera shots and crops).
     */
    public void deleteCache(Activity activity) {
        PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage());
    }

    /**
     * Loads the picker's thumbnails and previews with Glide.
     */
    public static class GlideEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }
    }
}
