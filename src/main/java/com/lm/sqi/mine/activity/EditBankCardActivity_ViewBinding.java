/*
 * Connects the edit-card activity's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, so it must run after the content view
 * is set; the two-argument constructor resolves each id under the given root. unbind nulls every
 * field and can run only once.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.component_base.widget.EditTextWithDel;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class EditBankCardActivity_ViewBinding implements Unbinder {
  private EditBankCardActivity target;

  @UiThread
  public EditBankCardActivity_ViewBinding(EditBankCardActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditBankCardActivity_ViewBinding(EditBankCardActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent from source or the view has another type,
    // so a layout lacking any of these twelve ids fails at bind time rather than later.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", EditText.class);
    // The bank-name field comes from tv_bank_name, whose view must be an EditText despite the id.
    target.etBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'etBankName'", EditText.class);
    target.etCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'etCardNum'", EditTextWithDel.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.cbAdrDefault = Utils.findRequiredViewAsType(source, R.id.cb_adr_default, "field 'cbAdrDefault'", CheckBox.class);
    target.et_kaihuhang = Utils.findRequiredViewAsType(source, R.id.et_kaihuhang, "field 'et_kaihuhang'", EditText.class);
    target.et_shenfen_num = Utils.findRequiredViewAsType(source, R.id.et_shenfen_num, "field 'et_shenfen_num'", EditText.class);
    target.ll_zhuangtai = Utils.findRequiredViewAsType(source, R.id.ll_zhuangtai, "field 'll_zhuangtai'", LinearLayout.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.tv_zhuangtai = Utils.findRequiredViewAsType(source, R.id.tv_zhuangtai, "field 'tv_zhuangtai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditBankCardActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind these fields are null, so any later code touching them gets a
    // NullPointerException.
    target.titlebar = null;
    target.etCardName = null;
    target.etBankName = null;
    target.etCardNum = null;
    target.tvSubmit = null;
    target.llLayout = null;
    target.cbAdrDefault = null;
    target.et_kaihuhang = null;
    target.et_shenfen_num = null;
    target.ll_zhuangtai = null;
    target.tv_hint = null;
    target.tv_zhuangtai = null;
  }
}
