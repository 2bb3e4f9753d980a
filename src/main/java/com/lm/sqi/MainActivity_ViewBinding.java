/*
 * Wires MainActivity's layoutPager and mBottomNavigationBar fields to the views with ids
 * layout_pager and bottom_navigation_bar. The views are found in the given view or, by default, in
 * the window's decor view, and a missing or mistyped view fails the lookup. unbind clears both
 * fields and throws on a second call.
 */
package com.lm.sqi;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.layoutPager = Utils.findRequiredViewAsType(source, R.id.layout_pager, "field 'layoutPager'", FrameLayout.class);
    target.mBottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'mBottomNavigationBar'", BottomNavigationBar.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutPager = null;
    target.mBottomNavigationBar = null;
  }
}
