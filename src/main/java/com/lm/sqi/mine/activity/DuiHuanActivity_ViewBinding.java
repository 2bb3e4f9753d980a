/*
 * Finds the back button, the detail icon and the money text of a DuiHuanActivity, stores them in
 * its fields, and sends clicks on the two icons to onViewClicked. The clicked views are also kept
 * here, so that unbind can remove their listeners after clearing the activity's references.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;

public class DuiHuanActivity_ViewBinding implements Unbinder {
  private DuiHuanActivity target;

  /**
   * Held only so unbind can detach the click listener from the back view.
   */
  private View tvBackView;

  private View ivMingXiView;

  public DuiHuanActivity_ViewBinding(DuiHuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DuiHuanActivity_ViewBinding(final DuiHuanActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", ImageView.class);
    tvBackView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ming_xi, "field 'ivMingXi' and method 'onViewClicked'");
    target.ivMingXi = Utils.castView(view, R.id.iv_ming_xi, "field 'ivMingXi'", ImageView.class);
    ivMingXiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The money text has no click handler, so only the activity's field refers to it.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  public void unbind() {
    DuiHuanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind call hits the check above and throws.
    this.target = null;

    target.tvBack = null;
    target.ivMingXi = null;
    target.tvMoney = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbind.
    tvBackView.setOnClickListener(null);
    tvBackView = null;
    ivMingXiView.setOnClickListener(null);
    ivMingXiView = null;
  }
}
