/*
 * Connects HostTaskUnReadyFragment to its layout. The constructor finds seven views by id inside
 * the given root and assigns them to the fragment's fields, including the countdown, the list, the
 * content block and the empty block. unbind sets each of them back to null.
 */
package com.lm.sqi.thinktank.frament;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.lm.sqi.R;

public class HostTaskUnReadyFragment_ViewBinding implements Unbinder {
  private HostTaskUnReadyFragment target;

  /**
   * source is the inflated root and every lookup searches it, so all seven ids must be present in
   * that layout.
   */
  public HostTaskUnReadyFragment_ViewBinding(HostTaskUnReadyFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the named class, and the
    // quoted field name goes into the message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.countDown = Utils.findRequiredViewAsType(source, R.id.countDown, "field 'countDown'", CountdownView.class);
    target.rvPublish = Utils.findRequiredViewAsType(source, R.id.rv_publish, "field 'rvPublish'", RecyclerView.class);
    target.tvVideoRule = Utils.findRequiredViewAsType(source, R.id.tv_video_rule, "field 'tvVideoRule'", TextView.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.empty = Utils.findRequiredViewAsType(source, R.id.empty, "field 'empty'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copying target into a local before clearing the field lets the null check reject a second
    // unbind.
    HostTaskUnReadyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the views once the bindings are
    // released.
    target.tvTitle = null;
    target.tvContent = null;
    target.countDown = null;
    target.rvPublish = null;
    target.tvVideoRule = null;
    target.layout = null;
    target.empty = null;
  }
}
