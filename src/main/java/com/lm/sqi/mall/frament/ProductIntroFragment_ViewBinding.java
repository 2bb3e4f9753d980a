/*
 * Connects ProductIntroFragment's two frame containers and its DragLayout to the fragment's fields
 * by id. unbind clears all three and may run only once.
 */
package com.lm.sqi.mall.frament;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.mall.widget.DragLayout;

public class ProductIntroFragment_ViewBinding implements Unbinder {
  private ProductIntroFragment target;

  public ProductIntroFragment_ViewBinding(ProductIntroFragment target, View source) {
    this.target = target;

    // The three lookups run in order, and the first missing or mistyped view stops binding with an
    // exception naming its field.
    target.flFirst = Utils.findRequiredViewAsType(source, R.id.fl_first, "field 'flFirst'", FrameLayout.class);
    target.flSecond = Utils.findRequiredViewAsType(source, R.id.fl_second, "field 'flSecond'", FrameLayout.class);
    target.dlProduct = Utils.findRequiredViewAsType(source, R.id.dl_product, "field 'dlProduct'", DragLayout.class);
  }

  /**
   * Nulls the stored target before clearing the fields, so a second call throws "Bindings already
   * cleared." and the fragment keeps no view references after the first call.
   */
  @Override
  public void unbind() {
    ProductIntroFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flFirst = null;
    target.flSecond = null;
    target.dlProduct = null;
  }
}
