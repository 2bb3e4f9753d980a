package com.lm.sqi.component_base.util.utilcode.util;

/**
 * Pattern checks.
 */
public final class RegexUtils {

    private RegexUtils() {
    }

    /**
     * True for an 11-digit mainland China mobile number.
     */
    public static boolean isMobileExact(CharSequence input) {
        return com.blankj.utilcode.util.RegexUtils.isMobileExact(input);
    }
}
