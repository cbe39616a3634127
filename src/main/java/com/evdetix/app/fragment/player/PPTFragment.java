/*
 * Shows a vertical pager of child fragments. init fills mFragmentArrays with ten PPTImageFragment
 * instances and wraps the list in a FragmentPagerAdapter, which the bound VerticalViewPager pages
 * through. The adapter reads the list each time it is asked, so its count and pages follow
 * whatever the list holds at that moment. The page change listener is registered but does nothing
 * in any callback.
 */
package com.evdetix.app.fragment.player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.evdetix.app.R;
import com.evdetix.app.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import me.kaelaela.verticalviewpager.VerticalViewPager;

public class PPTFragment extends BaseFragment {
    @BindView(R.id.player_ppt_viewpager_pptimage)
    VerticalViewPager player_ppt_viewpager_pptimage;
    private static final String TAG = "PPTFragment";
    private List<View> pagerViews;

    @Override
    protected int getLayoutID() {
        return R.layout.fragment_player_ppt;
    }

    @Override
    protected void init(Bundle savedInstanceState, View view) {
        // mFragmentArrays is cleared first, so each call to init leaves ten pages in the list
        // the adapter counts.
        mFragmentArrays.clear();
        for (int i=0;i<10;i++){
            mFragmentArrays.add(PPTImageFragment.newInstance());
        }
        // The adapter is built on the child fragment manager, so the page fragments are nested
        // under this fragment and follow its lifecycle. The adapter does not use the one owned by
        // the activity.
        PagerAdapter pagerAdapter=new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                // The count comes from the live list, so it gives ten after init runs.
                return mFragmentArrays.size();
            }

            @Override
            public Fragment getItem(int position) {
                // This returns the instance built in init rather than a new one, and the position
                // must be below the list size.
                return mFragmentArrays.get(position);
            }
        };
        player_ppt_viewpager_pptimage.setAdapter(pagerAdapter);

        player_ppt_viewpager_pptimage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The field is initialized when the fragment is constructed, so the list exists before init
     * clears and fills it, even though the field is declared below init.
     */
    private List<Fragment> mFragmentArrays = new ArrayList<>();

    @Override
    protected void initView() {

    }

    /**
     * The fragment is created with an empty arguments bundle, and init reads nothing from it.
     */
    public static Fragment newInstance() {
        Bundle args = new Bundle();
        PPTFragment fragment = new PPTFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
