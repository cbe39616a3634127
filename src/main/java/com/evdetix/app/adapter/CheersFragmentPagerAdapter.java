/*
 * Extends the live package's pager adapter and keeps its own reference to the fragment list, plus
 * an optional title list. Callers use it to fetch a page's fragment and to set or change tab
 * titles.
 */
package com.evdetix.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The older screens' name for the live package's CheersFragmentPagerAdapter, with optional tab
 * titles and access to a page's fragment.
 */
public class CheersFragmentPagerAdapter extends com.evdetix.app.live.adapter.CheersFragmentPagerAdapter {

    private final List<Fragment> mFragments;
    private List<String> mTitles;

    public CheersFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        // Defaults to BEHAVIOR_SET_USER_VISIBLE_HINT, under which FragmentPagerAdapter reports the
        // current page through setUserVisibleHint.
        this(fm, fragments, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public CheersFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, int behavior) {
        super(fm, fragments, behavior);
        // The same list object goes to the parent, so later changes to it show in both.
        mFragments = fragments;
    }

    public void setTitleList(List<String> titles) {
        mTitles = titles;
        notifyDataSetChanged();
    }

    public Fragment getCurrentFragment(int position) {
        // Out-of-range positions, negative ones included, return null instead of throwing.
        return position >= 0 && position < mFragments.size() ? mFragments.get(position) : null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null when no titles were set or when the position is past the end of the list.
        return mTitles != null && position < mTitles.size() ? mTitles.get(position) : null;
    }

    /** Replaces one tab's title. */
    public void setPageTitle(int position, String title) {
        if (mTitles != null && position >= 0 && position < mTitles.size()) {
            // Writes into the list given to setTitleList, so that list must allow set. An
            // out-of-range position is ignored and causes no refresh.
            mTitles.set(position, title);
            notifyDataSetChanged();
        }
    }
}
