/*
 * Copies the views of a PutAliActivity layout into that activity's fields, and sets those fields
 * back to null on unbind. The one-argument constructor searches the window's decor view. The
 * two-argument constructor looks up each id under the given source view. A binding instance holds
 * its target only until the first unbind.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.mine.widget.CursorEditText;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class PutAliActivity_ViewBinding implements Unbinder {
  private PutAliActivity target;

  /**
   * Searches the whole window, so setContentView must already have run, or the required lookups
   * fail.
   */
  public PutAliActivity_ViewBinding(PutAliActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws when an id is missing under source or its view is not of the
   * given class. The quoted field name only appears in that error message.
   */
  public PutAliActivity_ViewBinding(PutAliActivity target, View source) {
    this.target = target;

    target.titleBarAli = Utils.findRequiredViewAsType(source, R.id.title_bar_ali, "field 'titleBarAli'", CommonTitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvCoinMoney = Utils.findRequiredViewAsType(source, R.id.tv_coin_money, "field 'tvCoinMoney'", TextView.class);
    target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tvMoneyTitle'", TextView.class);
    target.tvMoneyLabel = Utils.findRequiredViewAsType(source, R.id.tv_money_label, "field 'tvMoneyLabel'", TextView.class);
    // Bound as CursorEditText, so the layout must declare that custom class for this id, not a
    // plain EditText.
    target.etTakeMoney = Utils.findRequiredViewAsType(source, R.id.et_take_money, "field 'etTakeMoney'", CursorEditText.class);
    target.tvTakeAll = Utils.findRequiredViewAsType(source, R.id.tv_take_all, "field 'tvTakeAll'", TextView.class);
    // tvAliAccount and tvAliName are bound as EditText despite their prefix, so the layout must
    // use editable views for both ids.
    target.tvAliAccount = Utils.findRequiredViewAsType(source, R.id.tv_ali_account, "field 'tvAliAccount'", EditText.class);
    target.tvAliName = Utils.findRequiredViewAsType(source, R.id.tv_ali_name, "field 'tvAliName'", EditText.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvPutForward = Utils.findRequiredViewAsType(source, R.id.tv_put_forward, "field 'tvPutForward'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PutAliActivity target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means that even if nulling a field fails, this binding no
    // longer holds the activity.
    this.target = null;

    target.titleBarAli = null;
    target.tvMoney = null;
    target.tvCoinMoney = null;
    target.tvMoneyTitle = null;
    target.tvMoneyLabel = null;
    target.etTakeMoney = null;
    target.tvTakeAll = null;
    target.tvAliAccount = null;
    target.tvAliName = null;
    target.tvNote = null;
    target.tvPutForward = null;
    target.llLayout = null;
  }
}
