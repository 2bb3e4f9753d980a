/*
 * Looks up the title bar, the list and the refresh layout of a RedemptionWalletMoreActivity by id,
 * assigns them to its fields, and clears them in unbind. Each lookup is required, so a missing id
 * fails at construction.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RedemptionWalletMoreActivity_ViewBinding implements Unbinder {
  private RedemptionWalletMoreActivity target;

  /**
   * Searches from the window's decor view, so the activity's layout must already be inflated.
   */
  public RedemptionWalletMoreActivity_ViewBinding(RedemptionWalletMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RedemptionWalletMoreActivity_ViewBinding(RedemptionWalletMoreActivity target,
      View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvDealList = Utils.findRequiredViewAsType(source, R.id.rlv_detail_list, "field 'rlvDealList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RedemptionWalletMoreActivity target = this.target;
    // A second unbind throws, because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvDealList = null;
    target.srlLayout = null;
  }
}
