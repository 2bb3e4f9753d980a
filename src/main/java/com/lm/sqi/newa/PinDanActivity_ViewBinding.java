/*
 * Binds the activity's view fields to views found by id under a root view, and clears them again
 * on unbind. The one-argument constructor uses the window's decor view as that root, so the
 * content layout must already be set. Each lookup fails with an exception if its id is absent or
 * the view has another type.
 */
package com.lm.sqi.newa;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class PinDanActivity_ViewBinding implements Unbinder {
    private PinDanActivity target;

    public PinDanActivity_ViewBinding(PinDanActivity target) {
        // Delegates to the two-argument constructor with the decor view, which contains the
        // content layout.
        this(target, target.getWindow().getDecorView());
    }

    public PinDanActivity_ViewBinding(PinDanActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the error raised when a view is missing.
        target.tv_sy_time = Utils.findRequiredViewAsType(source, R.id.tv_sy_time, "field 'tv_sy_time'", TextView.class);
        target.tv_sy_time1 = Utils.findRequiredViewAsType(source, R.id.tv_sy_time1, "field 'tv_sy_time1'", TextView.class);
        target.tv_sy_time2 = Utils.findRequiredViewAsType(source, R.id.tv_sy_time2, "field 'tv_sy_time2'", TextView.class);
        target.tv_sy_time3 = Utils.findRequiredViewAsType(source, R.id.tv_sy_time3, "field 'tv_sy_time3'", TextView.class);
        target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvCategory'", RecyclerView.class);
        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
        target.rv_quan = Utils.findRequiredViewAsType(source, R.id.rv_quan, "field 'rv_quan'", RecyclerView.class);
        target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);

    }

    @Override
    public void unbind() {
        PinDanActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Afterwards every bound field is null, so no code may use these views once unbind has
        // run.
        target.tv_sy_time = null;
        target.tv_sy_time1 = null;
        target.tv_sy_time2 = null;
        target.tv_sy_time3 = null;
        target.mRvCategory = null;
        target.mSmartRefresh = null;
        target.banner = null;
        target.rv_quan = null;
        target.titlebar = null;
    }
}
