/*
 * Sets HuoYueActivity's four annotated fields from views found by id under a root view. It also
 * sends clicks on the filter area to toShaiXuan. unbind clears those fields and the click
 * listener, and it may run only once.
 */
package com.lm.sqi.newa;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the zone screen's views and the filter button's click handler by resource id.
 */
public class HuoYueActivity_ViewBinding implements Unbinder {
  private HuoYueActivity target;

  private View llShaixuanView;

  public HuoYueActivity_ViewBinding(HuoYueActivity target) {
    // The one-argument form searches the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public HuoYueActivity_ViewBinding(final HuoYueActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is of another type.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvCategory'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "method 'toShaiXuan'");
    // Kept so unbind can take the listener off this view.
    llShaixuanView = view;
    // The debouncing listener ignores further clicks until the first has been handled, so a quick
    // double tap calls toShaiXuan once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShaiXuan();
      }
    });
  }

  @Override
  public void unbind() {
    HuoYueActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mRvCategory = null;
    target.mSmartRefresh = null;
    target.tv_line = null;

    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
  }
}
