/*
 * Connects the review RecyclerView of ProductEvaluateFragment to its rlvEvaluate field and clears
 * it on unbind.
 */
package com.lm.sqi.mall.frament;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;

public class ProductEvaluateFragment_ViewBinding implements Unbinder {
  private ProductEvaluateFragment target;

  public ProductEvaluateFragment_ViewBinding(ProductEvaluateFragment target, View source) {
    this.target = target;

    // Throws during construction if the layout has no view with this id or the view is not a
    // RecyclerView.
    target.rlvEvaluate = Utils.findRequiredViewAsType(source, R.id.rlv_evaluate, "field 'rlvEvaluate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductEvaluateFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvEvaluate = null;
  }
}
