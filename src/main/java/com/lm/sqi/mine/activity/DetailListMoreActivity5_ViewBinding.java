/*
 * Finds the title bar, the list and the refresh layout of a DetailListMoreActivity5 by id and
 * stores them in the activity's fields, then clears those fields on unbind. Binding happens once,
 * in the constructor, and unbind may run only once after that.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailListMoreActivity5_ViewBinding implements Unbinder {
  private DetailListMoreActivity5 target;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * layout.
   */
  public DetailListMoreActivity5_ViewBinding(DetailListMoreActivity5 target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailListMoreActivity5_ViewBinding(DetailListMoreActivity5 target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvDealList = Utils.findRequiredViewAsType(source, R.id.rlv_detail_list, "field 'rlvDealList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DetailListMoreActivity5 target = this.target;
    // A second unbind finds target already null and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvDealList = null;
    target.srlLayout = null;
  }
}
