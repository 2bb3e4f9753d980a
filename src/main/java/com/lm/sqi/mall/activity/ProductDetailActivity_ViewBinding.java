/*
 * Assigns the activity's seven view fields by looking up their ids under a root view, and clears
 * them again in unbind. Each lookup fails at construction if a view is missing or has the wrong
 * type. The one-argument constructor uses the window's decor view as the root.
 */
package com.lm.sqi.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class ProductDetailActivity_ViewBinding implements Unbinder {
  private ProductDetailActivity target;

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target) {
    // The decor view covers the whole window, so views set through setContentView are found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  public ProductDetailActivity_ViewBinding(ProductDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name when the id is missing or the view
    // cannot be cast, so a layout change surfaces here.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.cvCollection = Utils.findRequiredViewAsType(source, R.id.cb_collection, "field 'cvCollection'", CheckBox.class);
    target.llCollection = Utils.findRequiredViewAsType(source, R.id.ll_collection, "field 'llCollection'", LinearLayout.class);
    target.tvJoinShopCart = Utils.findRequiredViewAsType(source, R.id.tv_join_shop_cart, "field 'tvJoinShopCart'", TextView.class);
    target.tvBuyNow = Utils.findRequiredViewAsType(source, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    target.activityProductDetail = Utils.findRequiredViewAsType(source, R.id.activity_product_detail, "field 'activityProductDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductDetailActivity target = this.target;
    // Nulling target afterwards makes a second unbind throw instead of silently clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.flContainer = null;
    target.cvCollection = null;
    target.llCollection = null;
    target.tvJoinShopCart = null;
    target.tvBuyNow = null;
    target.activityProductDetail = null;
  }
}
