/*
 * Connects MallShopDetailActivity's @BindView fields to views by id using ButterKnife's Utils, and
 * nulls them on unbind. The layout ids match those used by the product list page, plus the
 * experience-store and badge views.
 */
package com.lm.sqi.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lm.sqi.R;
import com.lm.sqi.titlebar.widget.CommonTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MallShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind relies on that to detect a repeated call.
   */
  private MallShopDetailActivity target;

  @UiThread
  public MallShopDetailActivity_ViewBinding(MallShopDetailActivity target) {
    // Searches from the window's decor view, so every id must exist somewhere in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallShopDetailActivity_ViewBinding(MallShopDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, with the quoted
    // field name in the message.
    target.mTbTitleBar = Utils.findRequiredViewAsType(source, R.id.tb_title_bar, "field 'mTbTitleBar'", CommonTitleBar.class);
    target.mIvStore = Utils.findRequiredViewAsType(source, R.id.iv_store, "field 'mIvStore'", ImageView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvStoreSafe = Utils.findRequiredViewAsType(source, R.id.tv_store_safe, "field 'mTvStoreSafe'", TextView.class);
    target.mRlProductTop = Utils.findRequiredViewAsType(source, R.id.rl_product_top, "field 'mRlProductTop'", RelativeLayout.class);
    target.mRvProduct = Utils.findRequiredViewAsType(source, R.id.rv_product, "field 'mRvProduct'", RecyclerView.class);
    target.mSrl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'mSrl'", SmartRefreshLayout.class);
    target.mTvExperienceStore = Utils.findRequiredViewAsType(source, R.id.tv_experience_store, "field 'mTvExperienceStore'", TextView.class);
    target.mIvStoreSafe = Utils.findRequiredViewAsType(source, R.id.iv_store_safe, "field 'mIvStoreSafe'", ImageView.class);
    target.mIvStoreGong = Utils.findRequiredViewAsType(source, R.id.iv_store_gong, "field 'mIvStoreGong'", ImageView.class);
    target.mTvStoreGong = Utils.findRequiredViewAsType(source, R.id.tv_store_gong, "field 'mTvStoreGong'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShopDetailActivity target = this.target;
    // A repeated unbind throws IllegalStateException instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field, including the four badge and experience-store views, is set to null so the
    // activity drops its view references.
    target.mTbTitleBar = null;
    target.mIvStore = null;
    target.mTvStoreName = null;
    target.mTvStoreSafe = null;
    target.mRlProductTop = null;
    target.mRvProduct = null;
    target.mSrl = null;
    target.mTvExperienceStore = null;
    target.mIvStoreSafe = null;
    target.mIvStoreGong = null;
    target.mTvStoreGong = null;
  }
}
