/*
 * Finds the title bar, the list and the refresh layout of a DetailListMoreActivity6 and assigns
 * them to its fields, then sets those fields back to null on unbind. Binding is done once in the
 * constructor, and a second unbind is refused.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailListMoreActivity6_ViewBinding implements Unbinder {
  private DetailListMoreActivity6 target;

  /**
   * The decor view is the search root, so the views may sit anywhere in the activity's window.
   */
  public DetailListMoreActivity6_ViewBinding(DetailListMoreActivity6 target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailListMoreActivity6_ViewBinding(DetailListMoreActivity6 target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvDealList = Utils.findRequiredViewAsType(source, R.id.rlv_detail_list, "field 'rlvDealList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DetailListMoreActivity6 target = this.target;
    // Throws if unbind already ran, since target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvDealList = null;
    target.srlLayout = null;
  }
}
