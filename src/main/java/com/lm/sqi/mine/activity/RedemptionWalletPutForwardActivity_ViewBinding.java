/*
 * Looks up sixteen views of a RedemptionWalletPutForwardActivity by resource id, assigns them to
 * its fields, and sets all sixteen fields back to null in unbind. Each lookup goes through
 * Utils.findRequiredViewAsType with the field's name, so a missing id or a view of the wrong class
 * fails immediately. That failure names the field rather than surfacing later as a null reference
 * inside the activity's listeners. The lookup covers the title bar, the amount and balance texts,
 * the amount input, the take-all, account and submit buttons, the note, the two layouts and the
 * radio group with its three buttons.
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

public class RedemptionWalletPutForwardActivity_ViewBinding implements Unbinder {
  private RedemptionWalletPutForwardActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * constructor runs. Otherwise the required lookups cannot find the ids.
   */
  public RedemptionWalletPutForwardActivity_ViewBinding(
      RedemptionWalletPutForwardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The two-argument form accepts any root view containing all the listed ids. The target is
   * stored first so that unbind can later clear the same activity.
   */
  public RedemptionWalletPutForwardActivity_ViewBinding(RedemptionWalletPutForwardActivity target,
      View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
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
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.rb_card = Utils.findRequiredViewAsType(source, R.id.rb_card, "field 'rb_card'", RadioButton.class);
    target.rb_weixin = Utils.findRequiredViewAsType(source, R.id.rb_weixin, "field 'rb_weixin'", RadioButton.class);
    target.rb_zhifubao = Utils.findRequiredViewAsType(source, R.id.rb_zhifubao, "field 'rb_zhifubao'", RadioButton.class);
  }

  @Override
  public void unbind() {
    RedemptionWalletPutForwardActivity target = this.target;
    // The target reference is taken and nulled before the fields are cleared, so a second call
    // finds null and throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, any activity code that touches these fields, such as a late presenter
    // callback like getInfoSuccess, would see null views.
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
  }
}
