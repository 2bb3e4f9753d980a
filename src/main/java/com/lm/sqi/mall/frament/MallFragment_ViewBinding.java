/*
 * Connects MallFragment to its layout. The constructor looks up four required views in source,
 * stores them in the fragment's fields, and gives the fab_yuandou and fab_xingyun views click
 * listeners that call toYuanDou and toXingYun. unbind reverses this by clearing those fields and
 * listeners; it works once, and a second call throws.
 */
package com.lm.sqi.mall.frament;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class MallFragment_ViewBinding implements Unbinder {
  private MallFragment target;

  /**
   * The two click views are kept so unbind can remove their listeners.
   */
  private View fabYuandouView;

  private View fabXingyunView;

  public MallFragment_ViewBinding(MallFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, using the quoted text to name
    // the field or method involved.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.mRvHome = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRvHome'", RecyclerView.class);
    target.mFABShoppingCart = Utils.findRequiredViewAsType(source, R.id.fab_shopping_cart, "field 'mFABShoppingCart'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_yuandou, "method 'toYuanDou'");
    fabYuandouView = view;
    // DebouncingOnClickListener drops a click that follows too quickly after the previous one, so
    // a double tap does not start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toYuanDou();
      }
    });
    view = Utils.findRequiredView(source, R.id.fab_xingyun, "method 'toXingYun'");
    fabXingyunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toXingYun();
      }
    });
  }

  @Override
  public void unbind() {
    MallFragment target = this.target;
    // A null target marks an unbind that has already run, so this guard makes a second call fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.mRvHome = null;
    target.mFABShoppingCart = null;
    target.tvSearch = null;

    fabYuandouView.setOnClickListener(null);
    fabYuandouView = null;
    fabXingyunView.setOnClickListener(null);
    fabXingyunView = null;
  }
}
