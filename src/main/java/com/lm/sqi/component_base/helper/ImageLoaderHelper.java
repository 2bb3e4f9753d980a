package com.lm.sqi.component_base.helper;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lm.sqi.component_base.R;

/**
 * Loads images into views through Glide. The source may be a url, a File or a resource id.
 */
public class ImageLoaderHelper {

    /**
     * Shown when an image fails to load.
     */
    public static final int IMG_ERROR = R.mipmap.ic_image_loading;

    private static volatile ImageLoaderHelper instance;

    private ImageLoaderHelper() {
    }

    public static ImageLoaderHelper getInstance() {
        if (instance == null) {
            synchronized (ImageLoaderHelper.class) {
                if (instance == null) {
                    instance = new ImageLoaderHelper();
                }
            }
        }
        return instance;
    }

    public void load(Context context, Object source, ImageView imageView) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.ic_image_loading)
                .error(IMG_ERROR);
        // A dialog may load while it is still being built, before its own context field is set.
        Glide.with(context != null ? context : imageView.getContext()).load(source).apply(options).into(imageView);
    }
}
