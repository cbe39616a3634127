/*
 * Base for fragments that page child fragments in a ViewPager, optionally paired with a
 * CheersTabLayout. The host must pass in the ViewPager with setViewPager, and any tab layout with
 * setTabLayout, before calling setViewPagerAdapter. That method builds the adapter from
 * getFragments and getTitles, links the tabs, and routes tab taps and page changes to
 * onTabSelected and onPageSelected.
 */
package com.evdetix.lib_base.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_base.BaseFragmentPagerAdapter;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.view.CheersTabLayout;

import java.util.List;

public abstract class BasePagerFragment<VM extends BaseViewModel> extends BaseMvvmFragment<VM> {

    protected BaseFragmentPagerAdapter mPagerAdapter;

    protected ViewPager mViewPager;
    private CheersTabLayout mTabLayout;

    private int tabMode;

    private ViewPager.OnPageChangeListener mPageChangeListener;



    protected void setOffscreenPageLimit(int offscreenPageLimit) {
        // Rebuilds the whole adapter starting at page 0, not just the limit.
        setViewPagerAdapter(0, offscreenPageLimit);
    }

    protected void setViewPagerAdapter() {
        // Defaults: the first page is selected and three pages are kept on each side of the
        // current one.
        setViewPagerAdapter(0, 3);
    }

    protected void setViewPagerAdapter(int currentIndex, int offscreenPageLimit) {
        final List<String> titles = getTitles();
        final List<String> subTitles = getSubTitles();
        mPagerAdapter = new BaseFragmentPagerAdapter(getChildFragmentManager(),getFragments());
        //必须放在setAdapter()之前，TabLayout 在关联 ViewPager的时候，会根据 ViewPager 的内容进行布局绘制等操作。所以如果你的 ViewPager 没有内容的话，就会导致显示异常
        mPagerAdapter.setTitleList(titles);
        mViewPager.setAdapter(mPagerAdapter);
        if(mTabLayout != null){

            // The initial selection goes through the overridable onTabSelected, so a subclass hook
            // sees it; without tabs the page is set directly.
            onTabSelected(currentIndex);
        }else {
            mViewPager.setCurrentItem(currentIndex);
        }
        mViewPager.setOffscreenPageLimit(offscreenPageLimit);
        if(mTabLayout != null){
            // subTitles may be null, which is what getSubTitles returns by default.
            mTabLayout.setViewPager(mViewPager,titles,subTitles);


            mTabLayout.setOnTabSelectListener(new CheersTabLayout.OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Tab taps move the pager through onTabSelected, while reselecting a tab does
                    // nothing.
                    onTabSelected(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });

        }

        // Each call to setViewPagerAdapter replaces the page listener of the previous call.
        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Forwards swipes and programmatic page changes alike to the subclass hook.
                BasePagerFragment.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        };
        mViewPager.addOnPageChangeListener(mPageChangeListener);
    }

    public void updateTabData(){
        if(mTabLayout != null){
            mTabLayout.notifyDataSetChanged();
        }
    }

    public void setPageTitle(int index,String title){
        if(mTabLayout != null){
            mTabLayout.updateTitle(index,title);
        }
    }

    protected abstract List<Fragment> getFragments();

    protected List<String> getSubTitles(){
        return null;
    };

    protected abstract List<String> getTitles();
    /**
     * An overload separate from the two-argument init that BaseFragment.onActivityCreated calls.
     */
    protected abstract void init(Bundle savedInstanceState);


    protected void onTabSelected(int position) {
        // The default tab handling only selects the page, so an override must switch pages itself
        // if it still wants that.
        mViewPager.setCurrentItem(position);
    }
    protected void onPageSelected(int position) {
    }

    public void setTabLayout(CheersTabLayout mTabLayout) {
        this.mTabLayout = mTabLayout;
    }

    public void setTabMode(int tabMode) {
        // 1: TabLayout.MODE_FIXED, 0: TabLayout.MODE_SCROLLABLE
        if(tabMode==1 || tabMode==0){
            this.tabMode = tabMode;
        }else{
            throw new IllegalArgumentException("The value of tabMode must be TabLayout.MODE_FIXED or TabLayout.MODE_SCROLLABLE");
        }
    }


    public void setViewPager(ViewPager mViewPager) {
        this.mViewPager = mViewPager;
    }

    public ViewPager getViewPager() {
        return mViewPager;
    }
}
