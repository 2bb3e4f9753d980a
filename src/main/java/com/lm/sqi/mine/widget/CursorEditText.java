/*
 * Adds setHintText, which wraps the hint in one size span covering all of its characters. Only the
 * hint is resized; the typed text keeps the view's own size.
 */
package com.lm.sqi.mine.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Amount input whose hint is drawn smaller than the typed text, so a long hint fits beside the
 * cursor.
 */
public class CursorEditText extends AppCompatEditText {

    private static final int HINT_SIZE_SP = 14;

    public CursorEditText(Context context) {
        super(context);
    }

    public CursorEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CursorEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Null clears the hint instead of being wrapped in a span.
     */
    public void setHintText(String hintText) {
        if (hintText == null) {
            setHint(null);
            return;
        }
        SpannableString hint = new SpannableString(hintText);
        // The second argument true gives the size in density-independent pixels, so 14 scales with
        // screen density. The span runs from 0 to the full length, so it covers every character.
        hint.setSpan(new AbsoluteSizeSpan(HINT_SIZE_SP, true), 0, hint.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        setHint(hint);
    }
}
