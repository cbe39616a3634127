/*
 * Feeds a ViewPager pages from a replaceable fragment list with optional titles, resuming only the
 * fragment of the current page. setFragments swaps the list and refreshes, while getItemPosition
 * and getItemId let the pager drop fragments that left the list instead of reusing stale ones.
 */
package com.evdetix.lib_base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装一个通用的FragmentPagerAdapter
 */

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;
    private List<String> mTitleList;

    public BaseFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mFragments = fragments;
    }

    /**
     * Leaves the list null, so the pager shows zero pages until setFragments is called.
     */
    public BaseFragmentPagerAdapter(FragmentManager fm) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments != null ? mFragments.size() : 0;
    }

    /**
     * Gives the fragment's index in the current list, or POSITION_NONE once setFragments has
     * removed it so the pager destroys it; e.g. after replacing [A,B] with [C,B], A yields
     * POSITION_NONE and B stays at 1.
     */
    @Override
    public int getItemPosition(Object object) {
        int index = mFragments != null ? mFragments.indexOf(object) : -1;
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    /**
     * A non-empty title list needs an entry for every page position, or get throws.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (mTitleList != null && mTitleList.size() > 0) {
            return mTitleList.get(position);
        }
        return super.getPageTitle(position);
    }

    public void setTitleList(List<String> mTitleList) {
        this.mTitleList = mTitleList;
    }

    public void setFragments(List<Fragment> fragmenList) {
        this.mFragments = fragmenList;
        notifyDataSetChanged();
    }

    /**
     * Needs setTitleList to have been called first; indexes out of range are ignored.
     */
    public void setPageTitle(int index, String title) {
        if (index < 0 || index >= mTitleList.size()) {
            return;
        }
        this.mTitleList.set(index, title);
        notifyDataSetChanged();
    }

    public Fragment getCurrentFragment(int currentPosition) {
        Fragment currentFragment = null;
        if (mFragments != null) {
            currentFragment = mFragments.get(currentPosition);
        }
        return currentFragment;
    }

    //以fragment的hashCode作为item id
    @Override
    public long getItemId(int position) {
        super.getItemId(position);
        return mFragments.get(position).hashCode();
    }

    /**
     * The empty list returned when none is set is not stored, so adding to it sets no titles.
     */
    public List<String> getTitleList() {
        return mTitleList == null ? new ArrayList<>() : mTitleList;
    }
}
