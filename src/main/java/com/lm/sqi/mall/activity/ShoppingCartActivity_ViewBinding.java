/*
 * Looks up each view field of a ShoppingCartActivity by resource id and assigns it, then clears
 * those fields again on unbind. The one-argument constructor passes the window's decor view to the
 * two-argument one as the search root, so the activity's content view must already be set. The
 * binder holds the target until unbind, which drops that reference first and then nulls every
 * field it assigned.
 */
package com.lm.sqi.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class ShoppingCartActivity_ViewBinding implements Unbinder {
  private ShoppingCartActivity target;

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShoppingCartActivity_ViewBinding(ShoppingCartActivity target, View source) {
    this.target = target;

    // Each lookup uses ButterKnife's required-view helper, which throws with the quoted field
    // description if the id is absent from the layout or the view is not of the requested type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRvShoppingCar = Utils.findRequiredViewAsType(source, R.id.rv_shopping_car, "field 'mRvShoppingCar'", RecyclerView.class);
    target.mCbAll = Utils.findRequiredViewAsType(source, R.id.cb_all, "field 'mCbAll'", CheckBox.class);
    target.mLlBox = Utils.findRequiredViewAsType(source, R.id.ll_box, "field 'mLlBox'", LinearLayout.class);
    target.mTvPayBill = Utils.findRequiredViewAsType(source, R.id.tv_pay_bill, "field 'mTvPayBill'", TextView.class);
    target.mTvProductPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_price, "field 'mTvProductPrice'", TextView.class);
    target.mTvProductSjy = Utils.findRequiredViewAsType(source, R.id.tv_product_sjy, "field 'mTvProductSjy'", TextView.class);
    target.mTvSjyNum = Utils.findRequiredViewAsType(source, R.id.tv_sjy_num, "field 'mTvSjyNum'", TextView.class);
    target.mRlPrice = Utils.findRequiredViewAsType(source, R.id.rl_price, "field 'mRlPrice'", RelativeLayout.class);
    target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'mRlBottom'", RelativeLayout.class);
    target.iv_no = Utils.findRequiredViewAsType(source, R.id.iv_no, "field 'iv_no'", ImageView.class);
  }

  @Override
  public void unbind() {
    ShoppingCartActivity target = this.target;
    // A second call finds the target already null and throws, so unbind can succeed only once per
    // binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvShoppingCar = null;
    target.mCbAll = null;
    target.mLlBox = null;
    target.mTvPayBill = null;
    target.mTvProductPrice = null;
    target.mTvProductSjy = null;
    target.mTvSjyNum = null;
    target.mRlPrice = null;
    target.mRlBottom = null;
    target.iv_no = null;
  }
}
