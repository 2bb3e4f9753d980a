/*
 * ButterKnife binding for the top-up screen. It assigns four views by id, attaches debounced click
 * listeners that call toBack and toRight, and keeps the two clicked views so unbind can detach
 * their listeners.
 */
package com.lm.sqi.newa;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;

public class RechargePhoneActivity_ViewBinding implements Unbinder {
  private RechargePhoneActivity target;

  private View ivBackView;

  private View tvRightView;

  @UiThread
  public RechargePhoneActivity_ViewBinding(RechargePhoneActivity target) {
    // With no root given, the window's decor view is searched, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargePhoneActivity_ViewBinding(RechargePhoneActivity target, View source) {
    this.target = target;

    View view;
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", GridView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'toBack'");
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that follow too closely on one it has just handled,
    // so a quick double tap does not run the method twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'toRight'");
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toRight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargePhoneActivity target = this.target;
    // A second unbind throws, because the first one sets target to null. The click listeners are
    // detached after the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_hint = null;
    target.gridView = null;
    target.et_phone = null;
    target.tv_line = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
