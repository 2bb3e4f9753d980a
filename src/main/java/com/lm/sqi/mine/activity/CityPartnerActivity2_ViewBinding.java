/*
 * Binds the title bar, list and open button of CityPartnerActivity2 and clears them on unbind. It
 * installs no click handlers, so the activity sets its own listeners on tv_open and tv_privilege.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

/**
 * 我的城主
 * 权益
 */
public class CityPartnerActivity2_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind so that a second call can be detected.
     */
    private CityPartnerActivity2 target;

    public CityPartnerActivity2_ViewBinding(CityPartnerActivity2 target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public CityPartnerActivity2_ViewBinding(CityPartnerActivity2 target, View source) {
        this.target = target;
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mTvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'mTvOpen'", TextView.class);
    }

    @Override
    public void unbind() {
        CityPartnerActivity2 target = this.target;
        // A second unbind throws IllegalStateException instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTitleBar = null;
        target.mRvList = null;
        target.mTvOpen = null;
    }
}
