/*
 * Copies text to the system clipboard by forwarding it to the same-named utilcode class.
 */
package com.lm.sqi.component_base.util.utilcode.util;

/**
 * Clipboard access.
 */
public final class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(CharSequence text) {
        com.blankj.utilcode.util.ClipboardUtils.copyText(text);
    }
}
