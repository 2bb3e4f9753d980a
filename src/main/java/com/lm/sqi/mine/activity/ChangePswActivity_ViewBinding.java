/*
 * Looks up eight views of ChangePswActivity by id: the title bar, three text fields, three check
 * boxes and the submit view. It checks each one's type and stores it in the activity's field, and
 * unbind nulls the same eight fields. Construct once per activity instance and unbind at most
 * once.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class ChangePswActivity_ViewBinding implements Unbinder {
  private ChangePswActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view has to be set
   * before this runs.
   */
  public ChangePswActivity_ViewBinding(ChangePswActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Any view that is missing or has the wrong type fails during construction, with an error naming
   * the quoted field.
   */
  public ChangePswActivity_ViewBinding(ChangePswActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.etOldPsw = Utils.findRequiredViewAsType(source, R.id.et_old_psw, "field 'etOldPsw'", EditText.class);
    target.cbOldpwd = Utils.findRequiredViewAsType(source, R.id.cb_oldpwd, "field 'cbOldpwd'", CheckBox.class);
    target.etNewPsw = Utils.findRequiredViewAsType(source, R.id.et_new_psw, "field 'etNewPsw'", EditText.class);
    target.cbNewpwd = Utils.findRequiredViewAsType(source, R.id.cb_newpwd, "field 'cbNewpwd'", CheckBox.class);
    target.etNewPsw2 = Utils.findRequiredViewAsType(source, R.id.et_new_psw2, "field 'etNewPsw2'", EditText.class);
    target.cbNewpwd2 = Utils.findRequiredViewAsType(source, R.id.cb_newpwd2, "field 'cbNewpwd2'", CheckBox.class);
    target.tvChangePsw = Utils.findRequiredViewAsType(source, R.id.tv_change_psw, "field 'tvChangePsw'", TextView.class);
  }

  @Override
  public void unbind() {
    ChangePswActivity target = this.target;
    // Clearing this.target before the fields makes a repeated unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.etOldPsw = null;
    target.cbOldpwd = null;
    target.etNewPsw = null;
    target.cbNewpwd = null;
    target.etNewPsw2 = null;
    target.cbNewpwd2 = null;
    target.tvChangePsw = null;
  }
}
