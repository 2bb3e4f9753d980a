/*
 * Fills and clears FindPSWActivity's @BindView fields. The constructor looks up each view by id
 * under a root view and assigns it, and unbind nulls the fields again. One instance binds one
 * activity, and unbind can be called only once.
 */
package com.lm.sqi.entrance.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class FindPSWActivity_ViewBinding implements Unbinder {
  private FindPSWActivity target;

  public FindPSWActivity_ViewBinding(FindPSWActivity target) {
    // The one-argument form uses the window's decor view as the root, so the activity's layout has
    // to be set already or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public FindPSWActivity_ViewBinding(FindPSWActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etPsw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'etPsw'", EditText.class);
    target.cbShowHidePwd = Utils.findRequiredViewAsType(source, R.id.cb_show_hide_pwd, "field 'cbShowHidePwd'", CheckBox.class);
    target.etPsw2 = Utils.findRequiredViewAsType(source, R.id.et_psw2, "field 'etPsw2'", EditText.class);
    target.cbShowHidePwd2 = Utils.findRequiredViewAsType(source, R.id.cb_show_hide_pwd2, "field 'cbShowHidePwd2'", CheckBox.class);
    target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);
  }

  @Override
  public void unbind() {
    FindPSWActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means the activity no longer holds the views.
    target.titlebar = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPsw = null;
    target.cbShowHidePwd = null;
    target.etPsw2 = null;
    target.cbShowHidePwd2 = null;
    target.tvRegister = null;
  }
}
