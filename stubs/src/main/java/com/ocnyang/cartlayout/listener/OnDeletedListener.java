// Stand-in for CartLayout's OnDeletedListener (with the app's quantity hook): row deletion and quantity changes.
package com.ocnyang.cartlayout.listener;

public interface OnDeletedListener {
    void onDeletedListener(String ids);

    void onCartNumChange(String cartId, int num, OnCartNumChangeListener listener);
}
