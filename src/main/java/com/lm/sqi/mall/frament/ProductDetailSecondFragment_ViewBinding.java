/*
 * Connects the single WebView of ProductDetailSecondFragment to its wbDetail field and clears it
 * again on unbind.
 */
package com.lm.sqi.mall.frament;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;

public class ProductDetailSecondFragment_ViewBinding implements Unbinder {
  private ProductDetailSecondFragment target;

  public ProductDetailSecondFragment_ViewBinding(ProductDetailSecondFragment target,
      View source) {
    this.target = target;

    target.wbDetail = Utils.findRequiredViewAsType(source, R.id.wb_detail, "field 'wbDetail'", WebView.class);
  }

  @Override
  public void unbind() {
    ProductDetailSecondFragment target = this.target;
    // The target is nulled first, so a repeated unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wbDetail = null;
  }
}
