package com.lm.sqi.mall;

import android.content.Context;
import android.widget.ImageView;

import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads each banner image (a url) through the app's image loader.
 */
public class GlideImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        ImageLoaderHelper.getInstance().load(context, path, imageView);
    }
}
