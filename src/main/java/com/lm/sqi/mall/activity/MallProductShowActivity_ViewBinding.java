/*
 * Connects MallProductShowActivity's @BindView fields to views in its layout by id using
 * ButterKnife's Utils, and clears them again on unbind.
 */
package com.lm.sqi.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallProductShowActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  private MallProductShowActivity target;

  @UiThread
  public MallProductShowActivity_ViewBinding(MallProductShowActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallProductShowActivity_ViewBinding(MallProductShowActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the given class. The quoted field name is
    // used in the error thrown when the view is missing or has the wrong type.
    target.mTbTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'mTbTitleBar'", CommonTitleBar.class);
    target.mIvStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'mIvStore'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreSafe = Utils.findRequiredViewAsType(source, R.id.tv_store_safe, "field 'mTvStoreSafe'", TextView.class);
    target.mRlProductTop = Utils.findRequiredViewAsType(source, R.id.rl_product_top, "field 'mRlProductTop'", RelativeLayout.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallProductShowActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity no longer holds references to its views.
    target.mTbTitleBar = null;
    target.mIvStore = null;
    target.mTvStoreName = null;
    target.mTvStoreSafe = null;
    target.mRlProductTop = null;
    target.mRvProduct = null;
    target.mSrl = null;
  }
}
