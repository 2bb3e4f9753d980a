/*
 * Finds the title bar, refresh layout and recycler view of the circle-application list by id and
 * stores them in the activity's fields, then nulls them on unbind. The title bar's id here is
 * title_bar, which matches the activity's @BindView. A missing id or a wrong view type throws, and
 * so does unbinding twice.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyCircleAplyListActivity_ViewBinding implements Unbinder {
  private MyCircleAplyListActivity target;

  public MyCircleAplyListActivity_ViewBinding(MyCircleAplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCircleAplyListActivity_ViewBinding(MyCircleAplyListActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    target.rlvCircleAply = Utils.findRequiredViewAsType(source, R.id.rlv_circle_aply, "field 'rlvCircleAply'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyCircleAplyListActivity target = this.target;
    // A repeated unbind throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.srlLayout = null;
    target.rlvCircleAply = null;
  }
}
