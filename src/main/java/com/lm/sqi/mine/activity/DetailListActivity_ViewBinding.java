/*
 * Binds the four views of a DetailListActivity layout to its fields and clears them again. The
 * one-argument constructor searches the activity's window decor view, and each binding may be
 * unbound only once.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailListActivity_ViewBinding implements Unbinder {
  private DetailListActivity target;

  public DetailListActivity_ViewBinding(DetailListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailListActivity_ViewBinding(DetailListActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a layout that lacks one of these ids, or has a view of another
    // type under it, fails here with an exception instead of leaving the field null.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvDealList = Utils.findRequiredViewAsType(source, R.id.rlv_detail_list, "field 'rlvDealList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and this binding's reference is cleared first, so a second
    // unbind() call hits the null check and throws instead of clearing the fields twice.
    DetailListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvDealList = null;
    target.srlLayout = null;
    target.llDetail = null;
  }
}
