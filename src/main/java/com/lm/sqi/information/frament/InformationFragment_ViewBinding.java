/*
 * Binds InformationFragment's five view fields by id from the inflated root.
 * Utils.findRequiredViewAsType fails when a view is missing or has another type. unbind nulls the
 * fields, and a second unbind throws IllegalStateException because target has already been
 * cleared.
 */
package com.lm.sqi.information.frament;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class InformationFragment_ViewBinding implements Unbinder {
  private InformationFragment target;

  public InformationFragment_ViewBinding(InformationFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_news, "field 'mTabLayout'", XTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_viewPage, "field 'mViewPager'", ViewPager.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", CommonTitleBar.class);
    target.ivSend = Utils.findRequiredViewAsType(source, R.id.ivSend, "field 'ivSend'", ImageView.class);
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.express_container, "field 'mExpressContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied locally and the field is nulled first, so any later unbind call hits
    // the null check.
    InformationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mTitlebar = null;
    target.ivSend = null;
    target.mExpressContainer = null;
  }
}
