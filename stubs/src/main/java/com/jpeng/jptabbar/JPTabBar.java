// Stand-in for JPTabBar (com.jpeng.jptabbar): a bottom bar of tabs, each an icon over a title, that reports the tab tapped.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Keeps the tabs as child layouts, icon first and title second, in title order. refresh() restyles
 * every tab from the selected index, which starts at -1, so no tab looks selected until
 * setSelectTab runs. A tap first asks onInterruptSelect, which can stop the change.
 */
public class JPTabBar extends LinearLayout {

    private String[] titles = new String[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private OnTabSelectListener tabListener;
    private int selected = -1;

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public JPTabBar setTitles(String... titles) {
        this.titles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... icons) {
        normalIcons = icons;
        return this;
    }

    public JPTabBar setSelectedIcons(int... icons) {
        selectedIcons = icons;
        return this;
    }

    /** Builds one tab per title. */
    public void generate() {
        removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            TextView title = new TextView(getContext());
            title.setText(titles[i]);
            title.setGravity(Gravity.CENTER);
            tab.addView(icon);
            tab.addView(title);
            int index = i;
            tab.setOnClickListener(v -> {
                if (tabListener == null || !tabListener.onInterruptSelect(index)) {
                    setSelectTab(index);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        refresh();
    }

    public void setNormalColor(int color) {
        normalColor = color;
        refresh();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        refresh();
    }

    // Colour gradients and page animations follow a ViewPager container; this bar is given none.
    public void setGradientEnable(boolean enable) {
    }

    public void setPageAnimateEnable(boolean enable) {
    }

    public void setTabListener(OnTabSelectListener listener) {
        tabListener = listener;
    }

    /** Selects the tab and tells the listener. */
    public void setSelectTab(int index) {
        selected = index;
        refresh();
        if (tabListener != null) {
            tabListener.onTabSelect(index);
        }
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            LinearLayout tab = (LinearLayout) getChildAt(i);
            boolean on = i == selected;
            int[] icons = on ? selectedIcons : normalIcons;
            if (i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(on ? selectedColor : normalColor);
            tab.setSelected(on);
        }
    }
}
