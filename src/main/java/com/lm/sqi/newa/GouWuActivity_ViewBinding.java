/*
 * Binds GouWuActivity's annotated fields to views found by id under a root view, and wires the
 * ll_shaixuan view to toShaiXuan through a debouncing listener. The one-argument constructor uses
 * the window's decor view as the root, so the content view must already be set. unbind clears
 * every binding and may run only once.
 */
package com.lm.sqi.newa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class GouWuActivity_ViewBinding implements Unbinder {
    private GouWuActivity target;

    /**
     * Holds the clickable view so unbind can detach its listener.
     */
    private View view7f09057d;

    public GouWuActivity_ViewBinding(GouWuActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public GouWuActivity_ViewBinding(final GouWuActivity target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has another type, rather than
        // leaving a null field.
        target.tv_sy_time = Utils.findRequiredViewAsType(source, R.id.tv_sy_time, "field 'tv_sy_time'", TextView.class);
        target.tv_sy_time1 = Utils.findRequiredViewAsType(source, R.id.tv_sy_time1, "field 'tv_sy_time1'", TextView.class);
        target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvCategory'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
        target.rv_quan = Utils.findRequiredViewAsType(source, R.id.rv_quan, "field 'rv_quan'", RecyclerView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
        target.ll_daojishi = Utils.findRequiredViewAsType(source, R.id.ll_daojishi, "field 'll_daojishi'", LinearLayout.class);
        target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_shaixuan, "method 'toShaiXuan'");
        view7f09057d = view;
        // The debouncing listener ignores further clicks until it re-enables itself, so a quick
        // double tap opens one popup.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toShaiXuan();
            }
        });
    }

    @Override
    public void unbind() {
        GouWuActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared first, so a second unbind call throws IllegalStateException.
        this.target = null;

        target.tv_sy_time = null;
        target.tv_sy_time1 = null;
        target.mRvCategory = null;
        target.mSmartRefresh = null;
        target.banner = null;
        target.rv_quan = null;
        target.titlebar = null;
        target.ll_daojishi = null;
        target.tv_line = null;

        // Detaching the listener drops the anonymous class's reference to the activity.
        view7f09057d.setOnClickListener(null);
        view7f09057d = null;
    }
}
