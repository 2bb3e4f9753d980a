/*
 * Finds the title bar, the circle-name text and the invite button in the root view and stores them
 * in the activity's fields; click handling is set up in the activity itself. The one-argument
 * constructor uses the window's decor view, so the content view must already be set. unbind()
 * clears the three fields and throws on a second call.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class CreateCircleSuccessActivity_ViewBinding implements Unbinder {
  private CreateCircleSuccessActivity target;

  public CreateCircleSuccessActivity_ViewBinding(CreateCircleSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CreateCircleSuccessActivity_ViewBinding(CreateCircleSuccessActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tvCircleName = Utils.findRequiredViewAsType(source, R.id.tv_circle_name, "field 'tvCircleName'", TextView.class);
    target.tvInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'tvInvite'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after the stored target is dropped.
    CreateCircleSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvCircleName = null;
    target.tvInvite = null;
  }
}
