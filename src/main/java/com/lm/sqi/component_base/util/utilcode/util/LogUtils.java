/*
 * Writes debug and error logs by passing the varargs array unchanged to utilcode LogUtils.
 */
package com.lm.sqi.component_base.util.utilcode.util;

/**
 * Logging.
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void d(Object... contents) {
        com.blankj.utilcode.util.LogUtils.d(contents);
    }

    public static void e(Object... contents) {
        com.blankj.utilcode.util.LogUtils.e(contents);
    }
}
