// Stand-in for JPTabBar (com.jpeng.jptabbar) BadgeDismissListener.
package com.jpeng.jptabbar;

public interface BadgeDismissListener {
    void onDismiss(int position);
}
