/*
 * ButterKnife binding that, on construction, looks up the fragment's six views by id in the given
 * root and assigns them to its fields. unbind clears those fields and the target, once.
 */
package com.lm.sqi.newa;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class QiangGouFragment_ViewBinding implements Unbinder {
  private QiangGouFragment target;

  @UiThread
  public QiangGouFragment_ViewBinding(QiangGouFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing or the view has
    // another type, so the layout must contain all six views.
    target.tv_sy_time = Utils.findRequiredViewAsType(source, R.id.tv_sy_time, "field 'tv_sy_time'", TextView.class);
    target.tv_sy_time1 = Utils.findRequiredViewAsType(source, R.id.tv_sy_time1, "field 'tv_sy_time1'", TextView.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvCategory'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
    target.rv_quan = Utils.findRequiredViewAsType(source, R.id.rv_quan, "field 'rv_quan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QiangGouFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sy_time = null;
    target.tv_sy_time1 = null;
    target.mRvCategory = null;
    target.mSmartRefresh = null;
    target.banner = null;
    target.rv_quan = null;
  }
}
