/*
 * Binds each view id in the activity's layout to the activity field of matching type, and routes
 * clicks on six of those views to the activity's single onClick. Construction looks up every view
 * at once and fails immediately if a required one is missing or has the wrong type. unbind nulls
 * the activity fields and detaches the listeners, and may be called only once per instance.
 */
package com.lm.sqi.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

public class ProductOperatedActivity_ViewBinding implements Unbinder {
  private ProductOperatedActivity target;

  /**
   * These views are kept so unbind can detach the click listeners it set.
   */
  private View rlCategoryView;

  private View rlPriceView;

  private View tvSellView;

  private View rlFilterView;

  private View completeButtonView;

  private View resetButtonView;

  public ProductOperatedActivity_ViewBinding(ProductOperatedActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window, drawer
    // included.
    this(target, target.getWindow().getDecorView());
  }

  public ProductOperatedActivity_ViewBinding(final ProductOperatedActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRvMenuNav = Utils.findRequiredViewAsType(source, R.id.rv_menu_nav, "field 'mRvMenuNav'", RecyclerView.class);
    target.mSrfLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mSrfLayout'", SmartRefreshLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    // The lookup fails if the view is absent; castView then checks the type before the field is
    // set.
    view = Utils.findRequiredView(source, R.id.rl_category, "field 'mRlCategory' and method 'onClick'");
    target.mRlCategory = Utils.castView(view, R.id.rl_category, "field 'mRlCategory'", RelativeLayout.class);
    rlCategoryView = view;
    // The debouncing listener suppresses a quick burst of repeated taps from calling onClick
    // several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mIvPriceUp = Utils.findRequiredViewAsType(source, R.id.iv_price_up, "field 'mIvPriceUp'", ImageView.class);
    target.mIvPriceDown = Utils.findRequiredViewAsType(source, R.id.iv_price_down, "field 'mIvPriceDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'mRlPrice' and method 'onClick'");
    target.mRlPrice = Utils.castView(view, R.id.rl_price, "field 'mRlPrice'", RelativeLayout.class);
    rlPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'mTvSell' and method 'onClick'");
    target.mTvSell = Utils.castView(view, R.id.tv_sell, "field 'mTvSell'", TextView.class);
    tvSellView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_filter, "field 'mRlFilter' and method 'onClick'");
    target.mRlFilter = Utils.castView(view, R.id.rl_filter, "field 'mRlFilter'", RelativeLayout.class);
    rlFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.draw_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mCompleteButton' and method 'onClick'");
    target.mCompleteButton = Utils.castView(view, R.id.btn_complete, "field 'mCompleteButton'", Button.class);
    completeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mResetButton' and method 'onClick'");
    target.mResetButton = Utils.castView(view, R.id.btn_reset, "field 'mResetButton'", Button.class);
    resetButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtPriceLow = Utils.findRequiredViewAsType(source, R.id.et_price_low, "field 'mEtPriceLow'", EditText.class);
    target.mEtPriceUp = Utils.findRequiredViewAsType(source, R.id.et_price_up, "field 'mEtPriceUp'", EditText.class);
  }

  @Override
  public void unbind() {
    ProductOperatedActivity target = this.target;
    // A second unbind reaches this check because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvList = null;
    target.mRvMenuNav = null;
    target.mSrfLayout = null;
    target.mLinearLayout = null;
    target.mTvCategory = null;
    target.mRlCategory = null;
    target.mTvPrice = null;
    target.mIvPriceUp = null;
    target.mIvPriceDown = null;
    target.mRlPrice = null;
    target.mTvSell = null;
    target.mTvFilter = null;
    target.mRlFilter = null;
    target.mDrawerLayout = null;
    target.mCompleteButton = null;
    target.mResetButton = null;
    target.mEtPriceLow = null;
    target.mEtPriceUp = null;

    // Detaching listeners drops their references to the activity before the stored views are
    // released.
    rlCategoryView.setOnClickListener(null);
    rlCategoryView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;
    tvSellView.setOnClickListener(null);
    tvSellView = null;
    rlFilterView.setOnClickListener(null);
    rlFilterView = null;
    completeButtonView.setOnClickListener(null);
    completeButtonView = null;
    resetButtonView.setOnClickListener(null);
    resetButtonView = null;
  }
}
