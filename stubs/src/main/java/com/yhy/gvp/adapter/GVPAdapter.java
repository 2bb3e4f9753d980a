// Stand-in for GridViewPager (com.yhy.gvp) GVPAdapter: the items of a GridViewPager and how one cell is bound.
package com.yhy.gvp.adapter;

import android.view.View;

import java.util.List;

public abstract class GVPAdapter<T> {

    private final int layoutResId;
    private final List<T> data;

    public GVPAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    public abstract void bind(View item, int position, T data);

    public int getLayoutResId() {
        return layoutResId;
    }

    public List<T> getData() {
        return data;
    }
}
