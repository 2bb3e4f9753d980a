/*
 * A fragment pager adapter that passes its fragments and titles straight to BaseFragmentAdapter.
 */
package com.lm.sqi.information.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lm.sqi.component_base.base.adapter.BaseFragmentAdapter;

import java.util.List;

public class NewsPageAdapter extends BaseFragmentAdapter {
    public static final int NEWS_TYPE1 = 1;
    public NewsPageAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, fragments, titles);
    }
}
