/*
 * Connects ThinkTankFragment to its layout by finding the title bar and the list by id in the
 * given root and assigning them to its fields; unbind clears both fields again.
 */
package com.lm.sqi.thinktank.frament;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class ThinkTankFragment_ViewBinding implements Unbinder {
  private ThinkTankFragment target;

  public ThinkTankFragment_ViewBinding(ThinkTankFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the field name in the
    // message.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mRvThinkTank = Utils.findRequiredViewAsType(source, R.id.rv_think_tank, "field 'mRvThinkTank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ThinkTankFragment target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRvThinkTank = null;
  }
}
