/*
 * Wires PublishNewsActivity's title bar, tab layout and fragment container by id, and clears them
 * on unbind. The target reference is dropped on unbind, so each binding instance can be unbound
 * only once.
 */
package com.lm.sqi.information.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class PublishNewsActivity_ViewBinding implements Unbinder {
  private PublishNewsActivity target;

  public PublishNewsActivity_ViewBinding(PublishNewsActivity target) {
    // Searches the window's decor view, which contains the full content layout.
    this(target, target.getWindow().getDecorView());
  }

  public PublishNewsActivity_ViewBinding(PublishNewsActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view has the wrong type; the quoted field name goes into
    // that message.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mXtlLayout = Utils.findRequiredViewAsType(source, R.id.xtl_layout, "field 'mXtlLayout'", XTabLayout.class);
    target.mFlPublish = Utils.findRequiredViewAsType(source, R.id.fl_publish, "field 'mFlPublish'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PublishNewsActivity target = this.target;
    // Unbinding twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mXtlLayout = null;
    target.mFlPublish = null;
  }
}
