/*
 * Binds the title bar, the list and the refresh layout of a DetailListMoreJinEActivity to its
 * fields by id, and clears them on unbind. The one-argument constructor searches the activity's
 * window; unbind can run only once.
 */
package com.lm.sqi.mine.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DetailListMoreJinEActivity_ViewBinding implements Unbinder {
  private DetailListMoreJinEActivity target;

  public DetailListMoreJinEActivity_ViewBinding(DetailListMoreJinEActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DetailListMoreJinEActivity_ViewBinding(DetailListMoreJinEActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change surfaces here.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.rlvDealList = Utils.findRequiredViewAsType(source, R.id.rlv_detail_list, "field 'rlvDealList'", RecyclerView.class);
    target.srlLayout = Utils.findRequiredViewAsType(source, R.id.srl_layout, "field 'srlLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DetailListMoreJinEActivity target = this.target;
    // Guards against unbinding twice, as target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.rlvDealList = null;
    target.srlLayout = null;
  }
}
