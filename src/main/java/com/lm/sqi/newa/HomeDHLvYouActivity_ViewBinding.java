/*
 * Binds HomeDHLvYouActivity's four view fields by id from a root view and clears them again in
 * unbind. The one-argument constructor uses the activity's decor view as that root. Each lookup
 * goes through findRequiredViewAsType, which fails when the id is missing or the view has a
 * different type.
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

public class HomeDHLvYouActivity_ViewBinding implements Unbinder {
  private HomeDHLvYouActivity target;

  public HomeDHLvYouActivity_ViewBinding(HomeDHLvYouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeDHLvYouActivity_ViewBinding(HomeDHLvYouActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvCategory'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
  }

  @Override
  public void unbind() {
    HomeDHLvYouActivity target = this.target;
    // Unbinding works once; target is nulled right after, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mRvCategory = null;
    target.mSmartRefresh = null;
    target.banner = null;
  }
}
