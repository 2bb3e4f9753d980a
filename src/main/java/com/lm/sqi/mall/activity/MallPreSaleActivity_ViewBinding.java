/*
 * Looks up the eight views of MallPreSaleActivity by id in a root view and stores them in the
 * activity's fields. The category, sales and new-product views also get a click listener that
 * forwards to the activity's onClick. Each of those three views is kept here so unbind can remove
 * its listener. unbind clears all fields and listeners and can run only once; the one-argument
 * constructor uses the window's decor view as the root.
 */
package com.lm.sqi.mall.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallPreSaleActivity_ViewBinding implements Unbinder {
  private MallPreSaleActivity target;

  /**
   * Held here because unbind sets the activity's fields to null before it detaches the listeners.
   */
  private View viewRlCategory;
  private View viewTvSell;
  private View viewTvNewProduct;

  public MallPreSaleActivity_ViewBinding(MallPreSaleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallPreSaleActivity_ViewBinding(final MallPreSaleActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    // Lookup and type check are separate here so the untyped view can also receive the click
    // listener; if the id is missing, the error names both the field and the onClick method.
    view = Utils.findRequiredView(source, R.id.rl_category, "field 'mRlCategory' and method 'onClick'");
    target.mRlCategory = Utils.castView(view, R.id.rl_category, "field 'mRlCategory'", RelativeLayout.class);
    viewRlCategory = view;
    // DebouncingOnClickListener drops a click that follows another too soon, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick receives the tapped view and chooses its action by the view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'mTvSell' and method 'onClick'");
    target.mTvSell = Utils.castView(view, R.id.tv_sell, "field 'mTvSell'", TextView.class);
    viewTvSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_product, "field 'mTvNewProduct' and method 'onClick'");
    target.mTvNewProduct = Utils.castView(view, R.id.tv_new_product, "field 'mTvNewProduct'", TextView.class);
    viewTvNewProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mSrlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MallPreSaleActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvCategory = null;
    target.mRlCategory = null;
    target.mTvSell = null;
    target.mTvNewProduct = null;
    target.mLlTitleBar = null;
    target.mRvList = null;
    target.mSrlLayout = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which keep a
    // reference to the activity.
    viewRlCategory.setOnClickListener(null);
    viewRlCategory = null;
    viewTvSell.setOnClickListener(null);
    viewTvSell = null;
    viewTvNewProduct.setOnClickListener(null);
    viewTvNewProduct = null;
  }
}
