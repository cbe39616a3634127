package com.evdetix.app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** The older screens' name for the live package's CheersFragmentPagerAdapter. */
public class CheersFragmentPagerAdapter extends com.evdetix.app.live.adapter.CheersFragmentPagerAdapter {

    public CheersFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments, FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public CheersFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, int behavior) {
        super(fm, fragments, behavior);
    }
}
