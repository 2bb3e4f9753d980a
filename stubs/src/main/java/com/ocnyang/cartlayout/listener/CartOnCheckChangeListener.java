// Stand-in for CartLayout's CartOnCheckChangeListener: told by CartAdapter when checks or rows change.
package com.ocnyang.cartlayout.listener;

import androidx.recyclerview.widget.RecyclerView;

import com.ocnyang.cartlayout.CartAdapter;
import com.ocnyang.cartlayout.bean.ICartItem;

public abstract class CartOnCheckChangeListener {
    protected RecyclerView recyclerView;
    protected CartAdapter adapter;

    public CartOnCheckChangeListener(RecyclerView recyclerView, CartAdapter adapter) {
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    /**
     * @param iCartItem the row whose check changed, or null after a change of several rows
     */
    public abstract void onCalculateChanged(ICartItem iCartItem);
}
