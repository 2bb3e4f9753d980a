/*
 * Looks up the title bar, RecyclerView and refresh layout of LvYouDuiHuanActivity by id and
 * assigns them to its fields; unbind sets those fields back to null.
 */
package com.lm.sqi.newa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LvYouDuiHuanActivity_ViewBinding implements Unbinder {
    private LvYouDuiHuanActivity target;

    public LvYouDuiHuanActivity_ViewBinding(LvYouDuiHuanActivity target) {
        // The decor view is the search root, so the whole window layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public LvYouDuiHuanActivity_ViewBinding(LvYouDuiHuanActivity target, View source) {
        this.target = target;

        target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
        target.rlvDealList = Utils.findRequiredViewAsType(source, R.id.rlv_detail_list, "field 'rlvDealList'", RecyclerView.class);
        target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        LvYouDuiHuanActivity target = this.target;
        // target was set to null by the first call, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titlebar = null;
        target.rlvDealList = null;
        target.srlLayout = null;
    }
}
