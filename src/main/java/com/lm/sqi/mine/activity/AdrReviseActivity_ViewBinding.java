/*
 * Looks up eight views of AdrReviseActivity by id in a root view, checks each one's type, and
 * stores it in the activity's matching field. unbind later sets the same eight fields back to
 * null. Build one binding per activity instance and call unbind at most once, because a second
 * call throws.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.component_base.widget.EditTextWithDel;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class AdrReviseActivity_ViewBinding implements Unbinder {
  private AdrReviseActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs.
   */
  public AdrReviseActivity_ViewBinding(AdrReviseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing or the view has another type, findRequiredViewAsType fails with an error
   * that uses the quoted field name.
   */
  public AdrReviseActivity_ViewBinding(AdrReviseActivity target, View source) {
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
  public void unbind() {
    // this.target is cleared before the fields, so a repeated unbind hits the null check and
    // throws instead of doing nothing.
    AdrReviseActivity target = this.target;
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
