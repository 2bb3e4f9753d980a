/*
 * Finds each view the city partner screen needs in the given root view, stores it in the
 * activity's fields, and sends clicks on six of those views to the activity's single onClick(View)
 * handler. The one-argument constructor uses the window's decor view as the root, so it must run
 * after the activity's content view is set. unbind() undoes this once: it clears the activity's
 * view fields and detaches each listener, and a second call throws.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class CityPartnerActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a repeated unbind is detected.
   */
  private CityPartnerActivity target;

  /**
   * Each of these six fields keeps one clicked view so that unbind() can remove its listener; the
   * constructor sets all six.
   */
  private View view7f090284;

  private View view7f0909c5;

  private View view7f0908d7;

  private View view7f090683;

  private View view7f0906aa;

  private View view7f090684;

  public CityPartnerActivity_ViewBinding(CityPartnerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if its id is missing or the view has the wrong type, and the quoted text
   * names the field or method in that error. Views are bound in the order written, so a failure
   * stops at the first bad id and the fields already assigned stay set.
   */
  public CityPartnerActivity_ViewBinding(final CityPartnerActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the same object is cast into
    // the field, kept for unbind(), and given the listener.
    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mIvShangjiyin = Utils.findRequiredViewAsType(source, R.id.iv_shangjiyin, "field 'mIvShangjiyin'", ImageView.class);
    target.mTvShangjiyin = Utils.findRequiredViewAsType(source, R.id.tv_shangjiyin, "field 'mTvShangjiyin'", TextView.class);
    target.mTvShangjiyinPrice = Utils.findRequiredViewAsType(source, R.id.tv_shangjiyin_price, "field 'mTvShangjiyinPrice'", TextView.class);
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'mIvAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_no_address, "field 'mIvNoAddress' and method 'onClick'");
    target.mIvNoAddress = Utils.castView(view, R.id.iv_no_address, "field 'mIvNoAddress'", ImageView.class);
    view7f090284 = view;
    // ButterKnife's debouncing listener drops further taps until the main thread runs its next
    // queued task. Then the activity's one onClick receives the view and has to tell the six views
    // apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardAddress = Utils.findRequiredViewAsType(source, R.id.card_address, "field 'mCardAddress'", CardView.class);
    target.mIvPayWx = Utils.findRequiredViewAsType(source, R.id.iv_pay_wx, "field 'mIvPayWx'", ImageView.class);
    target.mCbWeixin = Utils.findRequiredViewAsType(source, R.id.cb_weixin, "field 'mCbWeixin'", ImageView.class);
    target.mIvPayAli = Utils.findRequiredViewAsType(source, R.id.iv_pay_ali, "field 'mIvPayAli'", ImageView.class);
    target.mCbAlipay = Utils.findRequiredViewAsType(source, R.id.cb_alipay, "field 'mCbAlipay'", ImageView.class);
    target.mCbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'mCbAgreement'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'mTvProtocol' and method 'onClick'");
    target.mTvProtocol = Utils.castView(view, R.id.tv_protocol, "field 'mTvProtocol'", TextView.class);
    view7f0909c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'mTvBuyNow' and method 'onClick'");
    target.mTvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'mTvBuyNow'", TextView.class);
    view7f0908d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardPay = Utils.findRequiredViewAsType(source, R.id.card_pay, "field 'mCardPay'", CardView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onClick'");
    target.mRlAddress = Utils.castView(view, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    view7f090683 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two payment rows get a listener but no activity field, so the reference kept here is
    // what lets unbind() detach them.
    view = Utils.findRequiredView(source, R.id.rl_wx_pay, "method 'onClick'");
    view7f0906aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alipay, "method 'onClick'");
    view7f090684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is nulled, so the lines below can still clear the
    // activity.
    CityPartnerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvShangjiyin = null;
    target.mTvShangjiyin = null;
    target.mTvShangjiyinPrice = null;
    target.mTvContact = null;
    target.mTvAddress = null;
    target.mIvAddress = null;
    target.mIvNoAddress = null;
    target.mCardAddress = null;
    target.mIvPayWx = null;
    target.mCbWeixin = null;
    target.mIvPayAli = null;
    target.mCbAlipay = null;
    target.mCbAgreement = null;
    target.mTvProtocol = null;
    target.mTvBuyNow = null;
    target.mCardPay = null;
    target.mRlAddress = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable after unbind.
    view7f090284.setOnClickListener(null);
    view7f090284 = null;
    view7f0909c5.setOnClickListener(null);
    view7f0909c5 = null;
    view7f0908d7.setOnClickListener(null);
    view7f0908d7 = null;
    view7f090683.setOnClickListener(null);
    view7f090683 = null;
    view7f0906aa.setOnClickListener(null);
    view7f0906aa = null;
    view7f090684.setOnClickListener(null);
    view7f090684 = null;
  }
}
