/*
 * Finds the title bar, the deal list and its refresh layout in the root view and stores them in
 * the activity's fields, which the activity later hands to its list base. The one-argument
 * constructor uses the window's decor view, so the content view must be set first. unbind() clears
 * the three fields and throws if called twice.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DealListActivity_ViewBinding implements Unbinder {
  private DealListActivity target;

  public DealListActivity_ViewBinding(DealListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DealListActivity_ViewBinding(DealListActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvDealList = Utils.findRequiredViewAsType(source, R.id.rlv_deal_list, "field 'rlvDealList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after the stored target is dropped.
    DealListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvDealList = null;
    target.srlLayout = null;
  }
}
