/*
 * Connects ProductSearchActivity's annotated fields and handlers to the views of its layout. The
 * constructor looks up each view by id under a root view, casts it and stores it in the activity;
 * the search box gets a TextWatcher that calls afterTextChanged, and six views get click listeners
 * that call onClick. The views carrying listeners are also kept here so that unbind can detach
 * them after nulling the activity's fields, and unbind may run only once per binding.
 */
package com.lm.sqi.mall.activity;

import android.text.Editable;
import android.text.TextWatcher;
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProductSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already released.
   */
  private ProductSearchActivity target;

  /**
   * Views that received a listener, kept so unbind can remove it without another lookup.
   */
  private View etSearchView;
  private TextWatcher view7f09019dTextWatcher;
  private View rlCategoryView;
  private View rlPriceView;
  private View tvSellView;
  private View rlFilterView;
  private View btnResetView;
  private View btnCompleteView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set
   * or the required lookups fail.
   */
  public ProductSearchActivity_ViewBinding(ProductSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProductSearchActivity_ViewBinding(final ProductSearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent under source, putting the quoted description
    // in the message, so a layout missing any of these views fails here rather than later.
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    // This view backs both a field and the text handler, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'mEtSearch' and method 'afterTextChanged'");
    target.mEtSearch = Utils.castView(view, R.id.et_search, "field 'mEtSearch'", EditText.class);
    etSearchView = view;
    // Only the after-change callback forwards, so the activity gets one call per edit, once the
    // Editable holds the new text.
    view7f09019dTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f09019dTextWatcher);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mSrlLayout'", SmartRefreshLayout.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_category, "field 'mRlCategory' and method 'onClick'");
    target.mRlCategory = Utils.castView(view, R.id.rl_category, "field 'mRlCategory'", RelativeLayout.class);
    rlCategoryView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's reset is
    // posted back to the main thread, so a quick double tap reaches onClick once.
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
    // These views get no listener and are only stored for the activity to read and change.
    target.mLlTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLlTitleBar'", LinearLayout.class);
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
    target.mEtPriceLow = Utils.findRequiredViewAsType(source, R.id.et_price_low, "field 'mEtPriceLow'", EditText.class);
    target.mEtPriceUp = Utils.findRequiredViewAsType(source, R.id.et_price_up, "field 'mEtPriceUp'", EditText.class);
    target.mRvMenuNav = Utils.findRequiredViewAsType(source, R.id.rv_menu_nav, "field 'mRvMenuNav'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mBtnReset' and method 'onClick'");
    target.mBtnReset = Utils.castView(view, R.id.btn_reset, "field 'mBtnReset'", Button.class);
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mBtnComplete' and method 'onClick'");
    target.mBtnComplete = Utils.castView(view, R.id.btn_complete, "field 'mBtnComplete'", Button.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDrawLayout = Utils.findRequiredViewAsType(source, R.id.draw_layout, "field 'mDrawLayout'", DrawerLayout.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public void unbind() {
    ProductSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity holds no view references after unbind.
    target.mIvBack = null;
    target.mEtSearch = null;
    target.mRvList = null;
    target.mSrlLayout = null;
    target.mTvCategory = null;
    target.mRlCategory = null;
    target.mTvPrice = null;
    target.mIvPriceUp = null;
    target.mIvPriceDown = null;
    target.mRlPrice = null;
    target.mTvSell = null;
    target.mTvFilter = null;
    target.mRlFilter = null;
    target.mLlTitleBar = null;
    target.mTextView = null;
    target.mEtPriceLow = null;
    target.mEtPriceUp = null;
    target.mRvMenuNav = null;
    target.mBtnReset = null;
    target.mBtnComplete = null;
    target.mDrawLayout = null;

    ((TextView) etSearchView).removeTextChangedListener(view7f09019dTextWatcher);
    view7f09019dTextWatcher = null;
    etSearchView = null;
    rlCategoryView.setOnClickListener(null);
    rlCategoryView = null;
    rlPriceView.setOnClickListener(null);
    rlPriceView = null;
    tvSellView.setOnClickListener(null);
    tvSellView = null;
    rlFilterView.setOnClickListener(null);
    rlFilterView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
  }
}
