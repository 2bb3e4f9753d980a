/*
 * Looks up the title bar, content field, rating bar and submit button of
 * MallEvaluationPublishActivity by id in a root view, checks each against its type and stores it
 * in the activity, and unbind sets them back to null. The one-argument constructor uses the
 * activity window's decor view as the root.
 */
package com.lm.sqi.mall.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.willy.ratingbar.ScaleRatingBar;

public class MallEvaluationPublishActivity_ViewBinding implements Unbinder {
  private MallEvaluationPublishActivity target;

  public MallEvaluationPublishActivity_ViewBinding(MallEvaluationPublishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MallEvaluationPublishActivity_ViewBinding(MallEvaluationPublishActivity target,
      View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", EditText.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", ScaleRatingBar.class);
    // The button is only stored here; its click handling is set up in the activity's initWidget.
    target.mBtnEvaluation = Utils.findRequiredViewAsType(source, R.id.btn_evaluation, "field 'mBtnEvaluation'", Button.class);
  }

  @Override
  public void unbind() {
    MallEvaluationPublishActivity target = this.target;
    // Guards against unbinding twice: the first call sets target to null, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvContent = null;
    target.mRatingBar = null;
    target.mBtnEvaluation = null;
  }
}
