/*
 * Looks up BankCardListActivity's title bar and list by id, checks their types and stores them in
 * its fields. unbind nulls both fields. The one-argument constructor searches the window's decor
 * view.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class BankCardListActivity_ViewBinding implements Unbinder {
  private BankCardListActivity target;

  public BankCardListActivity_ViewBinding(BankCardListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BankCardListActivity_ViewBinding(BankCardListActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvBankCard = Utils.findRequiredViewAsType(source, R.id.rlv_bank_card, "field 'rlvBankCard'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BankCardListActivity target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvBankCard = null;
  }
}
