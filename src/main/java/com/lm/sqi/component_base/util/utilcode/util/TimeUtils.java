/*
 * Gives the current time, as epoch milliseconds or as text in the caller's DateFormat, through
 * utilcode TimeUtils.
 */
package com.lm.sqi.component_base.util.utilcode.util;

import java.text.DateFormat;

/**
 * Current time.
 */
public final class TimeUtils {

    private TimeUtils() {
    }

    public static long getNowMills() {
        return com.blankj.utilcode.util.TimeUtils.getNowMills();
    }

    public static String getNowString(DateFormat format) {
        return com.blankj.utilcode.util.TimeUtils.getNowString(format);
    }
}
