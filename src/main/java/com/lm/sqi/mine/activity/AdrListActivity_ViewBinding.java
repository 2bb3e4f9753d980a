/*
 * Binds AdrListActivity's title bar and address RecyclerView to their layout ids and clears them
 * on unbind. The one-argument constructor uses the window's decor view as the search root. Each
 * lookup fails with the named field if the view is missing or of the wrong type. A second unbind
 * throws because target was nulled by the first.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class AdrListActivity_ViewBinding implements Unbinder {
  private AdrListActivity target;

  @UiThread
  public AdrListActivity_ViewBinding(AdrListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdrListActivity_ViewBinding(AdrListActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvAdrList = Utils.findRequiredViewAsType(source, R.id.rlv_adr_list, "field 'rlvAdrList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdrListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvAdrList = null;
  }
}
