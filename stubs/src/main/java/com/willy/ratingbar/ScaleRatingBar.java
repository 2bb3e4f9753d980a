// Stand-in for willy SimpleRatingBar's ScaleRatingBar: a five-star bar the user taps to rate, built on the platform's RatingBar.
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class ScaleRatingBar extends AppCompatRatingBar {

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setStepSize(1f);
    }

    /**
     * A bar that is not clickable only shows its rating.
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        setIsIndicator(!clickable);
    }
}
