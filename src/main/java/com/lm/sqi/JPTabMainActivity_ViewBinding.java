/*
 * Wires JPTabMainActivity's layoutPager and mTabBar fields to the views with ids layout_pager and
 * tabbar. The views are looked up in the given view or, by default, in the window's decor view,
 * and a missing view or one of another type fails the lookup. unbind nulls both fields and throws
 * if called a second time.
 */
package com.lm.sqi;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jpeng.jptabbar.JPTabBar;

public class JPTabMainActivity_ViewBinding implements Unbinder {
  private JPTabMainActivity target;

  public JPTabMainActivity_ViewBinding(JPTabMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JPTabMainActivity_ViewBinding(JPTabMainActivity target, View source) {
    this.target = target;

    target.layoutPager = Utils.findRequiredViewAsType(source, R.id.layout_pager, "field 'layoutPager'", FrameLayout.class);
    target.mTabBar = Utils.findRequiredViewAsType(source, R.id.tabbar, "field 'mTabBar'", JPTabBar.class);
  }

  @Override
  public void unbind() {
    JPTabMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPager = null;
    target.mTabBar = null;
  }
}
