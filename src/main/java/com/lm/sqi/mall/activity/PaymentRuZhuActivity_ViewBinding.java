/*
 * Looks up the entry-fee payment screen's views inside a root view and stores them in the
 * activity's fields, then clears those fields again on unbind. The one-argument constructor uses
 * the window's decor view as that root and hands off to the two-argument one. Every lookup is
 * required, so a missing id or a view of another type stops binding with an exception that names
 * the field. unbind works once; the target reference doubles as the "still bound" marker.
 */
package com.lm.sqi.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

/*入驻费用支付类*/
public class PaymentRuZhuActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
   * detected.
   */
  private PaymentRuZhuActivity target;

  /**
   * The decor view covers the whole window, so this only works after the activity has set its
   * content view.
   */
  public PaymentRuZhuActivity_ViewBinding(PaymentRuZhuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The quoted "field '…'" strings are only used in the exception text when a view is missing or
   * has the wrong class.
   */
  public PaymentRuZhuActivity_ViewBinding(PaymentRuZhuActivity target, View source) {
    this.target = target;

    target.mTvPaymentPrice = Utils.findRequiredViewAsType(source, R.id.tv_payment_price, "field 'mTvPaymentPrice'", TextView.class);
    target.mTvPaymentType = Utils.findRequiredViewAsType(source, R.id.tv_payment_type, "field 'mTvPaymentType'", TextView.class);
    target.mIvWeixin = Utils.findRequiredViewAsType(source, R.id.iv_weixin, "field 'mIvWeixin'", ImageView.class);
    target.mCbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'mCbWeixin'", CheckBox.class);
    target.mIvAlipay = Utils.findRequiredViewAsType(source, R.id.iv_alipay, "field 'mIvAlipay'", ImageView.class);
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", CheckBox.class);
    target.mCbCard = Utils.findRequiredViewAsType(source, R.id.cb_card, "field 'mCbCard'", CheckBox.class);
    target.mTvShowPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_price, "field 'mTvShowPrice'", TextView.class);
    target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
      // The layout element with this id must be a CardView (or subclass), or the type check in the
      // lookup throws.
      target.ll_pay_type= Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", CardView.class);
  }

  @Override
  public void unbind() {
    PaymentRuZhuActivity target = this.target;
    // A repeated unbind fails loudly instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the views be released even while the activity object
    // lives on.
    target.mTvPaymentPrice = null;
    target.mTvPaymentType = null;
    target.mIvWeixin = null;
    target.mCbWeixin = null;
    target.mIvAlipay = null;
    target.mCbAlipay = null;
    target.mCbCard = null;
    target.mTvShowPrice = null;
    target.mTvPay = null;
    target.mTitleBar = null;
    target.ll_pay_type = null;
  }
}
