/*
 * Binds the order detail screen's views to the activity. The constructor looks up each view by id
 * under a root view and assigns it to the matching activity field, and a required view that is
 * missing or of the wrong type makes the lookup fail. Three views also get debounced click
 * listeners that forward to toDialogMessage, toWuLiu and toPhone. unbind reverses the binding
 * once: it clears the fields, detaches those listeners and throws if called a second time. The
 * constructor must run before the activity touches any bound field.
 */
package com.lm.sqi.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and that null is how a second unbind is detected.
   */
  private OrderDetailActivity target;

  /**
   * Holds the three views that received listeners, so unbind can detach them after the activity's
   * own fields are cleared.
   */
  private View llAddMessageView;
  private View tvWuliuView;
  private View tvPhoneView;

  /**
   * Uses the window's decor view as the lookup root, so the content layout must already be set
   * when this runs.
   */
  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
    this.target = target;

    // Reused in turn for each of the three clickable views, because the view is needed both for
    // the field cast and for attaching the listener.
    View view;
    // The quoted description appears in the error thrown when the id is missing or the view is of
    // another type.
    target.mTvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'mTvOrderStatus'", TextView.class);
    target.mTvOrderDesc = Utils.findRequiredViewAsType(source, R.id.tv_order_desc, "field 'mTvOrderDesc'", TextView.class);
    target.mIvStar = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'mIvStar'", ImageView.class);
    target.mTvPackageStatus = Utils.findRequiredViewAsType(source, R.id.tv_package_status, "field 'mTvPackageStatus'", TextView.class);
    target.mTvOrderStatusTime = Utils.findRequiredViewAsType(source, R.id.tv_order_status_time, "field 'mTvOrderStatusTime'", TextView.class);
    // Bound as a plain View, so no type cast is checked.
    target.mVTopLine = Utils.findRequiredView(source, R.id.v_top_line, "field 'mVTopLine'");
    target.mTvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'mTvOrderInfo'", TextView.class);
    target.mTvOrderInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_order_info_phone, "field 'mTvOrderInfoPhone'", TextView.class);
    target.mTvOrderInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_info_address, "field 'mTvOrderInfoAddress'", TextView.class);
    target.mTvOrderStoreName = Utils.findRequiredViewAsType(source, R.id.tv_order_store_name, "field 'mTvOrderStoreName'", TextView.class);
    target.mRvOrderDetail = Utils.findRequiredViewAsType(source, R.id.rv_order_detail, "field 'mRvOrderDetail'", RecyclerView.class);
    target.mTvProductTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_total, "field 'mTvProductTotal'", TextView.class);
    target.mTvCoinName = Utils.findRequiredViewAsType(source, R.id.tv_coin_name, "field 'mTvCoinName'", TextView.class);
    target.mTvProductFreight = Utils.findRequiredViewAsType(source, R.id.tv_product_freight, "field 'mTvProductFreight'", TextView.class);
    target.mTvProductTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_total_price, "field 'mTvProductTotalPrice'", TextView.class);
    target.mTvSjyNum = Utils.findRequiredViewAsType(source, R.id.tv_sjy_num, "field 'mTvSjyNum'", TextView.class);
    target.mTvProductPayTotal = Utils.findRequiredViewAsType(source, R.id.tv_product_pay_total, "field 'mTvProductPayTotal'", TextView.class);
    target.mTvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mTvOrderNumber'", TextView.class);
    target.mTvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'mTvPayType'", TextView.class);
    target.mTvTrackingNumber = Utils.findRequiredViewAsType(source, R.id.tv_tracking_number, "field 'mTvTrackingNumber'", TextView.class);
    target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
    target.mTvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mTvPayTime'", TextView.class);
    target.mRl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'mRl1'", RelativeLayout.class);
    target.mRl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'mRl2'", RelativeLayout.class);
    target.mRl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'mRl3'", RelativeLayout.class);
    target.mRl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'mRl4'", RelativeLayout.class);
    target.mRl5 = Utils.findRequiredViewAsType(source, R.id.rl_5, "field 'mRl5'", RelativeLayout.class);
    target.mBtnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancel_order, "field 'mBtnCancelOrder'", TextView.class);
    target.mBtnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mBtnConfirm'", TextView.class);
    target.mLlBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'mLlBtn'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mIv01 = Utils.findRequiredViewAsType(source, R.id.iv_01, "field 'mIv01'", ImageView.class);
    target.iv_yd_img = Utils.findRequiredViewAsType(source, R.id.iv_yd_img, "field 'iv_yd_img'", ImageView.class);
    // The description names both the field and the click method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.ll_add_message, "field 'll_add_message' and method 'toDialogMessage'");
    // Casts the already-found view instead of searching again, and fails if it is not a CardView.
    target.ll_add_message = Utils.castView(view, R.id.ll_add_message, "field 'll_add_message'", CardView.class);
    llAddMessageView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not run
    // toDialogMessage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toDialogMessage();
      }
    });
    target.tv_add_title = Utils.findRequiredViewAsType(source, R.id.tv_add_title, "field 'tv_add_title'", TextView.class);
    target.tv_add_content = Utils.findRequiredViewAsType(source, R.id.tv_add_content, "field 'tv_add_content'", TextView.class);
    target.ll_yuandou = Utils.findRequiredViewAsType(source, R.id.ll_yuandou, "field 'll_yuandou'", RelativeLayout.class);
    // Same pattern as the lottery card: one lookup serves both the tv_wuliu field and the toWuLiu
    // click.
    view = Utils.findRequiredView(source, R.id.tv_wuliu, "field 'tv_wuliu' and method 'toWuLiu'");
    target.tv_wuliu = Utils.castView(view, R.id.tv_wuliu, "field 'tv_wuliu'", TextView.class);
    tvWuliuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toWuLiu();
      }
    });
    // Same pattern for tv_phone, whose click calls toPhone.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tv_phone' and method 'toPhone'");
    target.tv_phone = Utils.castView(view, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPhone();
      }
    });
  }

  @Override
  public void unbind() {
    // Keeps a local reference so the fields can still be cleared after this.target is set to null.
    OrderDetailActivity target = this.target;
    // A second unbind fails here instead of touching views that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set in the constructor, so the activity no longer holds the views.
    target.mTvOrderStatus = null;
    target.mTvOrderDesc = null;
    target.mIvStar = null;
    target.mTvPackageStatus = null;
    target.mTvOrderStatusTime = null;
    target.mVTopLine = null;
    target.mTvOrderInfo = null;
    target.mTvOrderInfoPhone = null;
    target.mTvOrderInfoAddress = null;
    target.mTvOrderStoreName = null;
    target.mRvOrderDetail = null;
    target.mTvProductTotal = null;
    target.mTvCoinName = null;
    target.mTvProductFreight = null;
    target.mTvProductTotalPrice = null;
    target.mTvSjyNum = null;
    target.mTvProductPayTotal = null;
    target.mTvOrderNumber = null;
    target.mTvPayType = null;
    target.mTvTrackingNumber = null;
    target.mTvOrderTime = null;
    target.mTvPayTime = null;
    target.mRl1 = null;
    target.mRl2 = null;
    target.mRl3 = null;
    target.mRl4 = null;
    target.mRl5 = null;
    target.mBtnCancelOrder = null;
    target.mBtnConfirm = null;
    target.mLlBtn = null;
    target.mTitleBar = null;
    target.mIv01 = null;
    target.iv_yd_img = null;
    target.ll_add_message = null;
    target.tv_add_title = null;
    target.tv_add_content = null;
    target.ll_yuandou = null;
    target.tv_wuliu = null;
    target.tv_phone = null;

    // The anonymous listeners capture target, so they are removed to keep the views from holding
    // on to the activity after unbind.
    llAddMessageView.setOnClickListener(null);
    llAddMessageView = null;
    tvWuliuView.setOnClickListener(null);
    tvWuliuView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}
