/*
 * Pager adapter that serves fragments by position from a list, with optional page titles.
 * setFragments replaces the whole list: it first removes the old fragments from the manager and
 * runs that removal at once, then adopts the new list and asks the pager to refresh. The
 * two-argument constructor sets no titles, so every page title is then empty.
 */
package com.lm.sqi.component_base.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.lm.sqi.component_base.util.utilcode.util.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseFragmentAdapter extends FragmentPagerAdapter {
    private List<String> mTitles;
    List<Fragment> fragmentList = new ArrayList<>();

    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.fragmentList = list;
    }

    /**
     * At this point fragmentList is still the empty list from its initializer, so setFragments
     * commits an empty removal before adopting list.
     */
    public BaseFragmentAdapter(FragmentManager mFragmentManage, List<Fragment> list , List<String> mTitles) {
        super(mFragmentManage);
        this.mTitles = mTitles;
        setFragments(mFragmentManage, list, mTitles);
    }

    /**
     * The removal is executed right away so the old fragments are gone before notifyDataSetChanged
     * makes the pager ask for items again.
     */
    public void setFragments(FragmentManager mFragmentManage, List<Fragment> list , List<String> mTitles) {
        this.mTitles = mTitles;
        if (this.fragmentList != null){
            FragmentTransaction ft = mFragmentManage.beginTransaction();
            for(Fragment f:this.fragmentList){
                ft.remove(f);
            }
            ft.commitAllowingStateLoss();
            mFragmentManage.executePendingTransactions();
        }
        this.fragmentList = list;
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or empty title list gives "" for every position; otherwise position must be a
        // valid index into mTitles.
        return !ObjectUtils.isEmpty(mTitles) ? mTitles.get(position) : "";
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }
}
