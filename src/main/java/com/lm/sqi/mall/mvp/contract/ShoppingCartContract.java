/*
 * Defines the shopping cart screen contract. The presenter fetches cart items, changes an item's
 * quantity by id and type, and deletes items by id, and the view receives the item list.
 */
package com.lm.sqi.mall.mvp.contract;

import com.lm.sqi.component_base.base.mvp.inner.BaseContract;
import com.ocnyang.cartlayout.bean.CartItemBean;
import com.ocnyang.cartlayout.listener.OnCartNumChangeListener;

import java.util.List;

public interface ShoppingCartContract{
    interface View extends BaseContract.BaseView {

        void getCartData(List<CartItemBean> list);
    }

    interface Presenter extends BaseContract.BasePresenter<View> {
        void getCartData();
        void onCartNumChange(String id, int type, OnCartNumChangeListener onCartNumChangeListener);

        void deletedCart(String id);
    }
}
