/*
 * Connects WuZheActivity's view fields to the views under a root view, and hooks the tv_more
 * view's click to toMore. unbind undoes this and may be called only once.
 */
package com.lm.sqi.newa;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.lm.sqi.util.MyListView;
import com.youth.banner.Banner;

public class WuZheActivity_ViewBinding implements Unbinder {
  private WuZheActivity target;

  private View tvMoreView;

  public WuZheActivity_ViewBinding(WuZheActivity target) {
    // With no root given, the activity window's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public WuZheActivity_ViewBinding(final WuZheActivity target, View source) {
    this.target = target;

    View view;
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", MyListView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'toMore'");
    // The clicked view is kept so unbind can remove its listener later.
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
    WuZheActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.listView = null;
    target.banner = null;

    // Removing the listener stops a later click from calling toMore on a released activity.
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
