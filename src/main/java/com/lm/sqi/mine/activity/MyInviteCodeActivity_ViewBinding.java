/*
 * Finds the four views of MyInviteCodeActivity in its layout, assigns them to the activity's
 * fields, and clears them on unbind. The one-argument constructor searches the window's decor
 * view, so the content view must already be set. findRequiredViewAsType throws, naming the field,
 * if an id is missing or has the wrong type.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class MyInviteCodeActivity_ViewBinding implements Unbinder {
  private MyInviteCodeActivity target;

  public MyInviteCodeActivity_ViewBinding(MyInviteCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInviteCodeActivity_ViewBinding(MyInviteCodeActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommonTitleBar.class);
    target.tVCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tVCode'", TextView.class);
    target.tvCopyCode = Utils.findRequiredViewAsType(source, R.id.tv_copy_code, "field 'tvCopyCode'", TextView.class);
    target.tvInviteFriend = Utils.findRequiredViewAsType(source, R.id.tv_invite_friend, "field 'tvInviteFriend'", TextView.class);
  }

  @Override
  public void unbind() {
    MyInviteCodeActivity target = this.target;
    // unbind works once; a second call throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the guard above catches any repeat call.
    this.target = null;

    target.titleBar = null;
    target.tVCode = null;
    target.tvCopyCode = null;
    target.tvInviteFriend = null;
  }
}
