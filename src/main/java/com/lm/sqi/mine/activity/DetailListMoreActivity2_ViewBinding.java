/*
 * Binds the title bar, list and refresh layout of a DetailListMoreActivity2 to its fields, and
 * clears them again in unbind(). The one-argument constructor searches the window decor view.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailListMoreActivity2_ViewBinding implements Unbinder {
  private DetailListMoreActivity2 target;

  public DetailListMoreActivity2_ViewBinding(DetailListMoreActivity2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailListMoreActivity2_ViewBinding(DetailListMoreActivity2 target, View source) {
    this.target = target;

    // These lookups are required: a missing id or a view of the wrong type throws here instead of
    // leaving a null field.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvDealList = Utils.findRequiredViewAsType(source, R.id.rlv_detail_list, "field 'rlvDealList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    // The binding drops its own target before clearing the fields, so calling unbind() a second
    // time reaches the null check and throws.
    DetailListMoreActivity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvDealList = null;
    target.srlLayout = null;
  }
}
