/*
 * Connects HostTaskReadyFragment to its layout. The constructor looks up the refresh layout and
 * the list by id inside the given root view and assigns them to the fragment's fields, and unbind
 * clears them again.
 */
package com.lm.sqi.thinktank.frament;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HostTaskReadyFragment_ViewBinding implements Unbinder {
  private HostTaskReadyFragment target;

  public HostTaskReadyFragment_ViewBinding(HostTaskReadyFragment target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type, and the quoted field
    // name goes into the message.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.rlvReady = Utils.findRequiredViewAsType(source, R.id.rlv_ready, "field 'rlvReady'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    HostTaskReadyFragment target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefresh = null;
    target.rlvReady = null;
  }
}
