package com.lm.sqi.component_base.util.utilcode.util;

/**
 * String checks.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence s) {
        return com.blankj.utilcode.util.StringUtils.isEmpty(s);
    }

    /**
     * True for null or a string of white space only.
     */
    public static boolean isTrimEmpty(String s) {
        return com.blankj.utilcode.util.StringUtils.isTrimEmpty(s);
    }

    /**
     * Compares the characters; two nulls are equal.
     */
    public static boolean equals(CharSequence s1, CharSequence s2) {
        return com.blankj.utilcode.util.StringUtils.equals(s1, s2);
    }
}
