/*
 * Shows short and long toasts through utilcode ToastUtils, and sets the background and text
 * colours on its shared default maker.
 */
package com.lm.sqi.component_base.util.utilcode.util;

/**
 * Toasts. The colours set here apply to every later toast.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void setBgColor(int backgroundColor) {
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setBgColor(backgroundColor);
    }

    public static void setMsgColor(int msgColor) {
        // The message colour is set as the maker's text colour.
        com.blankj.utilcode.util.ToastUtils.getDefaultMaker().setTextColor(msgColor);
    }

    public static void showShort(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }

    public static void showLong(CharSequence text) {
        com.blankj.utilcode.util.ToastUtils.showLong(text);
    }
}
