/*
 * Pager adapter that passes its fragment manager and fragment list straight to
 * BaseFragmentPagerAdapter, adding nothing.
 */
package com.evdetix.book.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.evdetix.lib_base.BaseFragmentPagerAdapter;

import java.util.List;

public class InformationAdapter extends BaseFragmentPagerAdapter {
    public InformationAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
