package com.lm.sqi.component_base.util.utilcode.util;

import android.text.SpannableStringBuilder;

/**
 * Builds styled text: append a piece, style it, then create().
 */
public final class SpanUtils {

    private final com.blankj.utilcode.util.SpanUtils span = new com.blankj.utilcode.util.SpanUtils();

    public SpanUtils append(CharSequence text) {
        span.append(text);
        return this;
    }

    /**
     * Strikes through the piece appended last.
     */
    public SpanUtils setStrikethrough() {
        span.setStrikethrough();
        return this;
    }

    public SpannableStringBuilder create() {
        return span.create();
    }
}
