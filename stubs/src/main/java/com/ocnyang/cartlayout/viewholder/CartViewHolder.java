// Stand-in for CartLayout's CartViewHolder: a cart row with its check box and bound item.
package com.ocnyang.cartlayout.viewholder;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.ocnyang.cartlayout.bean.ICartItem;

public abstract class CartViewHolder extends RecyclerView.ViewHolder {
    public CheckBox mCheckBox;
    /**
     * Set by CartAdapter on every bind.
     */
    public ICartItem mICartItem;

    public CartViewHolder(View itemView, int checkBoxId) {
        super(itemView);
        mCheckBox = itemView.findViewById(checkBoxId);
    }
}
