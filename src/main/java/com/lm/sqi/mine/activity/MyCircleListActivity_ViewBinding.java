/*
 * Binds the title bar, refresh layout and circle list of the "my circles" screen into the
 * activity's fields by id, and nulls them on unbind. Every view is required, so a missing id or
 * wrong class throws during construction. Unbind may run only once.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCircleListActivity_ViewBinding implements Unbinder {
  private MyCircleListActivity target;

  public MyCircleListActivity_ViewBinding(MyCircleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCircleListActivity_ViewBinding(MyCircleListActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rlvMyCircle = Utils.findRequiredViewAsType(source, R.id.rlv_my_circle, "field 'rlvMyCircle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCircleListActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same three fields bound in the constructor, so the activity no longer holds these
    // views.
    target.titlebar = null;
    target.srlLayout = null;
    target.rlvMyCircle = null;
  }
}
