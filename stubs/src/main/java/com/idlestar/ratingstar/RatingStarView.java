// Stand-in for idlestar RatingStarView: a five-star display of a score, drawn by the platform's RatingBar.
package com.idlestar.ratingstar;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRatingBar;

public class RatingStarView extends AppCompatRatingBar {

    public RatingStarView(Context context) {
        this(context, null);
    }

    public RatingStarView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
        setIsIndicator(true);
        setStepSize(0.1f);
    }
}
