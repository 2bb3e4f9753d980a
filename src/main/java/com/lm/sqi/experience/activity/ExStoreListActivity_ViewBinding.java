/*
 * Butter Knife binder for ExStoreListActivity that finds its title bar, list and refresh layout by
 * id and writes them into the activity's fields. unbind() nulls those fields and works only once
 * per binder.
 */
package com.lm.sqi.experience.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ExStoreListActivity_ViewBinding implements Unbinder {
  private ExStoreListActivity target;

  public ExStoreListActivity_ViewBinding(ExStoreListActivity target) {
    // With no root view given, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ExStoreListActivity_ViewBinding(ExStoreListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvNews'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ExStoreListActivity target = this.target;
    // A second unbind() fails here, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvNews = null;
    target.mSmartRefresh = null;
  }
}
