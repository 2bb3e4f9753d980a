/*
 * Fills the three view fields of MallEvaluationActivity by looking up their ids in a root view,
 * and sets them back to null on unbind. The one-argument constructor uses the activity window's
 * decor view as that root.
 */
package com.lm.sqi.mall.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallEvaluationActivity_ViewBinding implements Unbinder {
  private MallEvaluationActivity target;

  public MallEvaluationActivity_ViewBinding(MallEvaluationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallEvaluationActivity_ViewBinding(MallEvaluationActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error that names the field when the id is missing or the view has
    // a different type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvEvaluation = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvEvaluation'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MallEvaluationActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvEvaluation = null;
    target.mSmartRefresh = null;
  }
}
