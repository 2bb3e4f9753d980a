/*
 * Fills MianFeiGouActivity's annotated view fields from a root view and sends clicks on
 * ll_shaixuan to toShaiXuan; unbind reverses both. The one-argument constructor uses the activity
 * window's decor view as that root. Each lookup states which field or method needs the view, for
 * use in the error raised if the view cannot be found.
 */
package com.lm.sqi.newa;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class MianFeiGouActivity_ViewBinding implements Unbinder {
  private MianFeiGouActivity target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View llShaixuanView;

  public MianFeiGouActivity_ViewBinding(MianFeiGouActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MianFeiGouActivity_ViewBinding(final MianFeiGouActivity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    target.mRvCategory = Utils.findRequiredViewAsType(source, R.id.rv_news, "field 'mRvCategory'", RecyclerView.class);
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner_home, "field 'banner'", Banner.class);
    target.tv_line = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tv_line'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "method 'toShaiXuan'");
    llShaixuanView = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toShaiXuan();
      }
    });
  }

  @Override
  public void unbind() {
    MianFeiGouActivity target = this.target;
    // A second call to unbind throws, because target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mRvCategory = null;
    target.mSmartRefresh = null;
    target.banner = null;
    target.tv_line = null;

    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
  }
}
