/*
 * Connects LvYouDetailsActivity's annotated fields to views by id and routes clicks on the buy
 * button to toBuy. unbind later clears those fields and removes the click listener.
 */
package com.lm.sqi.newa;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.idlestar.ratingstar.RatingStarView;
import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.youth.banner.Banner;

public class LvYouDetailsActivity_ViewBinding implements Unbinder {
  private LvYouDetailsActivity target;

  private View buyNowView;

  public LvYouDetailsActivity_ViewBinding(LvYouDetailsActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public LvYouDetailsActivity_ViewBinding(final LvYouDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view has the wrong
    // type, so the layout must contain all of these views.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_buy_now, "field 'tvBuyNow' and method 'toBuy'");
    target.tvBuyNow = Utils.castView(view, R.id.tv_buy_now, "field 'tvBuyNow'", TextView.class);
    buyNowView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a quick double tap calls toBuy once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toBuy();
      }
    });
    target.ll_content = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'll_content'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_size = Utils.findRequiredViewAsType(source, R.id.tv_size, "field 'tv_size'", TextView.class);
    target.tv_sy_size = Utils.findRequiredViewAsType(source, R.id.tv_sy_size, "field 'tv_sy_size'", TextView.class);
    target.rating_bar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rating_bar'", RatingStarView.class);
    target.tv_card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tv_card'", TextView.class);
    target.tv_pingfen = Utils.findRequiredViewAsType(source, R.id.tv_pingfen, "field 'tv_pingfen'", TextView.class);
  }

  @Override
  public void unbind() {
    LvYouDetailsActivity target = this.target;
    // target is cleared on the first call, so any second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
    target.tvBuyNow = null;
    target.ll_content = null;
    target.banner = null;
    target.tv_title = null;
    target.tv_size = null;
    target.tv_sy_size = null;
    target.rating_bar = null;
    target.tv_card = null;
    target.tv_pingfen = null;

    // Removing the listener drops the click callback's reference to the activity.
    buyNowView.setOnClickListener(null);
    buyNowView = null;
  }
}
