/*
 * Finds each login-screen view under a root view and stores it in the matching field of the
 * LoginActivity, then clears those fields again on unbind. Each lookup goes through ButterKnife's
 * findRequiredViewAsType, which throws if the id is absent from the layout or the view has a
 * different type. The quoted field name is used only in that error message. The activity's layout
 * must be in place before construction, and unbind may run only once per instance.
 */
package com.lm.sqi.entrance.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. A null value marks that the bindings were
   * already cleared.
   */
  private LoginActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set when
   * this constructor runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view that contains all seventeen ids can serve as the source. A missing or mistyped view
   * stops binding with an exception at that field, and the fields after it stay unset.
   */
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // The description string, for example "field 'etPhone'", only labels the failing field in the
    // exception text.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.llUsername = Utils.findRequiredViewAsType(source, R.id.ll_username, "field 'llUsername'", LinearLayout.class);
    target.tvLogin = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'tvLogin'", TextView.class);
    target.tvForgetPsw = Utils.findRequiredViewAsType(source, R.id.tv_forget_psw, "field 'tvForgetPsw'", TextView.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
    target.iv_login_logo = Utils.findRequiredViewAsType(source, R.id.iv_login_logo, "field 'iv_login_logo'", ImageView.class);
    target.pwdLogin = Utils.findRequiredViewAsType(source, R.id.pwdLogin, "field 'pwdLogin'", RadioButton.class);
    target.phoneLogin = Utils.findRequiredViewAsType(source, R.id.phoneLogin, "field 'phoneLogin'", RadioButton.class);
    target.rgLoginType = Utils.findRequiredViewAsType(source, R.id.rg_login_type, "field 'rgLoginType'", RadioGroup.class);
    target.cbPwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'cbPwd'", CheckBox.class);
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    target.tvSecret = Utils.findRequiredViewAsType(source, R.id.tv_secret, "field 'tvSecret'", TextView.class);
  }

  @Override
  public void unbind() {
    // The activity is copied into a local and the field is nulled first, so a second unbind call
    // hits the null check and throws instead of clearing again.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity holds no reference to these views, and any code that still reads
    // these fields gets null.
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.llPhone = null;
    target.etUsername = null;
    target.etPsw = null;
    target.llUsername = null;
    target.tvLogin = null;
    target.tvForgetPsw = null;
    target.tvRegister = null;
    target.iv_login_logo = null;
    target.pwdLogin = null;
    target.phoneLogin = null;
    target.rgLoginType = null;
    target.cbPwd = null;
    target.mTvAgreement = null;
    target.tvSecret = null;
  }
}
