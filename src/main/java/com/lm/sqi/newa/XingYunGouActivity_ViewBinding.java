/*
 * Connects XingYunGouActivity's title bar, RecyclerView, refresh layout and banner fields to views
 * found under a root view. unbind sets those fields back to null. No click handlers are bound
 * here.
 */
package com.lm.sqi.newa;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class XingYunGouActivity_ViewBinding implements Unbinder {
  private XingYunGouActivity target;

  public XingYunGouActivity_ViewBinding(XingYunGouActivity target) {
    // With no root given, the window's decor view is searched, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public XingYunGouActivity_ViewBinding(XingYunGouActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvCategory'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    XingYunGouActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mRvCategory = null;
    target.mSmartRefresh = null;
    target.banner = null;
  }
}
