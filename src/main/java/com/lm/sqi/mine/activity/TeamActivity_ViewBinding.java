/*
 * ButterKnife binding for TeamActivity: the constructor assigns the title bar, tab layout, view
 * pager and four counter views to the activity's fields, and unbind sets them back to null.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class TeamActivity_ViewBinding implements Unbinder {
  private TeamActivity target;

  public TeamActivity_ViewBinding(TeamActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  public TeamActivity_ViewBinding(TeamActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout change that drops one of these ids fails at bind time, not later.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", CommonTitleBar.class);
    target.xTablayout = Utils.findRequiredViewAsType(source, R.id.xTablayout, "field 'xTablayout'", XTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.tvCount1 = Utils.findRequiredViewAsType(source, R.id.tvCount1, "field 'tvCount1'", TextView.class);
    target.tvCount2 = Utils.findRequiredViewAsType(source, R.id.tvCount2, "field 'tvCount2'", TextView.class);
    target.tvCount3 = Utils.findRequiredViewAsType(source, R.id.tvCount3, "field 'tvCount3'", TextView.class);
    target.tvCount4 = Utils.findRequiredViewAsType(source, R.id.tvCount4, "field 'tvCount4'", TextView.class);
  }

  @Override
  public void unbind() {
    TeamActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held through the activity once the screen is torn
    // down.
    target.titlebar = null;
    target.xTablayout = null;
    target.viewPager = null;
    target.tvCount1 = null;
    target.tvCount2 = null;
    target.tvCount3 = null;
    target.tvCount4 = null;
  }
}
