/*
 * ButterKnife binding for SettingNameActivity: the constructor looks up the title bar, name field
 * and confirm button by id and assigns them to the activity's fields, and unbind clears those
 * fields again.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class SettingNameActivity_ViewBinding implements Unbinder {
  private SettingNameActivity target;

  public SettingNameActivity_ViewBinding(SettingNameActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public SettingNameActivity_ViewBinding(SettingNameActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, so a
    // layout mismatch fails at bind time.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.tvChangeName = Utils.findRequiredViewAsType(source, R.id.tv_change_name, "field 'tvChangeName'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingNameActivity target = this.target;
    // A second unbind is rejected because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.etUsername = null;
    target.tvChangeName = null;
  }
}
