/*
 * Wires NewsActivity's view fields to views found by id in the layout and nulls them on unbind.
 * The binding object remembers its target only until unbind, so unbind works once per instance.
 */
package com.lm.sqi.information.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public class NewsActivity_ViewBinding implements Unbinder {
  private NewsActivity target;

  public NewsActivity_ViewBinding(NewsActivity target) {
    // With no explicit root, the window's decor view is searched, which holds the whole content
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public NewsActivity_ViewBinding(NewsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a CommonTitleBar; the
    // quoted field name appears in that error.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", CommonTitleBar.class);
    target.tv_news_time = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tv_news_time'", TextView.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.extv_content = Utils.findRequiredViewAsType(source, R.id.extv_content, "field 'extv_content'", TextView.class);
    target.iv_news_news = Utils.findRequiredViewAsType(source, R.id.iv_news_news, "field 'iv_news_news'", RoundedImageView.class);
  }

  @Override
  public void unbind() {
    NewsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.tv_news_time = null;
    target.ll_share = null;
    target.extv_content = null;
    target.iv_news_news = null;
  }
}
