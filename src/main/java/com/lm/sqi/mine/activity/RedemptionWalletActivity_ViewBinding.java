/*
 * Looks up four views of a RedemptionWalletActivity by resource id, writes them into the
 * activity's fields, and nulls those fields again in unbind. Every lookup is required, so a layout
 * missing any of these ids fails at construction instead of leaving a null field.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.component_base.widget.AutoHeightRecyclerView;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class RedemptionWalletActivity_ViewBinding implements Unbinder {
  private RedemptionWalletActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set before this runs.
   */
  public RedemptionWalletActivity_ViewBinding(RedemptionWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedemptionWalletActivity_ViewBinding(RedemptionWalletActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvPutForward = Utils.findRequiredViewAsType(source, R.id.tv_put_forward, "field 'tvPutForward'", TextView.class);
    target.rlvWallet = Utils.findRequiredViewAsType(source, R.id.rlv_wallet, "field 'rlvWallet'", AutoHeightRecyclerView.class);
  }

  @Override
  public void unbind() {
    RedemptionWalletActivity target = this.target;
    // Unbinding twice throws, because the first call clears the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvMoney = null;
    target.tvPutForward = null;
    target.rlvWallet = null;
  }
}
