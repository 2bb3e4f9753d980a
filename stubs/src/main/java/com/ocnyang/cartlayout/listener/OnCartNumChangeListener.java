// Stand-in for CartLayout's OnCartNumChangeListener: told once a quantity change has been accepted.
package com.ocnyang.cartlayout.listener;

public interface OnCartNumChangeListener {
    void onCartNumChanged();
}
