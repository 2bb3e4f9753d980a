/*
 * Binds OrderListActivity's four @BindView fields to their views and releases them again. The
 * one-argument constructor searches the activity's whole decor view. The two-argument constructor
 * looks up each id under the given root, casts it to the field's type, and fails with the quoted
 * field name if the view is missing. unbind nulls the fields and the stored target.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class OrderListActivity_ViewBinding implements Unbinder {
  private OrderListActivity target;

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListActivity_ViewBinding(OrderListActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mTabNews = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'mTabNews'", XTabLayout.class);
    target.mVpViewPage = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mVpViewPage'", ViewPager.class);
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.ivSend, "field 'ivSend'", ImageView.class);
  }

  @Override
  public void unbind() {
    OrderListActivity target = this.target;
    // target is nulled just below, so a second unbind call fails here rather than silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTabNews = null;
    target.mVpViewPage = null;
    target.ivSend = null;
  }
}
