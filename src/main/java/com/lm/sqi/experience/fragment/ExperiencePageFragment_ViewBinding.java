/*
 * Connects ExperiencePageFragment's RecyclerView and SmartRefreshLayout fields to the views with
 * matching ids in its layout, and clears them on unbind. A missing id or a view of another type
 * makes the constructor throw, so both ids must be in the layout.
 */
package com.lm.sqi.experience.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExperiencePageFragment_ViewBinding implements Unbinder {
    private ExperiencePageFragment target;

    @UiThread
    public ExperiencePageFragment_ViewBinding(ExperiencePageFragment target, View source) {
        this.target = target;

        target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvCategory'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ExperiencePageFragment target = this.target;
        // The first unbind nulls target, so calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvCategory = null;
        target.mSmartRefresh = null;
    }
}
