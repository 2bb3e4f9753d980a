/*
 * Connects RecommendFragment's mRvCategory field to the RecyclerView with id rv_category and
 * clears it on unbind. The constructor throws if that id is missing or the view is not a
 * RecyclerView.
 */
package com.lm.sqi.experience.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;

public class RecommendFragment_ViewBinding implements Unbinder {
    private RecommendFragment target;

    @UiThread
    public RecommendFragment_ViewBinding(RecommendFragment target, View source) {
        this.target = target;

        target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'mRvCategory'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RecommendFragment target = this.target;
        // Unbind works once; after target is nulled, a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvCategory = null;
    }
}
