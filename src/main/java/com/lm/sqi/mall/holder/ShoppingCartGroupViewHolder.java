/*
 * Adds nothing to CartViewHolder and passes the layout and header view id straight to its
 * constructor.
 */
package com.lm.sqi.mall.holder;

import android.view.View;

import com.ocnyang.cartlayout.viewholder.CartViewHolder;

/**
 * 你可以重写这个自定义Holder
 */
public class ShoppingCartGroupViewHolder extends CartViewHolder {

    public ShoppingCartGroupViewHolder(View layoutItem, int headerView) {
        super(layoutItem, headerView);
    }
}
