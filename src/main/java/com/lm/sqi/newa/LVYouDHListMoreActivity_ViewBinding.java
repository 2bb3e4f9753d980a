/*
 * Binds the title bar, RecyclerView and refresh-layout fields of LVYouDHListMoreActivity by id and
 * clears them in unbind(), which throws if called a second time. No click listeners are set here,
 * so unbind() only nulls fields.
 */
package com.lm.sqi.newa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LVYouDHListMoreActivity_ViewBinding implements Unbinder {
  private LVYouDHListMoreActivity target;

  public LVYouDHListMoreActivity_ViewBinding(LVYouDHListMoreActivity target) {
    // The window's decor view is used as the search root, so ids anywhere in the activity's
    // content are found.
    this(target, target.getWindow().getDecorView());
  }

  public LVYouDHListMoreActivity_ViewBinding(LVYouDHListMoreActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout missing one of these ids fails here instead of leaving
    // a null field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvDealList = Utils.findRequiredViewAsType(source, R.id.rlv_detail_list, "field 'rlvDealList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LVYouDHListMoreActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind() call throw.
    this.target = null;

    target.titlebar = null;
    target.rlvDealList = null;
    target.srlLayout = null;
  }
}
