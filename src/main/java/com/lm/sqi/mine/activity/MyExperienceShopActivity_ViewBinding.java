/*
 * Looks up MyExperienceShopActivity's title bar and store list by id and assigns them to its
 * fields, using the window's decor view unless a source view is passed. unbind clears both fields.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class MyExperienceShopActivity_ViewBinding implements Unbinder {
  private MyExperienceShopActivity target;

  @UiThread
  public MyExperienceShopActivity_ViewBinding(MyExperienceShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyExperienceShopActivity_ViewBinding(MyExperienceShopActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvAdrList = Utils.findRequiredViewAsType(source, R.id.rlv_adr_list, "field 'rlvAdrList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyExperienceShopActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvAdrList = null;
  }
}
