/*
 * Fills the activity's three @BindView fields from the window's decor view and clears them again
 * in unbind, which may run only once. No listeners are set, so unbind has only fields to null.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Copies views from the layout into the activity's fields. findRequiredViewAsType throws when an
 * id is missing or the view has another type.
 */
public class JinEDetailListActivity_ViewBinding implements Unbinder {
  private JinEDetailListActivity target;

  public JinEDetailListActivity_ViewBinding(JinEDetailListActivity target) {
    // Searching from the decor view requires the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public JinEDetailListActivity_ViewBinding(JinEDetailListActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvDealList = Utils.findRequiredViewAsType(source, R.id.rlv_detail_list, "field 'rlvDealList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    JinEDetailListActivity target = this.target;
    // target is nulled first, so a repeated unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvDealList = null;
    target.srlLayout = null;
  }
}
