/*
 * Looks up each view of the merchant entry screen inside a root view and stores it in the matching
 * field of the activity, then sets those same fields back to null when unbind is called. The
 * one-argument constructor searches the activity's whole window, and the two-argument one searches
 * any root view it is given. Utils.findRequiredViewAsType throws when an id is absent or its view
 * has a different class, so the layout must contain every id listed here. Unbind may run only once
 * per binding.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.component_base.widget.EditTextWithDel;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class MerchantEntryActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity from construction until unbind. Unbind sets it to null, and a second
   * unbind uses that null to detect the repeat.
   */
  private MerchantEntryActivity target;

  public MerchantEntryActivity_ViewBinding(MerchantEntryActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set, or
    // every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public MerchantEntryActivity_ViewBinding(MerchantEntryActivity target, View source) {
    this.target = target;

    // Each assignment is independent. The text argument only names the field in the exception, and
    // the first missing or mistyped view throws, leaving the fields after it unassigned.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.etID = Utils.findRequiredViewAsType(source, R.id.et_ID, "field 'etID'", EditText.class);
    target.ivPositive = Utils.findRequiredViewAsType(source, R.id.iv_positive, "field 'ivPositive'", ImageView.class);
    target.ivReverseSide = Utils.findRequiredViewAsType(source, R.id.iv_reverse_side, "field 'ivReverseSide'", ImageView.class);
    target.tvAdrRegion = Utils.findRequiredViewAsType(source, R.id.tv_adr_region, "field 'tvAdrRegion'", TextView.class);
    target.llAdrRegion = Utils.findRequiredViewAsType(source, R.id.ll_adr_region, "field 'llAdrRegion'", LinearLayout.class);
    // The view at et_detailed_adr must be an EditTextWithDel or a subclass of it. A plain EditText
    // in the layout would make this lookup throw.
    target.etDetailedAdr = Utils.findRequiredViewAsType(source, R.id.et_detailed_adr, "field 'etDetailedAdr'", EditTextWithDel.class);
    target.rlvService = Utils.findRequiredViewAsType(source, R.id.rlv_service, "field 'rlvService'", RecyclerView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvLoginOut = Utils.findRequiredViewAsType(source, R.id.tv_login_out, "field 'tvLoginOut'", TextView.class);
    target.rvPublish = Utils.findRequiredViewAsType(source, R.id.rv_publish, "field 'rvPublish'", RecyclerView.class);
    target.tvShopType = Utils.findRequiredViewAsType(source, R.id.tv_shop_type, "field 'tvShopType'", TextView.class);
    target.llChooseType = Utils.findRequiredViewAsType(source, R.id.ll_choose_type, "field 'llChooseType'", LinearLayout.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // These three fields use snake_case names as declared on the activity. Renaming one there
    // means changing both its assignment here and its nulling in unbind.
    target.et_zhanghao = Utils.findRequiredViewAsType(source, R.id.et_zhanghao, "field 'et_zhanghao'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_sub_password = Utils.findRequiredViewAsType(source, R.id.et_sub_password, "field 'et_sub_password'", EditText.class);
  }

  @Override
  public void unbind() {
    MerchantEntryActivity target = this.target;
    // Unbinding twice is rejected instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped first, so the state counts as unbound even if later steps
    // misbehave.
    this.target = null;

    // Nulls exactly the fields bound in the constructor, so the activity stops holding its views.
    // A new bound field needs a matching line here.
    target.titlebar = null;
    target.etName = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etID = null;
    target.ivPositive = null;
    target.ivReverseSide = null;
    target.tvAdrRegion = null;
    target.llAdrRegion = null;
    target.etDetailedAdr = null;
    target.rlvService = null;
    target.tvExplain = null;
    target.tvLoginOut = null;
    target.rvPublish = null;
    target.tvShopType = null;
    target.llChooseType = null;
    target.cbAgreement = null;
    target.tvAgreement = null;
    target.et_zhanghao = null;
    target.et_password = null;
    target.et_sub_password = null;
  }
}
