// Stand-in for JPTabBar (com.jpeng.jptabbar) OnTabSelectListener: told of each tab choice, and may refuse it.
package com.jpeng.jptabbar;

public interface OnTabSelectListener {

    void onTabSelect(int index);

    /** Returning true keeps the tab that is selected now. */
    boolean onInterruptSelect(int index);
}
