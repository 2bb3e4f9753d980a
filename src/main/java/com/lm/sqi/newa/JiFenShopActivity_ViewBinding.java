/*
 * Binds JiFenShopActivity's title bar, list, grid and banner fields from the layout and routes
 * taps on tv_more to toMore(). unbind() clears those fields and the listener, and it throws if
 * called twice.
 */
package com.lm.sqi.newa;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.MyGridView;
import com.lm.sqi.util.MyListView;
import com.youth.banner.Banner;

public class JiFenShopActivity_ViewBinding implements Unbinder {
  private JiFenShopActivity target;

  /**
   * The activity has no field for tv_more. This reference exists only so unbind() can detach the
   * listener set on it.
   */
  private View tvMoreView;

  public JiFenShopActivity_ViewBinding(JiFenShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JiFenShopActivity_ViewBinding(final JiFenShopActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
    // The description names only the method, because this view is bound to a click handler and not
    // to a field.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'toMore'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toMore();
      }
    });
  }

  @Override
  public void unbind() {
    JiFenShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled first, so a repeat unbind() throws "Bindings already cleared."
    this.target = null;

    target.titlebar = null;
    target.listView = null;
    target.gridView = null;
    target.banner = null;

    // Detaching the listener drops the anonymous class that holds the activity.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
