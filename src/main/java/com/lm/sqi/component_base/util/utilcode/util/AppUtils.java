/*
 * Answers app version and install queries through the utilcode AppUtils of com.blankj, and exits
 * by finishing all activities and then killing the app's own process.
 */
package com.lm.sqi.component_base.util.utilcode.util;

import android.os.Process;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * App information and exit.
 */
public final class AppUtils {

    private AppUtils() {
    }

    public static String getAppVersionName() {
        return com.blankj.utilcode.util.AppUtils.getAppVersionName();
    }

    public static boolean isAppInstalled(String pkgName) {
        return com.blankj.utilcode.util.AppUtils.isAppInstalled(pkgName);
    }

    /**
     * Finishes every activity and ends the process.
     */
    public static void exitApp() {
        ActivityUtils.finishAllActivities();
        // myPid is this app's process, so only the app itself is ended.
        Process.killProcess(Process.myPid());
    }
}
