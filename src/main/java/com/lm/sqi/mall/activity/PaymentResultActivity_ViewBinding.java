/*
 * Binds PaymentResultActivity's six views by id and clears them in unbind(), following the same
 * pattern as PaymentActivity_ViewBinding. Lookups start from the window's decor view unless a root
 * view is passed in.
 */
package com.lm.sqi.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class PaymentResultActivity_ViewBinding implements Unbinder {
  private PaymentResultActivity target;

  public PaymentResultActivity_ViewBinding(PaymentResultActivity target) {
    // The activity's layout must be set before this runs, since lookups start under the decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a view of another class throws, naming the field in
   * the message.
   */
  public PaymentResultActivity_ViewBinding(PaymentResultActivity target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mIvPayment = Utils.findRequiredViewAsType(source, R.id.iv_payment, "field 'mIvPayment'", ImageView.class);
    target.mTvPaymentStatus = Utils.findRequiredViewAsType(source, R.id.tv_payment_status, "field 'mTvPaymentStatus'", TextView.class);
    target.mTvPaymentDescription = Utils.findRequiredViewAsType(source, R.id.tv_payment_description, "field 'mTvPaymentDescription'", TextView.class);
    target.mBtnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'mBtnBack'", Button.class);
    target.mBtnContinue = Utils.findRequiredViewAsType(source, R.id.btn_continue, "field 'mBtnContinue'", Button.class);
  }

  @Override
  public void unbind() {
    // A second unbind() finds target null and throws IllegalStateException.
    PaymentResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvPayment = null;
    target.mTvPaymentStatus = null;
    target.mTvPaymentDescription = null;
    target.mBtnBack = null;
    target.mBtnContinue = null;
  }
}
