package com.evdetix.app.adapter.common;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Tab pages with titles; the fragments are handed over later with setFragmentList. */
public class ViewPagerAdapter extends FragmentPagerAdapter {

    private final String[] mTitles;
    private List<Fragment> mFragments = new ArrayList<>();

    public ViewPagerAdapter(FragmentManager fm, String[] titles) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        mTitles = titles;
    }

    public void setFragmentList(List<Fragment> fragments) {
        mFragments = fragments;
        notifyDataSetChanged();
    }

    /** The page's fragment, or null while the list does not hold it yet. */
    public Fragment getCurrentFragment(int position) {
        return position >= 0 && position < mFragments.size() ? mFragments.get(position) : null;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles != null && position < mTitles.length ? mTitles[position] : null;
    }
}
