/*
 * Binds NewsPageFragment's list and refresh-layout fields by id, failing when either view is
 * missing or has another type. unbind nulls both fields and throws IllegalStateException if it is
 * called again.
 */
package com.lm.sqi.information.frament;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class NewsPageFragment_ViewBinding implements Unbinder {
  private NewsPageFragment target;

  public NewsPageFragment_ViewBinding(NewsPageFragment target, View source) {
    this.target = target;

    target.mRvNews = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvNews'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    NewsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvNews = null;
    target.mSmartRefresh = null;
  }
}
