/*
 * Copies the views of PutForwardActivity's layout into its fields, and sets them back to null on
 * unbind. The one-argument constructor searches the window's decor view, so it needs the content
 * view already set. The two-argument constructor looks up each id under source. Any missing id, or
 * a view of another class, throws, so the layout must contain every one of these views. A binding
 * instance holds its target only until the first unbind.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.mine.widget.CursorEditText;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class PutForwardActivity_ViewBinding implements Unbinder {
  private PutForwardActivity target;

  public PutForwardActivity_ViewBinding(PutForwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PutForwardActivity_ViewBinding(PutForwardActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The layout must declare CursorEditText for this id, not a plain EditText.
    target.etTakeMoney = Utils.findRequiredViewAsType(source, R.id.et_take_money, "field 'etTakeMoney'", CursorEditText.class);
    target.tvTakeAll = Utils.findRequiredViewAsType(source, R.id.tv_take_all, "field 'tvTakeAll'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tv_bank_card, "field 'tvBankCard'", TextView.class);
    target.tvPutForward = Utils.findRequiredViewAsType(source, R.id.tv_put_forward, "field 'tvPutForward'", TextView.class);
    target.tv_note = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tv_note'", TextView.class);
    target.llChooseCard = Utils.findRequiredViewAsType(source, R.id.ll_choose_card, "field 'llChooseCard'", LinearLayout.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tv_money_title, "field 'tvMoneyTitle'", TextView.class);
    target.tvMoneyLabel = Utils.findRequiredViewAsType(source, R.id.tv_money_label, "field 'tvMoneyLabel'", TextView.class);
    target.tvCoinMoney = Utils.findRequiredViewAsType(source, R.id.tv_coin_money, "field 'tvCoinMoney'", TextView.class);
    // The radio group and its three buttons must all exist. The activity's checked-change listener
    // compares the group's checked id against these buttons' ids to set payType.
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_card = Utils.findRequiredViewAsType(source, R.id.rb_card, "field 'rb_card'", RadioButton.class);
    target.rb_weixin = Utils.findRequiredViewAsType(source, R.id.rb_weixin, "field 'rb_weixin'", RadioButton.class);
    target.rb_zhifubao = Utils.findRequiredViewAsType(source, R.id.rb_zhifubao, "field 'rb_zhifubao'", RadioButton.class);
    // The fee quote line is blanked or filled by the activity's text watcher and shouXuSuccess.
    target.tvShouXu = Utils.findRequiredViewAsType(source, R.id.tv_shou_xu, "field 'tvShouXu'", TextView.class);
  }

  @Override
  public void unbind() {
    PutForwardActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields means this binding no longer keeps the
    // activity alive once it is unbound.
    this.target = null;

    target.titlebar = null;
    target.tvMoney = null;
    target.etTakeMoney = null;
    target.tvTakeAll = null;
    target.tvBankCard = null;
    target.tvPutForward = null;
    target.tv_note = null;
    target.llChooseCard = null;
    target.llLayout = null;
    target.tvMoneyTitle = null;
    target.tvMoneyLabel = null;
    target.tvCoinMoney = null;
    target.rg = null;
    target.rb_card = null;
    target.rb_weixin = null;
    target.rb_zhifubao = null;
    target.tvShouXu = null;
  }
}
