/*
 * Feeds a ViewPager with one PartnerItemFragment per title. Each page receives the money entry at
 * its position and the shared category list. setFragments replaces all three lists and notifies
 * the pager. instantiateItem and getItemPosition make both new and reused fragments show the
 * latest data. moneyList must hold at least as many entries as mTitles, since positions index it
 * directly.
 */
package com.lm.sqi.mine.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.lm.sqi.component_base.util.utilcode.util.ObjectUtils;
import com.lm.sqi.mine.bean.PartnerItemCategoryBean;
import com.lm.sqi.mine.frament.PartnerItemFragment;

import java.util.ArrayList;
import java.util.List;

public class PartnerFragmentAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;
    private List<String> moneyList;
    private ArrayList<PartnerItemCategoryBean> data;

    public PartnerFragmentAdapter(FragmentManager fm, ArrayList<PartnerItemCategoryBean> data,
                                  List<String> moneyList, List<String> mTitles) {
        super(fm);
        // Stores the lists and notifies the pager; the constructor uses it so first-time and later
        // updates share one path.
        setFragments(data, moneyList, mTitles);
    }

    /**
     * 更新Fragment数据的方法
     *
     * @param data  传给各页的数据
     * @param title 页卡标题
     */
    public void setFragments(ArrayList<PartnerItemCategoryBean> data, List<String> moneyList, List<String> title) {
        this.mTitles = title;
        this.moneyList = moneyList;
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // An empty or null title list gives an empty title, matching the zero count that getCount
        // reports in that case.
        return ObjectUtils.isEmpty(mTitles) ? "" : mTitles.get(position);
    }

    @Override
    public Fragment getItem(int position) {
        // Called only when the fragment manager has no fragment for this position yet.
        return PartnerItemFragment.getInstance(moneyList.get(position), data);
    }

    @Override
    public int getCount() {
        return ObjectUtils.isEmpty(mTitles) ? 0 : mTitles.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // The superclass may return a fragment it already holds for this position, so the current
        // money value and data are pushed into it explicitly.
        PartnerItemFragment fragment = (PartnerItemFragment) super.instantiateItem(container, position);
        fragment.updateArguments(moneyList.get(position), data);
        return fragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Marks every page as changed, so notifyDataSetChanged makes the pager re-instantiate all
        // pages and each one receives updated arguments.
        return PagerAdapter.POSITION_NONE;
    }

}
