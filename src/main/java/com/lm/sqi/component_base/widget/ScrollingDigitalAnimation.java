/*
 * Parses the given string as a BigDecimal and runs a 0 to 1 animator whose update listener sets
 * the text to the target times the current fraction. A new call cancels the running animator
 * first, so only one animation writes the text. The duration field is read when the animator is
 * made.
 */
package com.lm.sqi.component_base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * TextView that rolls a number up from zero to the value given, keeping the value's decimal
 * places. Text that is not a number is shown as it is.
 */
public class ScrollingDigitalAnimation extends AppCompatTextView {

    private long duration = 2000L;
    private ValueAnimator animator;

    public ScrollingDigitalAnimation(Context context) {
        super(context);
    }

    public ScrollingDigitalAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollingDigitalAnimation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Takes effect from the next setNumberString.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setNumberString(String number) {
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal target;
        try {
            target = new BigDecimal(number.trim());
        } catch (NumberFormatException | NullPointerException e) {
            setText(number);
            return;
        }
        // Exponent forms give negative scales, e.g. "1E+3" has scale -3; these are raised to 0 so
        // the frames show whole numbers.
        final int scale = Math.max(target.scale(), 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            if (fraction >= 1f) {
                setText(number);
            } else {
                // The float fraction is not exact, so rounding is DOWN: e.g. 100 at 0.3f gives
                // 30.0000011… and shows 30. The last frame shows the string as it was passed in,
                // not a computed value.
                setText(target.multiply(new BigDecimal(fraction)).setScale(scale, RoundingMode.DOWN).toPlainString());
            }
        });
        animator.start();
    }
}
