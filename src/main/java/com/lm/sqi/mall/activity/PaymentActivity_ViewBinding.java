/*
 * Binds the payment screen's views to PaymentActivity's fields and clears them again. The
 * one-argument constructor searches under the activity window's decor view. The two-argument
 * constructor accepts any root view, so the same lookups work on an inflated layout. Every field
 * is filled once in the constructor, and unbind() sets each one back to null. unbind() works once
 * per instance: it throws after the target has been cleared.
 */
package com.lm.sqi.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class PaymentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only until unbind(); a null value here marks the bindings as cleared.
   */
  private PaymentActivity target;

  /**
   * Searches from the decor view, so the activity's layout must already be set, or the first
   * required lookup fails.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is absent from source or the view is not of the requested class.
   * The quoted field name appears only in that error message. The constructor therefore either
   * fills every field or stops partway with an exception.
   */
  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    // Fields are bound in the same order that unbind() clears them. A new view needs a lookup here
    // and a matching null assignment in unbind().
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'mIvAddress'", ImageView.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
    target.mTvOrderTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_total_price, "field 'mTvOrderTotalPrice'", TextView.class);
    target.mTvSjyDescription = Utils.findRequiredViewAsType(source, R.id.tv_sjy_description, "field 'mTvSjyDescription'", TextView.class);
    target.mBtnSjy = Utils.findRequiredViewAsType(source, R.id.btn_sjy, "field 'mBtnSjy'", CheckBox.class);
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
    target.mTv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv2'", TextView.class);
    // ll_pay_type is requested as a CardView, so the layout element with this id must be a
    // CardView or the type check throws.
    target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", CardView.class);
    target.tv_user_yuandou = Utils.findRequiredViewAsType(source, R.id.tv_user_yuandou, "field 'tv_user_yuandou'", TextView.class);
    target.ll_dikou = Utils.findRequiredViewAsType(source, R.id.ll_dikou, "field 'll_dikou'", LinearLayout.class);
    // line2, and line1 below, use the untyped lookup, so any view class is accepted and the field
    // holds a plain View.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.cb_yue = Utils.findRequiredViewAsType(source, R.id.cb_yue, "field 'cb_yue'", CheckBox.class);
    target.ll_yue = Utils.findRequiredViewAsType(source, R.id.ll_yue, "field 'll_yue'", LinearLayout.class);
    target.cb_spq = Utils.findRequiredViewAsType(source, R.id.cb_spq, "field 'cb_spq'", CheckBox.class);
    target.ll_spq = Utils.findRequiredViewAsType(source, R.id.ll_spq, "field 'll_spq'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.ll_gouwuquan = Utils.findRequiredViewAsType(source, R.id.ll_gouwuquan, "field 'll_gouwuquan'", LinearLayout.class);
    target.cb_gwq = Utils.findRequiredViewAsType(source, R.id.cb_gwq, "field 'cb_gwq'", CheckBox.class);
    // The field and id spellings differ here (field tv1 reads id tv_1), so renaming either side
    // needs both lines updated.
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv5'", TextView.class);
    target.tv6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv6'", TextView.class);
    target.tvPaymentPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_payment_price2, "field 'tvPaymentPrice2'", TextView.class);
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    target.llWx = Utils.findRequiredViewAsType(source, R.id.ll_wx, "field 'llWx'", LinearLayout.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.llYhk = Utils.findRequiredViewAsType(source, R.id.ll_yhk, "field 'llYhk'", LinearLayout.class);
    target.ivYue = Utils.findRequiredViewAsType(source, R.id.iv_yue, "field 'ivYue'", ImageView.class);
    target.ivSpq = Utils.findRequiredViewAsType(source, R.id.iv_spq, "field 'ivSpq'", ImageView.class);
    target.ivGwq = Utils.findRequiredViewAsType(source, R.id.iv_gwq, "field 'ivGwq'", ImageView.class);
    target.llM = Utils.findRequiredViewAsType(source, R.id.ll_m, "field 'llM'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field. The nulling below can still reach
    // the activity, while a second call sees null and throws.
    PaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views bound above.
    target.mTvContact = null;
    target.mTvAddress = null;
    target.mIvAddress = null;
    target.mTvTotalPrice = null;
    target.mTvFreight = null;
    target.mTvOrderTotalPrice = null;
    target.mTvSjyDescription = null;
    target.mBtnSjy = null;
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
    target.mTv2 = null;
    target.ll_pay_type = null;
    target.tv_user_yuandou = null;
    target.ll_dikou = null;
    target.line2 = null;
    target.cb_yue = null;
    target.ll_yue = null;
    target.cb_spq = null;
    target.ll_spq = null;
    target.ll_top = null;
    target.ll_gouwuquan = null;
    target.cb_gwq = null;
    target.tv1 = null;
    target.tv3 = null;
    target.line1 = null;
    target.tv4 = null;
    target.tv5 = null;
    target.tv6 = null;
    target.tvPaymentPrice2 = null;
    target.llZfb = null;
    target.llWx = null;
    target.ivCard = null;
    target.llYhk = null;
    target.ivYue = null;
    target.ivSpq = null;
    target.ivGwq = null;
    target.llM = null;
  }
}
