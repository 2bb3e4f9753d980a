/*
 * Looks up the fragment's two annotated views by id in the given view and assigns them to its
 * fields, then clears them again on unbind.
 */
package com.lm.sqi.mine.frament;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;

public class PartnerItemFragment_ViewBinding implements Unbinder {
  private PartnerItemFragment target;

  public PartnerItemFragment_ViewBinding(PartnerItemFragment target, View source) {
    this.target = target;

    target.tvPartnerMoney = Utils.findRequiredViewAsType(source, R.id.tv_partner_money, "field 'tvPartnerMoney'", TextView.class);
    target.rlvPartnerCategary = Utils.findRequiredViewAsType(source, R.id.rlv_partner_categary, "field 'rlvPartnerCategary'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PartnerItemFragment target = this.target;
    // A second unbind fails here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the fragment from holding views after they are released.
    target.tvPartnerMoney = null;
    target.rlvPartnerCategary = null;
  }
}
