/*
 * Binds the level-info screen's title bar and level list from an inflated view tree into the
 * activity's fields, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view, and unbind may run only once per binding object.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class LevelInfoActivity_ViewBinding implements Unbinder {
    private LevelInfoActivity target;

    public LevelInfoActivity_ViewBinding(LevelInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LevelInfoActivity_ViewBinding(LevelInfoActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.rlvLevel = Utils.findRequiredViewAsType(source, R.id.rlv_level, "field 'rlvLevel'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        LevelInfoActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding object supports
        // exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.rlvLevel = null;
    }
}
