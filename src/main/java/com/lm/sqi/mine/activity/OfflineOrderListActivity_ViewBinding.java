/*
 * Binds OfflineOrderListActivity's list, refresh layout and title bar fields to views in its
 * layout and clears them on unbind. When only the activity is passed, lookup uses the window's
 * decor view, so the content view must be set first. A missing or wrongly typed view id makes
 * findRequiredViewAsType throw, naming the field.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OfflineOrderListActivity_ViewBinding implements Unbinder {
  private OfflineOrderListActivity target;

  public OfflineOrderListActivity_ViewBinding(OfflineOrderListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OfflineOrderListActivity_ViewBinding(OfflineOrderListActivity target, View source) {
    this.target = target;

    target.mRvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvNews'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
  }

  @Override
  public void unbind() {
    OfflineOrderListActivity target = this.target;
    // A second unbind throws, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNews = null;
    target.mSmartRefresh = null;
    target.mTitleBar = null;
  }
}
