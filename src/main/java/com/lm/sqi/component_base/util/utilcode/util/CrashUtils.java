package com.lm.sqi.component_base.util.utilcode.util;

/**
 * Catches uncaught exceptions: the crash is written to the crash log folder and then reported to
 * the listener as text and throwable.
 */
public final class CrashUtils {

    private CrashUtils() {
    }

    public interface OnCrashListener {
        void onCrash(String crashInfo, Throwable e);
    }

    public static void init(final OnCrashListener listener) {
        com.blankj.utilcode.util.CrashUtils.init(crashInfo -> {
            if (listener != null) {
                listener.onCrash(crashInfo.toString(), crashInfo.getThrowable());
            }
        });
    }
}
