/*
 * Binds the 19 views of QRScanActivity's layout to the activity's fields by id and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, which fails with the quoted field name
 * when a view is missing or has the wrong type. The one-argument constructor searches the
 * activity's decor view, so the content view must already be set.
 */
package com.lm.sqi.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.component_base.widget.CircleImageView.CircleImageView;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class QRScanActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private QRScanActivity target;

  @UiThread
  public QRScanActivity_ViewBinding(QRScanActivity target) {
    // Uses the whole window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QRScanActivity_ViewBinding(QRScanActivity target, View source) {
    this.target = target;

    target.mCivHead = Utils.findRequiredViewAsType(source, R.id.civ_head, "field 'mCivHead'", CircleImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    // mBtnInto is looked up as a TextView, matching its field type rather than its id.
    target.mBtnInto = Utils.findRequiredViewAsType(source, R.id.btn_into, "field 'mBtnInto'", TextView.class);
    target.mTvSuccessDescription = Utils.findRequiredViewAsType(source, R.id.tv_success_description, "field 'mTvSuccessDescription'", TextView.class);
    target.mBtnPay = Utils.findRequiredViewAsType(source, R.id.btn_pay, "field 'mBtnPay'", Button.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mEtPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'mEtPrice'", EditText.class);
    target.mTv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'mTv4'", TextView.class);
    target.mBtnSjy = Utils.findRequiredViewAsType(source, R.id.btn_sjy, "field 'mBtnSjy'", CheckBox.class);
    target.mRlUseCoin = Utils.findRequiredViewAsType(source, R.id.rl_use_coin, "field 'mRlUseCoin'", RelativeLayout.class);
    target.tv_success_jifen = Utils.findRequiredViewAsType(source, R.id.tv_success_jifen, "field 'tv_success_jifen'", TextView.class);
    target.btn_jifen = Utils.findRequiredViewAsType(source, R.id.btn_jifen, "field 'btn_jifen'", CheckBox.class);
    target.tv_success_gouwuquan = Utils.findRequiredViewAsType(source, R.id.tv_success_gouwuquan, "field 'tv_success_gouwuquan'", TextView.class);
    target.btn_gouwuquan = Utils.findRequiredViewAsType(source, R.id.btn_gouwuquan, "field 'btn_gouwuquan'", CheckBox.class);
    target.rl_use_gouwuquan = Utils.findRequiredViewAsType(source, R.id.rl_use_gouwuquan, "field 'rl_use_gouwuquan'", RelativeLayout.class);
    // The id rl_use_jifen1 and the field name rl_use_jifen differ, so renaming either means
    // changing both the activity annotation and this line.
    target.rl_use_jifen = Utils.findRequiredViewAsType(source, R.id.rl_use_jifen1, "field 'rl_use_jifen'", RelativeLayout.class);
    target.btn_yue = Utils.findRequiredViewAsType(source, R.id.btn_yue, "field 'btn_yue'", CheckBox.class);
    target.tv_success_yue = Utils.findRequiredViewAsType(source, R.id.tv_success_yue, "field 'tv_success_yue'", TextView.class);
    target.rl_use_yue = Utils.findRequiredViewAsType(source, R.id.rl_use_yue, "field 'rl_use_yue'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QRScanActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the guard above catches any repeat call.
    this.target = null;

    // Every bound field is nulled so the activity no longer holds its views; code must not touch
    // them after this.
    target.mCivHead = null;
    target.mTvStoreName = null;
    target.mBtnInto = null;
    target.mTvSuccessDescription = null;
    target.mBtnPay = null;
    target.mTitleBar = null;
    target.mEtPrice = null;
    target.mTv4 = null;
    target.mBtnSjy = null;
    target.mRlUseCoin = null;
    target.tv_success_jifen = null;
    target.btn_jifen = null;
    target.tv_success_gouwuquan = null;
    target.btn_gouwuquan = null;
    target.rl_use_gouwuquan = null;
    target.rl_use_jifen = null;
    target.btn_yue = null;
    target.tv_success_yue = null;
    target.rl_use_yue = null;
  }
}
