// Stand-in for Mob AdSdk: the ad and task service is not available; init reports that to a listener given.
package com.mob.adsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdSdk {
    private static final AdSdk INSTANCE = new AdSdk();
    private AdConfig config;

    public static AdSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, AdConfig config, InitListener listener) {
        this.config = config;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onFailed(WebFragment.UNAVAILABLE));
        }
    }

    public interface InitListener {
        void onFailed(String message);
    }
}
