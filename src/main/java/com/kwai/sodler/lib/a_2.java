package com.kwai.sodler.lib;

import android.util.Log;

/**
 * Log helper of the plugin loader (the decompiled class "a", renamed a_2).
 */
public class a_2 {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void a(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e.getMessage()), e);
    }
}
