/*
 * Looks up the title bar, list and refresh views from the layout into FuLiLingQuActivity's fields;
 * there are no click bindings, so unbind only nulls those three fields, and it throws if called a
 * second time.
 */
package com.lm.sqi.newa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FuLiLingQuActivity_ViewBinding implements Unbinder {
  private FuLiLingQuActivity target;

  public FuLiLingQuActivity_ViewBinding(FuLiLingQuActivity target) {
    // The window's decor view is the root that is searched, so the activity's content must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FuLiLingQuActivity_ViewBinding(FuLiLingQuActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvDealList = Utils.findRequiredViewAsType(source, R.id.rlv_detail_list, "field 'rlvDealList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FuLiLingQuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvDealList = null;
    target.srlLayout = null;
  }
}
