/*
 * Connects the product detail first page's views to the fields of ProductDetailFirstFragment, and
 * routes taps on the share icon to its toShare method. The constructor looks up every view by id
 * in the given root view and writes it onto the fragment. It keeps the share icon so that unbind
 * can later detach that listener. unbind then clears every field, and it may be called only once.
 */
package com.lm.sqi.mall.frament;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.droidworker.cornermarkviewlib.view.CornerMarkView;
import com.zenrefen.videobanner.Banner;
import com.lm.sqi.R;
import com.lm.sqi.mall.widget.CustScrollView;
import com.ly.autoscrolllayout.SmoothScrollLayout;

/**
 * Each instance serves exactly one fragment and one inflated view tree, from construction until
 * unbind.
 */
public class ProductDetailFirstFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it becomes null once unbind has run, and that null is how a second
   * unbind call is detected.
   */
  private ProductDetailFirstFragment target;

  /**
   * The share icon is held here only so that unbind can remove its click listener; no other view
   * keeps a reference in this class.
   */
  private View productShareView;

  /**
   * The lookups run in declaration order against source. Each call throws as soon as an id is
   * missing or the view has the wrong class, so any view the layout lacks stops construction at
   * that field. The quoted string names the field in that error message.
   */
  public ProductDetailFirstFragment_ViewBinding(final ProductDetailFirstFragment target,
      View source) {
    this.target = target;

    target.bnDetail = Utils.findRequiredViewAsType(source, R.id.bn_detail, "field 'bnDetail'", Banner.class);
    target.markView = Utils.findRequiredViewAsType(source, R.id.corner_mark, "field 'markView'", CornerMarkView.class);
    target.tvDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_money, "field 'tvDetailMoney'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvIconMoney = Utils.findRequiredViewAsType(source, R.id.tv_icon_money, "field 'tvIconMoney'", TextView.class);
    target.rlvDetailBonus = Utils.findRequiredViewAsType(source, R.id.rlv_detail_bonus, "field 'rlvDetailBonus'", RecyclerView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvSpecState = Utils.findRequiredViewAsType(source, R.id.tv_spec_state, "field 'tvSpecState'", TextView.class);
    target.tvSpecName = Utils.findRequiredViewAsType(source, R.id.tv_spec_name, "field 'tvSpecName'", TextView.class);
    target.llSpec = Utils.findRequiredViewAsType(source, R.id.ll_spec, "field 'llSpec'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", CustScrollView.class);
    target.ivShopIcon = Utils.findRequiredViewAsType(source, R.id.iv_shop_icon, "field 'ivShopIcon'", ImageView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvEnterShop = Utils.findRequiredViewAsType(source, R.id.tv_enter_shop, "field 'tvEnterShop'", TextView.class);
    target.tvPresell = Utils.findRequiredViewAsType(source, R.id.tv_presell, "field 'tvPresell'", TextView.class);
    target.tvPresellEndTime = Utils.findRequiredViewAsType(source, R.id.tv_presell_end_time, "field 'tvPresellEndTime'", TextView.class);
    target.tvPresellSendDate = Utils.findRequiredViewAsType(source, R.id.tv_presell_send_date, "field 'tvPresellSendDate'", TextView.class);
    target.rlFightMaster = Utils.findRequiredViewAsType(source, R.id.rl_fight_master, "field 'rlFightMaster'", LinearLayout.class);
    target.tvGroupMore = Utils.findRequiredViewAsType(source, R.id.tv_group_more, "field 'tvGroupMore'", TextView.class);
    target.tvGroupTitle = Utils.findRequiredViewAsType(source, R.id.tv_group_title, "field 'tvGroupTitle'", TextView.class);
    target.smoothScrollLayout = Utils.findRequiredViewAsType(source, R.id.smoothScrollLayout, "field 'smoothScrollLayout'", SmoothScrollLayout.class);
    // The share icon is looked up as a plain View first because the same view is used for two
    // jobs: it fills the ivProductShare field and it carries the click handler.
    View view = Utils.findRequiredView(source, R.id.iv_product_share, "field 'ivProductShare' and method 'toShare'");
    // castView checks the already-found view against ImageView and fails with the field
    // description if the type does not match.
    target.ivProductShare = Utils.castView(view, R.id.iv_product_share, "field 'ivProductShare'", ImageView.class);
    // Saved before the listener is attached so that unbind can find the exact view the listener
    // was put on.
    productShareView = view;
    // The debouncing listener drops repeated taps that arrive in quick succession, so one burst of
    // taps calls toShare once rather than several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter rather than this.target, so the call does not
        // depend on the field that unbind nulls.
        target.toShare();
      }
    });
    target.rl_2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl_2'", LinearLayout.class);
    target.tv_icon_jifen = Utils.findRequiredViewAsType(source, R.id.tv_icon_jifen, "field 'tv_icon_jifen'", TextView.class);
    target.iv_jifen_img = Utils.findRequiredViewAsType(source, R.id.iv_jifen_img, "field 'iv_jifen_img'", ImageView.class);
    target.rl_1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl_1'", LinearLayout.class);
    target.tvGiveState = Utils.findRequiredViewAsType(source, R.id.tv_give_state, "field 'tvGiveState'", TextView.class);
    target.tvGiveName = Utils.findRequiredViewAsType(source, R.id.tv_give_name, "field 'tvGiveName'", TextView.class);
    target.llGive = Utils.findRequiredViewAsType(source, R.id.ll_give, "field 'llGive'", LinearLayout.class);
  }

  /**
   * Reads target into a local and nulls the field before anything else, so a second call fails at
   * once instead of clearing a fragment twice. After this every bound field on the fragment is
   * null, and the fragment must not touch those views again.
   */
  @Override
  public void unbind() {
    ProductDetailFirstFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bnDetail = null;
    target.markView = null;
    target.tvDetailMoney = null;
    target.ivIcon = null;
    target.tvIconMoney = null;
    target.rlvDetailBonus = null;
    target.tvGoodsName = null;
    target.tvSpecState = null;
    target.tvSpecName = null;
    target.llSpec = null;
    target.scrollView = null;
    target.ivShopIcon = null;
    target.tvShopName = null;
    target.tvEnterShop = null;
    target.tvPresell = null;
    target.tvPresellEndTime = null;
    target.tvPresellSendDate = null;
    target.rlFightMaster = null;
    target.tvGroupMore = null;
    target.tvGroupTitle = null;
    target.smoothScrollLayout = null;
    target.ivProductShare = null;
    target.rl_2 = null;
    target.tv_icon_jifen = null;
    target.iv_jifen_img = null;
    target.rl_1 = null;
    target.tvGiveState = null;
    target.tvGiveName = null;
    target.llGive = null;

    // The listener is removed before the reference is dropped. Otherwise the share view would keep
    // calling toShare on a fragment whose views are already cleared.
    productShareView.setOnClickListener(null);
    productShareView = null;
  }
}
