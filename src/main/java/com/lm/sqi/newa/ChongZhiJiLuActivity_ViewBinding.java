/*
 * Connects ChongZhiJiLuActivity to its layout: it looks up the list and refresh views into the
 * activity's fields and routes clicks on the back view to toBack through a debouncing listener.
 * unbind reverses this, and a second call throws because target is already null.
 */
package com.lm.sqi.newa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChongZhiJiLuActivity_ViewBinding implements Unbinder {
  private ChongZhiJiLuActivity target;

  private View backView;

  public ChongZhiJiLuActivity_ViewBinding(ChongZhiJiLuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChongZhiJiLuActivity_ViewBinding(final ChongZhiJiLuActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws rather than returning null when the id is absent or the view
    // is of another type.
    target.rlvDealList = Utils.findRequiredViewAsType(source, R.id.rlv_detail_list, "field 'rlvDealList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'toBack'");
    // The back view is kept so unbind can remove its listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toBack();
      }
    });
  }

  @Override
  public void unbind() {
    ChongZhiJiLuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvDealList = null;
    target.srlLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
