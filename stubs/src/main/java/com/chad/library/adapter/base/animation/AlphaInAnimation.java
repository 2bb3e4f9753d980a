// Stand-in for BaseRecyclerViewAdapterHelper 2.x AlphaInAnimation: fades an item in as it first appears.
package com.chad.library.adapter.base.animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

public class AlphaInAnimation {

    public Animator[] getAnimators(View view) {
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        fade.setDuration(300);
        return new Animator[]{fade};
    }
}
