package com.lm.sqi.component_base.util.utilcode.util;

/**
 * Object checks.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    /**
     * True for null and for an empty string, collection, map or array.
     */
    public static boolean isEmpty(Object obj) {
        return com.blankj.utilcode.util.ObjectUtils.isEmpty(obj);
    }
}
