package com.lm.sqi.mall.dialog;

import android.content.Context;
import android.view.View;

/**
 * BaseDialog shown as a bottom sheet over a page that steps back while it is open, as in the
 * Taobao app: animateView (usually the activity's content) shrinks a little on show and returns
 * to full size on dismiss. D is the concrete subclass, as in BaseDialog.
 */
public abstract class TaoBaoDialog<D extends TaoBaoDialog> extends BaseDialog<D> {

    private static final float SCALE = 0.9f;
    private static final long DURATION = 300;

    private final View animateView;

    public TaoBaoDialog(Context context, View animateView, int themeResId) {
        super(context, themeResId);
        this.animateView = animateView;
        // Type 2 places the dialog at the bottom.
        setAnimType(2);
    }

    @Override
    public void show() {
        super.show();
        if (animateView != null) {
            animateView.animate().scaleX(SCALE).scaleY(SCALE).setDuration(DURATION).start();
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (animateView != null) {
            animateView.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).start();
        }
    }
}
