/*
 * Binds AdrAddActivity's eight view fields to their layout ids and clears them again. The
 * one-argument constructor searches the window's decor view. The two-argument one looks up each id
 * in source with Utils.findRequiredViewAsType, which fails with the quoted field name when a view
 * is missing or of another type. unbind nulls every field and the stored target.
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

public class AdrAddActivity_ViewBinding implements Unbinder {
  private AdrAddActivity target;

  @UiThread
  public AdrAddActivity_ViewBinding(AdrAddActivity target) {
    // Uses the decor view as the search root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdrAddActivity_ViewBinding(AdrAddActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.etAdrName = Utils.findRequiredViewAsType(source, R.id.et_adr_name, "field 'etAdrName'", EditText.class);
    target.etAdrPhone = Utils.findRequiredViewAsType(source, R.id.et_adr_phone, "field 'etAdrPhone'", EditTextWithDel.class);
    target.tvAdrRegion = Utils.findRequiredViewAsType(source, R.id.tv_adr_region, "field 'tvAdrRegion'", TextView.class);
    target.llAdrRegion = Utils.findRequiredViewAsType(source, R.id.ll_adr_region, "field 'llAdrRegion'", LinearLayout.class);
    target.etDetailedAdr = Utils.findRequiredViewAsType(source, R.id.et_detailed_adr, "field 'etDetailedAdr'", EditTextWithDel.class);
    target.cbAdrDefault = Utils.findRequiredViewAsType(source, R.id.cb_adr_default, "field 'cbAdrDefault'", CheckBox.class);
    target.tvChangeName = Utils.findRequiredViewAsType(source, R.id.tv_change_name, "field 'tvChangeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdrAddActivity target = this.target;
    // The target is cleared before the fields, so a second unbind finds null and throws instead of
    // releasing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.etAdrName = null;
    target.etAdrPhone = null;
    target.tvAdrRegion = null;
    target.llAdrRegion = null;
    target.etDetailedAdr = null;
    target.cbAdrDefault = null;
    target.tvChangeName = null;
  }
}
