/*
 * Wires the views of the JiFenOperatedActivity layout into that activity's fields and sends taps
 * on six of them to its single onClick(View) handler. The constructor looks up each id inside the
 * source view, casts the view to the field's type and stores it. For each clickable view it also
 * keeps its own reference, so the listener can be removed later. unbind() undoes this by clearing
 * the activity's fields and detaching every listener it set, and it may run only once per binding.
 * Each lookup is a required one, so a layout that lacks any of these ids fails during construction
 * instead of leaving a null field.
 */
package com.lm.sqi.newa;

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

public class JiFenOperatedActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind() sets this to null, and that is how a second
   * unbind() call is detected.
   */
  private JiFenOperatedActivity target;

  /**
   * These are the views that carry click listeners. They are held here as well as in the
   * activity's fields, so unbind() can still reach them after it has nulled those fields.
   */
  private View clickRlCategory;
  private View clickRlPrice;
  private View clickTvSell;
  private View clickRlFilter;
  private View clickBtnComplete;
  private View clickBtnReset;

  public JiFenOperatedActivity_ViewBinding(JiFenOperatedActivity target) {
    // The window's decor view is the root of the whole window, so an id anywhere in the activity's
    // content view can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public JiFenOperatedActivity_ViewBinding(final JiFenOperatedActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mRvMenuNav = Utils.findRequiredViewAsType(source, R.id.rv_menu_nav, "field 'mRvMenuNav'", RecyclerView.class);
    target.mSrfLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'mSrfLayout'", SmartRefreshLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'mLinearLayout'", LinearLayout.class);
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'mTvCategory'", TextView.class);
    // The lookup and the cast are separate steps so that the raw view can both fill the field and
    // receive the listener. The description names the field and the method, and it appears in the
    // error if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_category, "field 'mRlCategory' and method 'onClick'");
    target.mRlCategory = Utils.castView(view, R.id.rl_category, "field 'mRlCategory'", RelativeLayout.class);
    clickRlCategory = view;
    // With ButterKnife's debouncing listener, rapid repeated taps on these views collapse into a
    // single call until the main thread has had a chance to re-enable clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target.onClick. That method must tell the sources apart
        // using the id of the view it receives.
        target.onClick(p0);
      }
    });
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.mIvPriceUp = Utils.findRequiredViewAsType(source, R.id.iv_price_up, "field 'mIvPriceUp'", ImageView.class);
    target.mIvPriceDown = Utils.findRequiredViewAsType(source, R.id.iv_price_down, "field 'mIvPriceDown'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_price, "field 'mRlPrice' and method 'onClick'");
    target.mRlPrice = Utils.castView(view, R.id.rl_price, "field 'mRlPrice'", RelativeLayout.class);
    clickRlPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sell, "field 'mTvSell' and method 'onClick'");
    target.mTvSell = Utils.castView(view, R.id.tv_sell, "field 'mTvSell'", TextView.class);
    clickTvSell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_filter, "field 'mRlFilter' and method 'onClick'");
    target.mRlFilter = Utils.castView(view, R.id.rl_filter, "field 'mRlFilter'", RelativeLayout.class);
    clickRlFilter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.draw_layout, "field 'mDrawerLayout'", DrawerLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'mCompleteButton' and method 'onClick'");
    target.mCompleteButton = Utils.castView(view, R.id.btn_complete, "field 'mCompleteButton'", Button.class);
    clickBtnComplete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'mResetButton' and method 'onClick'");
    target.mResetButton = Utils.castView(view, R.id.btn_reset, "field 'mResetButton'", Button.class);
    clickBtnReset = view;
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
    JiFenOperatedActivity target = this.target;
    // A second unbind() call finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even if a later step threw, a retry would
    // still be rejected.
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

    // Removing each listener means the views no longer hold anonymous listeners that refer back to
    // the activity.
    clickRlCategory.setOnClickListener(null);
    clickRlCategory = null;
    clickRlPrice.setOnClickListener(null);
    clickRlPrice = null;
    clickTvSell.setOnClickListener(null);
    clickTvSell = null;
    clickRlFilter.setOnClickListener(null);
    clickRlFilter = null;
    clickBtnComplete.setOnClickListener(null);
    clickBtnComplete = null;
    clickBtnReset.setOnClickListener(null);
    clickBtnReset = null;
  }
}
