/*
 * Shows the user's coupons in three tabs: unused, used and expired. Each tab is a CouponsFragment
 * in browse mode with an empty pageType, so no scholarship header appears. getTitles and
 * getFragments build their lists in the same order, and title i labels fragment i.
 */
package com.evdetix.mine.coupons;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_base.fragment.BasePagerFragment;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.mine.R;

import java.util.ArrayList;
import java.util.List;

public class CouponsPagerFragment extends BasePagerFragment<CouponsViewModel> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupons_pager;
    }

    @Override
    protected Class<CouponsViewModel> getViewModelClass() {
        return CouponsViewModel.class;
    }

    @Override
    protected void init(Bundle savedInstanceState, View mContentView) {
        // Passes straight to the one-argument init, which does all the view and pager setup.
        init(savedInstanceState);
    }

    /**
     * Left empty because the tab and pager wiring is done in init.
     */
    @Override
    protected void initView() {

    }

    @Override
    protected void init(Bundle savedInstanceState) {
        CheersTabLayout tab = (CheersTabLayout) mContentView.findViewById(R.id.ctb_coupons_layout);
        mViewPager = (ViewPager) mContentView.findViewById(R.id.viewPager);
        setTabLayout(tab);
        setViewPager(mViewPager);
        setViewPagerAdapter();
    }

    @Override
    protected List<String> getTitles() {
        // Three titles. Their order has to match the fragments in getFragments.
        List<String> titles = new ArrayList<>(4);
        titles.add(getString(R.string.mine_unused));
        titles.add(getString(R.string.mine_has_been_used));
        titles.add(getString(R.string.mine_out_of_data));
        return titles;
    }

    @Override
    protected List<Fragment> getFragments() {
        List<Fragment> fragmentList = new ArrayList<>(4);
        // An empty pageType puts each tab in plain browse mode, which sends "1" as the last
        // argument to getCouponsList.
        fragmentList.add(CouponsFragment.newInstance(CouponsFragment.UNUSED_TYPE, ""));
        fragmentList.add(CouponsFragment.newInstance(CouponsFragment.HAS_USED_TYPE, ""));
        fragmentList.add(CouponsFragment.newInstance(CouponsFragment.EXPIRE_TYPE, ""));
        return fragmentList;
    }
}
