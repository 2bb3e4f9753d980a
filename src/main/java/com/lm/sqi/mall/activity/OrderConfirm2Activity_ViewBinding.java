/*
 * Connects the confirm activity's annotated fields to views found by id in its layout, and routes
 * clicks on four views to the activity's onClick. The clickable views are kept in their own fields
 * so that unbind can remove their listeners after nulling the activity fields. A missing required
 * view makes the constructor throw, and this binding can be unbound only once.
 */
package com.lm.sqi.mall.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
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
import com.lm.sqi.component_base.widget.RoundImageView.RoundImageView;
import com.lm.sqi.titlebar.widget.CommonTitleBar;

public class OrderConfirm2Activity_ViewBinding implements Unbinder {
  private OrderConfirm2Activity target;

  private View rlAddressView;

  private View ivNoAddressView;

  private View tvPayView;

  private View rlFreightView;

  public OrderConfirm2Activity_ViewBinding(OrderConfirm2Activity target) {
    // Without an explicit source, binds against the decor view, which requires the content view to
    // be set already.
    this(target, target.getWindow().getDecorView());
  }

  public OrderConfirm2Activity_ViewBinding(final OrderConfirm2Activity target, View source) {
    this.target = target;

    View view;
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'mLinearLayout'", LinearLayout.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", CommonTitleBar.class);
    // This view serves both as a field and as a click target, so it is found once and then cast,
    // and the raw view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'mRlAddress' and method 'onClick'");
    target.mRlAddress = Utils.castView(view, R.id.rl_address, "field 'mRlAddress'", RelativeLayout.class);
    rlAddressView = view;
    // Clicks go through a debouncing listener, so quick repeat taps across the bound views are
    // filtered before reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'mTvContact'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mIvAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'mIvAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_no_address, "field 'mIvNoAddress' and method 'onClick'");
    target.mIvNoAddress = Utils.castView(view, R.id.iv_no_address, "field 'mIvNoAddress'", ImageView.class);
    ivNoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCardAddress = Utils.findRequiredViewAsType(source, R.id.card_address, "field 'mCardAddress'", CardView.class);
    target.mIvShop = Utils.findRequiredViewAsType(source, R.id.iv_shop, "field 'mIvShop'", RoundImageView.class);
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'mTvShopName'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mTvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'mTvFreight'", TextView.class);
    target.mEtMessage = Utils.findRequiredViewAsType(source, R.id.et_message, "field 'mEtMessage'", EditText.class);
    target.mTvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'mTvTotalPrice'", TextView.class);
    target.mRlUseCoin = Utils.findRequiredViewAsType(source, R.id.rl_use_coin, "field 'mRlUseCoin'", RelativeLayout.class);
    target.mTvSjyDescription = Utils.findRequiredViewAsType(source, R.id.tv_sjy_description, "field 'mTvSjyDescription'", TextView.class);
    target.mBtnSjy = Utils.findRequiredViewAsType(source, R.id.btn_sjy, "field 'mBtnSjy'", CheckBox.class);
    target.mTvShowPrice = Utils.findRequiredViewAsType(source, R.id.tv_show_price, "field 'mTvShowPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'mTvconfirm' and method 'onClick'");
    target.mTvconfirm = Utils.castView(view, R.id.tv_pay, "field 'mTvconfirm'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The freight row has no field in the activity, only the click handler, so it is kept here
    // alone so that its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.rl_freight, "method 'onClick'");
    rlFreightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderConfirm2Activity target = this.target;
    // Nulling the target first makes a repeated unbind throw instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearLayout = null;
    target.mTitleBar = null;
    target.mRlAddress = null;
    target.mTvContact = null;
    target.mTvAddress = null;
    target.mIvAddress = null;
    target.mIvNoAddress = null;
    target.mCardAddress = null;
    target.mIvShop = null;
    target.mTvShopName = null;
    target.mRvList = null;
    target.mTvFreight = null;
    target.mEtMessage = null;
    target.mTvTotalPrice = null;
    target.mRlUseCoin = null;
    target.mTvSjyDescription = null;
    target.mBtnSjy = null;
    target.mTvShowPrice = null;
    target.mTvconfirm = null;

    // Removing the listeners drops the anonymous click handlers, which hold the activity, from
    // views that may outlive it.
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    ivNoAddressView.setOnClickListener(null);
    ivNoAddressView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    rlFreightView.setOnClickListener(null);
    rlFreightView = null;
  }
}
