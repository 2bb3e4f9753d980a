/*
 * Looks up the product filter screen's views in a root view, stores them in the activity's fields,
 * and gives five of them click listeners that all call the activity's onClick. The listeners are
 * DebouncingOnClickListener instances, which drop further clicks until the main thread re-enables
 * them, so a double tap reloads only once. The clickable views are also kept here so unbind can
 * detach their listeners after the activity's fields are cleared.
 */
package com.lm.sqi.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductAllFilterActivity_ViewBinding implements Unbinder {
  private ProductAllFilterActivity target;

  /**
   * Separate references are needed because unbind nulls the activity's fields before it detaches
   * the listeners.
   */
  private View rlCategoryClickView;
  private View tvSellClickView;
  private View tvNewProductClickView;
  private View rlFilterClickView;
  private View btnCompleteClickView;

  public ProductAllFilterActivity_ViewBinding(ProductAllFilterActivity target) {
    // The decor view covers the whole window, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public ProductAllFilterActivity_ViewBinding(final ProductAllFilterActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    View view;
    // One lookup serves both the field and the listener; the description names both so a missing
    // view reports both uses.
    view = Utils.findRequiredView(source, R.id.rl_category, "field 'mRlCategory' and method 'onClick'");
    target.mRlCategory = Utils.castView(view, R.id.rl_category, "field 'mRlCategory'", RelativeLayout.class);
    rlCategoryClickView = view;
    // All five listeners call the same onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'mTvSell' and method 'onClick'");
    target.mTvSell = Utils.castView(view, R.id.tv_sell, "field 'mTvSell'", TextView.class);
    tvSellClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new_product, "field 'mTvNewProduct' and method 'onClick'");
    target.mTvNewProduct = Utils.castView(view, R.id.tv_new_product, "field 'mTvNewProduct'", TextView.class);
    tvNewProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The filter label itself has no listener; taps are handled by the surrounding rl_filter
    // container.
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_filter, "field 'mRlFilter' and method 'onClick'");
    target.mRlFilter = Utils.castView(view, R.id.rl_filter, "field 'mRlFilter'", RelativeLayout.class);
    rlFilterClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRvMenuNav = Utils.findRequiredViewAsType(source, R.id.rv_menu_nav, "field 'mRvMenuNav'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    btnCompleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDrawLayout = Utils.findRequiredViewAsType(source, R.id.draw_layout, "field 'mDrawLayout'", DrawerLayout.class);
    target.mEtPriceLow = Utils.findRequiredViewAsType(source, R.id.et_price_low, "field 'mEtPriceLow'", EditText.class);
    target.mEtPriceUp = Utils.findRequiredViewAsType(source, R.id.et_price_up, "field 'mEtPriceUp'", EditText.class);
    target.mSrlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mSrlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ProductAllFilterActivity target = this.target;
    // A second unbind throws rather than touching views that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvCategory = null;
    target.mRlCategory = null;
    target.mTvSell = null;
    target.mTvNewProduct = null;
    target.mTvFilter = null;
    target.mRlFilter = null;
    target.mLlTitleBar = null;
    target.mRvList = null;
    target.mRvMenuNav = null;
    target.mBtnComplete = null;
    target.mDrawLayout = null;
    target.mEtPriceLow = null;
    target.mEtPriceUp = null;
    target.mSrlLayout = null;

    // The anonymous listeners hold the activity through the captured target, so removing them
    // stops the views from keeping the activity reachable.
    rlCategoryClickView.setOnClickListener(null);
    rlCategoryClickView = null;
    tvSellClickView.setOnClickListener(null);
    tvSellClickView = null;
    tvNewProductClickView.setOnClickListener(null);
    tvNewProductClickView = null;
    rlFilterClickView.setOnClickListener(null);
    rlFilterClickView = null;
    btnCompleteClickView.setOnClickListener(null);
    btnCompleteClickView = null;
  }
}
