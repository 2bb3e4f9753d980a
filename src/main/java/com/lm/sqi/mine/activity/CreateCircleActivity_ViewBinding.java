/*
 * Finds the title bar, the name input and the create button in the root view and stores them in
 * the activity's fields; there are no click bindings. The one-argument constructor uses the
 * window's decor view, so the content view has to be set first. unbind() clears the three fields,
 * and calling it a second time throws IllegalStateException.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class CreateCircleActivity_ViewBinding implements Unbinder {
  private CreateCircleActivity target;

  public CreateCircleActivity_ViewBinding(CreateCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateCircleActivity_ViewBinding(CreateCircleActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.etCircleName = Utils.findRequiredViewAsType(source, R.id.et_circle_name, "field 'etCircleName'", EditText.class);
    target.tvCreateCircle = Utils.findRequiredViewAsType(source, R.id.tv_create_circle, "field 'tvCreateCircle'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after the stored target is dropped.
    CreateCircleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etCircleName = null;
    target.tvCreateCircle = null;
  }
}
