package com.lm.sqi.component_base.util.utilcode.util;

/**
 * Network state.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the ConnectivityManager reports an active, connected network.
     */
    public static boolean isConnected() {
        return com.blankj.utilcode.util.NetworkUtils.isConnected();
    }
}
