/*
 * Drives a shopping cart list on the cartlayout library's CartAdapter, which has group, normal and
 * child item types. Group and normal rows share one layout and holder and show the shop name.
 * Child rows show a product's image, name, quantity, price and coin value, plus a delete icon that
 * is visible only in edit mode. Child holders pass recalculation requests and quantity changes on
 * to listeners held by the base adapter. A delete removes the row locally and then reports the
 * cart id to the deleted listener.
 */
package com.lm.sqi.mall.adapter;

import android.content.Context;
import android.view.View;

import com.lm.sqi.R;
import com.lm.sqi.component_base.helper.ImageLoaderHelper;
import com.lm.sqi.mall.entity.ShopEntity;
import com.lm.sqi.mall.entity.ShopGoodsEntity;
import com.lm.sqi.mall.holder.ShoppingCartGroupViewHolder;
import com.lm.sqi.mall.holder.ShoppingCartNormalViewHolder;
import com.ocnyang.cartlayout.CartAdapter;
import com.ocnyang.cartlayout.listener.OnCartNumChangeListener;
import com.ocnyang.cartlayout.viewholder.CartViewHolder;

import java.util.List;

/**
 * @ClassName ShoppingCartAdapter
 * @Description 购物车列表
 */
public class ShoppingCartAdapter extends CartAdapter<CartViewHolder> {

    /**
     * Read on every bind. setEdit does not refresh rows itself, so the caller must trigger a
     * redraw before the delete icons change.
     */
    private boolean isEdit;

    public ShoppingCartAdapter(Context context, List datas) {
        super(context, datas);
    }


    // 1.1 设置item布局
    @Override
    protected int getGroupItemLayout() {
        return R.layout.activity_mall_shopping_car_item;
    }

    @Override
    protected int getNormalItemLayout() {
        return R.layout.activity_mall_shopping_car_item;
    }

    @Override
    protected int getChildItemLayout() {
        return R.layout.activity_mall_shopping_car_item_item;
    }

    // 1.2 设置不同type获取不同的viewholder
    @Override
    protected CartViewHolder getNormalViewHolder(View view) {
        // Normal items reuse the group holder with checkbox id cb_outer, so they render like shop
        // rows.
        return new ShoppingCartGroupViewHolder(view, R.id.cb_outer);
    }

    @Override
    protected CartViewHolder getGroupViewHolder(View view) {
        return new ShoppingCartGroupViewHolder(view, R.id.cb_outer);
    }

    @Override
    protected CartViewHolder getChildViewHolder(View view) {
        // Child rows get an anonymous holder whose callbacks are routed to the adapter's
        // listeners. Both callbacks check for null, so an event is dropped when no listener is
        // set.
        return new ShoppingCartNormalViewHolder(view, R.id.cb_inner) {

            @Override
            public void onNeedCalculate() {
                // Asks the check listener to recalculate and passes null as the argument.
                if (onCheckChangeListener != null)
                    onCheckChangeListener.onCalculateChanged(null);
            }

            @Override
            public void onCartNumChange(String cart_id,int origianl, OnCartNumChangeListener onCartNumChangeListener) {
                if (mOnDeletedListener != null)
                    mOnDeletedListener.onCartNumChange(cart_id,origianl,onCartNumChangeListener);
            }
        };
    }

    // 2. 设置数据到view中
    @Override
    public void onBindViewHolder(CartViewHolder holder, final int position) {
        // The base binding runs first, and then the type-specific fields are filled in below.
        super.onBindViewHolder(holder, position);
        if (holder instanceof ShoppingCartNormalViewHolder) {
            ShoppingCartNormalViewHolder holder2 = ((ShoppingCartNormalViewHolder) holder);
            // The casts assume that child positions hold ShopGoodsEntity and group positions hold
            // ShopEntity.
            ShopGoodsEntity cartItem = (ShopGoodsEntity) mDatas.get(position);

            ImageLoaderHelper.getInstance().load(mContext,cartItem.getProduct_img(),holder2.mRoundImageView);
            holder2.mTvProductName.setText(cartItem.getProduct_name());
            // An empty quantity string is shown as "0".
            holder2.mTvProductNum.setText((cartItem.getProduct_num().equals("") ? "0" : cartItem.getProduct_num()));
            holder2.mTvProductprice.setText(cartItem.getProduct_price());
            holder2.mTvSJY.setText(cartItem.getProduct_sjy());

            holder2.mIvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            // The position is captured at bind time. Deletion happens only when a deleted listener
            // is set, and the row is removed locally before the listener receives the cart id.
            holder2.mIvDelete.setOnClickListener(v -> {
                if (mOnDeletedListener != null) {
                    removeChild(position);
                    mOnDeletedListener.onDeletedListener(cartItem.getCart_id());
                }
            });
        } else if (holder instanceof ShoppingCartGroupViewHolder) {
            ShoppingCartGroupViewHolder holder2 = ((ShoppingCartGroupViewHolder) holder);
            ShopEntity shopEntity = (ShopEntity) mDatas.get(position);

            // A group row's checkbox label carries the shop name.
            holder2.mCheckBox.setText(shopEntity.getShop_name());

        }
    }


    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }
}
