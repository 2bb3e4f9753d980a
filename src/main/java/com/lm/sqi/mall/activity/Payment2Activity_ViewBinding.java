/*
 * Connects a Payment2Activity to the views in its layout and later lets them go. The constructor
 * looks up each layout id under a root view and stores the view in the matching activity field. It
 * stops with an error if any id is missing or has the wrong type. unbind() sets every one of those
 * same fields back to null. The fields can be used only between construction and unbind(), and
 * each binding can be unbound only once.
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

public class Payment2Activity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the activity later; a null value means this binding has
   * already been unbound.
   */
  private Payment2Activity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs; otherwise the lookups below cannot find their ids and throw.
   */
  public Payment2Activity_ViewBinding(Payment2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view whose tree holds all of these ids. Each required lookup throws
   * IllegalStateException if the id is absent or the view is not the requested class, so a layout
   * change that drops or retypes one of these views fails right here. The quoted field description
   * is used only in that exception message.
   */
  public Payment2Activity_ViewBinding(Payment2Activity target, View source) {
    this.target = target;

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
    // Looked up as a CardView, so the layout must place a CardView or a subclass of it at this id,
    // whatever its ll prefix suggests.
    target.ll_pay_type = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'll_pay_type'", CardView.class);
    target.ll_dikou = Utils.findRequiredViewAsType(source, R.id.ll_dikou, "field 'll_dikou'", LinearLayout.class);
    // Untyped lookup, so any kind of View at this id is accepted; the same holds for line1.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tv_user_yuandou = Utils.findRequiredViewAsType(source, R.id.tv_user_yuandou, "field 'tv_user_yuandou'", TextView.class);
    target.cb_yue = Utils.findRequiredViewAsType(source, R.id.cb_yue, "field 'cb_yue'", CheckBox.class);
    target.ll_yue = Utils.findRequiredViewAsType(source, R.id.ll_yue, "field 'll_yue'", LinearLayout.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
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
    target.llM = Utils.findRequiredViewAsType(source, R.id.ll_m, "field 'llM'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Payment2Activity target = this.target;
    // A second unbind() call throws instead of doing nothing, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference first, then works through the local copy to clear the
    // activity's fields.
    this.target = null;

    // After this block every field set in the constructor is null, so any activity code that runs
    // after unbind(), such as a late callback, has to handle those fields being null.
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
    target.ll_dikou = null;
    target.line2 = null;
    target.tv_user_yuandou = null;
    target.cb_yue = null;
    target.ll_yue = null;
    target.ll_top = null;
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
    target.llM = null;
  }
}
