/*
 * Looks up the three views of MyCircleMemberListActivity by id and assigns them to its fields,
 * using the window's decor view unless a source view is passed. unbind clears the fields again.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCircleMemberListActivity_ViewBinding implements Unbinder {
  private MyCircleMemberListActivity target;

  @UiThread
  public MyCircleMemberListActivity_ViewBinding(MyCircleMemberListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCircleMemberListActivity_ViewBinding(MyCircleMemberListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not found or the view has a different type; the
    // quoted field name goes into that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rlvCircleMember = Utils.findRequiredViewAsType(source, R.id.rlv_circle_member, "field 'rlvCircleMember'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCircleMemberListActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.srlLayout = null;
    target.rlvCircleMember = null;
  }
}
