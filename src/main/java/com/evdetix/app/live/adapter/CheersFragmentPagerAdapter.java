/*
 * A FragmentPagerAdapter over a caller-supplied list: position n shows the nth fragment, and the
 * page count is the list size. The list is kept by reference, not copied, so changing it requires
 * notifyDataSetChanged on this adapter.
 */
package com.evdetix.app.live.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 固定页面列表的 Fragment 适配器
 */
public class CheersFragmentPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments;

    /**
     * behavior is passed straight to FragmentPagerAdapter, which decides whether pages off screen
     * are held only at STARTED or resumed.
     */
    public CheersFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, int behavior) {
        super(fm, behavior);
        mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list; it is called only when
        // no fragment for that position exists in the manager yet.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }
}
