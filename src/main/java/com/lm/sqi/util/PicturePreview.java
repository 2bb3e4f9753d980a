package com.lm.sqi.util;

import androidx.fragment.app.Fragment;

import com.lm.sqi.R;
import com.lm.sqi.information.widget.PictureSelectorConfig;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PicturePreview {

    /**
     * Opens the full-screen viewer on the first of the given image urls; the others are a swipe
     * away. An empty or missing list opens nothing.
     */
    public static void preview(Fragment fragment, List<String> urls) {
        if (urls == null || urls.isEmpty()) return;
        List<LocalMedia> medias = new ArrayList<>();
        for (String url : urls) {
            LocalMedia media = new LocalMedia();
            media.setPath(url);
            media.setMimeType("image/jpeg");
            medias.add(media);
        }
        PictureSelector.create(fragment)
                .themeStyle(R.style.picture_theme_style)
                .imageEngine(new PictureSelectorConfig.GlideEngine())
                .openExternalPreview(0, medias);
    }
}
