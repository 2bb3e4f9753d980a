/*
 * Looks up a title bar, a RecyclerView and a refresh layout by resource id and stores them in
 * fields of a SportStepMoreActivity. unbind nulls those fields again. The one-argument constructor
 * searches the activity's window decor view.
 */
package com.lm.sqi.thinktank.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SportStepMoreActivity_ViewBinding implements Unbinder {
  private SportStepMoreActivity target;

  public SportStepMoreActivity_ViewBinding(SportStepMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SportStepMoreActivity_ViewBinding(SportStepMoreActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and names
    // the quoted field in the message, so a layout mismatch fails as soon as binding runs.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvNews'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SportStepMoreActivity target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvNews = null;
    target.mSmartRefresh = null;
  }
}
