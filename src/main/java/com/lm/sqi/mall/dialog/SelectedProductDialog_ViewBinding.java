/*
 * Binds the views of a SelectedProductDialog's layout to the dialog's fields, and later clears
 * them. The one-argument constructor searches under the dialog window's decor view. The
 * two-argument constructor searches under any root view it is given. Each lookup uses
 * ButterKnife's findRequiredViewAsType, which throws if the id is missing or the view has another
 * type. unbind() then sets every bound field to null and may run only once per binding object.
 */
package com.lm.sqi.mall.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;

public class SelectedProductDialog_ViewBinding implements Unbinder {
  /**
   * Dialog whose fields this binding fills. Set to null by unbind(), which is how a second
   * unbind() call is detected.
   */
  private SelectedProductDialog target;

  public SelectedProductDialog_ViewBinding(SelectedProductDialog target) {
    // Uses the decor view as the root, so the lookups cover the whole window content. The window
    // must already exist when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SelectedProductDialog_ViewBinding(SelectedProductDialog target, View source) {
    this.target = target;

    // Lookup order does not matter, but every id must be present in the layout. One missing view
    // makes the constructor throw before the later fields are set.
    target.rvAttrsList = Utils.findRequiredViewAsType(source, R.id.rv_attrs_list, "field 'rvAttrsList'", RecyclerView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.btnBuy = Utils.findRequiredViewAsType(source, R.id.btn_buy, "field 'btnBuy'", TextView.class);
    target.btnAdd2cart = Utils.findRequiredViewAsType(source, R.id.btn_add2cart, "field 'btnAdd2cart'", TextView.class);
    target.btnShopConfrim = Utils.findRequiredViewAsType(source, R.id.btn_shop_confrim, "field 'btnShopConfrim'", TextView.class);
    target.ivProductImg = Utils.findRequiredViewAsType(source, R.id.iv_product_img, "field 'ivProductImg'", ImageView.class);
    target.ivPartivipateCrowdfundignminue = Utils.findRequiredViewAsType(source, R.id.iv_partivipate_crowd_fundign_minue, "field 'ivPartivipateCrowdfundignminue'", ImageView.class);
    target.ivPartivipateCrowdfundignAdd = Utils.findRequiredViewAsType(source, R.id.iv_partivipate_crowd_fundign_add, "field 'ivPartivipateCrowdfundignAdd'", ImageView.class);
    // Bound as EditText, so the matching view in the layout must be an EditText or a subclass, and
    // the dialog field must accept that type.
    target.tvCrowdfundingMoq = Utils.findRequiredViewAsType(source, R.id.tv_crowd_funding_moq, "field 'tvCrowdfundingMoq'", EditText.class);
    // Bound as LinearLayout, like llytLayoutBackGround below. A different view class under
    // rlyt_layout_background makes this lookup throw.
    target.rlytLayoutBackGround = Utils.findRequiredViewAsType(source, R.id.rlyt_layout_background, "field 'rlytLayoutBackGround'", LinearLayout.class);
    target.llytLayoutBackGround = Utils.findRequiredViewAsType(source, R.id.llyt_layout_background, "field 'llytLayoutBackGround'", LinearLayout.class);
    target.ivProductClose = Utils.findRequiredViewAsType(source, R.id.iv_product_close, "field 'ivProductClose'", ImageView.class);
    target.tvDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_money, "field 'tvDetailMoney'", TextView.class);
    target.llCoin = Utils.findRequiredViewAsType(source, R.id.ll_coin, "field 'llCoin'", LinearLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvIconMoney = Utils.findRequiredViewAsType(source, R.id.tv_icon_money, "field 'tvIconMoney'", TextView.class);
    // The field bannerContainer is filled from the id express_container, not from an id that
    // matches the field name.
    target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'bannerContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SelectedProductDialog target = this.target;
    // A second unbind() on the same binding throws here, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped before the fields are cleared, so the dialog no longer
    // holds on to this object.
    this.target = null;

    // After this, each view field of the dialog reads null. Code that touches them after unbind
    // must check for null or will fail.
    target.rvAttrsList = null;
    target.tvProductName = null;
    target.btnBuy = null;
    target.btnAdd2cart = null;
    target.btnShopConfrim = null;
    target.ivProductImg = null;
    target.ivPartivipateCrowdfundignminue = null;
    target.ivPartivipateCrowdfundignAdd = null;
    target.tvCrowdfundingMoq = null;
    target.rlytLayoutBackGround = null;
    target.llytLayoutBackGround = null;
    target.ivProductClose = null;
    target.tvDetailMoney = null;
    target.llCoin = null;
    target.ivIcon = null;
    target.tvIconMoney = null;
    target.bannerContainer = null;
  }
}
