// Stand-in for Umeng Share's ShareAction: sharing is not available, so share() and open() end in the callback's onError.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private UMShareListener callback;
    private String text;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Shares to the platform set.
     */
    public void share() {
        fail(platform);
    }

    /**
     * Opens the board of the platforms in the display list.
     */
    public void open() {
        // The real open() shows a share board listing the display-list platforms for the user to
        // pick from; this stub shows nothing and reports failure at once for the first listed
        // platform, or for the set platform when the list is empty.
        fail(displayList.length > 0 ? displayList[0] : platform);
    }

    private void fail(SHARE_MEDIA target) {
        if (callback == null) {
            return;
        }
        UMShareListener listener = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(target);
            listener.onError(target, new UnsupportedOperationException("sharing to " + target + " is not available"));
        });
    }
}
