/*
 * Builds a tabbed pager screen from fragments and titles that a subclass supplies through
 * getFragments and getTitles. setViewPagerAdapter wraps them in a BaseFragmentPagerAdapter,
 * attaches it to the ViewPager and selects a start page. If a tab bar has been supplied, it also
 * binds the bar to the pager. The pager and tab bar are injected with setViewPager and
 * setTabLayout, so both must be set before any setViewPagerAdapter call, and a null pager throws a
 * NullPointerException there. Page changes come back through a single page-change listener that
 * keeps mPosition current and calls the onPageSelected hook, while tab taps go through
 * onTabSelected.
 */
package com.evdetix.lib_base.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_base.BaseFragmentPagerAdapter;
import com.evdetix.lib_base.viewmodel.BaseViewModel;
import com.evdetix.lib_common.view.CheersTabLayout;

import java.util.List;

/**
 * 带ViewPager+Fragment的Activity基类
 */

public abstract class BasePagerActivity<VM extends BaseViewModel>  extends BaseMvvmActivity<VM> {
    /**
     * Must be assigned through setViewPager before any adapter setup, because every setup path
     * dereferences it.
     */
    protected ViewPager mViewPager;
    /**
     * Optional. When it is null, the setup methods skip all tab wiring and the title setters do
     * nothing.
     */
    private CheersTabLayout mTabLayout;//tab条
    protected BaseFragmentPagerAdapter mPagerAdapter;
    /**
     * Starts at the index passed to setViewPagerAdapter and then follows each page the listener
     * reports as selected.
     */
    protected int mPosition;//当前显示的tab位置
    /**
     * Kept so the next setup call can detach it. Without that, every rebuild would add one more
     * listener, and onPageSelected would fire once for each earlier call.
     */
    private ViewPager.OnPageChangeListener mPageChangeListener;

    /**
     * Rebuilds the whole adapter from getFragments and getTitles and resets to page 0, so calling
     * it after setup discards the current page.
     */
    protected  void setOffscreenPageLimit(int pageLimit){
        setViewPagerAdapter(0,pageLimit);
    }
    protected void setViewPagerAdapter(){
        // Uses page 0 and a limit of 3, so the pager keeps up to 3 pages alive on each side of the
        // current one.
        setViewPagerAdapter(0,3);
    }


    protected void setViewPagerAdapter(int index,int pageLimit){
        mPosition = index;
        mPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), getFragments());
        List<String> titles = getTitles();
        List<String> subTitles = getSubTitles();
        mPagerAdapter.setTitleList(titles);
        mViewPager.setAdapter(mPagerAdapter);

        // The page is selected before the tab bar is bound, so updateTabSelection below marks the
        // same index.
        mViewPager.setCurrentItem(index);
        // 设置缓存界面数量
        mViewPager.setOffscreenPageLimit(pageLimit);
        if (mTabLayout != null) {
            mTabLayout.setViewPager(mViewPager,titles,subTitles);
            mTabLayout.notifyDataSetChanged();
            mTabLayout.updateTabSelection(index);
            mTabLayout.setOnTabSelectListener(new CheersTabLayout.OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Goes through the overridable hook. The default moves the pager, which in
                    // turn fires the page listener below.
                    BasePagerActivity.this.onTabSelected(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }

        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager.addOnPageChangeListener(mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                BasePagerActivity.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Same setup as the two-argument version, except that the tab bar gets no subtitles and the
     * title at index is replaced by hint before the bar refreshes. getTitles is called a second
     * time for the bar, so it should return the same list on each call.
     */
    protected void setViewPagerAdapter(int index,int pageLimit,String hint){
        mPosition = index;
        mPagerAdapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), getFragments());
        mPagerAdapter.setTitleList(getTitles());
        mViewPager.setAdapter(mPagerAdapter);

        mViewPager.setCurrentItem(index);
        // 设置缓存界面数量
        mViewPager.setOffscreenPageLimit(pageLimit);
        if (mTabLayout != null) {
            mTabLayout.setViewPager(mViewPager,getTitles());
            mTabLayout.updateTitle(index,hint);
            mTabLayout.notifyDataSetChanged();
            mTabLayout.setOnTabSelectListener(new CheersTabLayout.OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    BasePagerActivity.this.onTabSelected(position);
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
        }

        if (mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager.addOnPageChangeListener(mPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                BasePagerActivity.this.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 更新tab标题
     */
    public void setPageTitle(int position, String text){
        if (mTabLayout != null) {
            mTabLayout.updateTitle(position, text);
        }
    }

    public void setPageSubTitle(int position, String text){
        if (mTabLayout != null) {
            mTabLayout.updateSubTitle(position, text);
        }
    }

    public void setTabLayout(CheersTabLayout mTabLayout) {
        this.mTabLayout = mTabLayout;
    }
    public void setTabMode(int mode){
        // 1 = TabLayout.MODE_FIXED, 0 = TabLayout.MODE_SCROLLABLE
        if ((mode != 1) && (mode != 0)){
            throw new IllegalArgumentException("The value of tabMode must be TabLayout.MODE_FIXED or TabLayout.MODE_SCROLLABLE");
        }
    }
    public void setViewPager(ViewPager viewPager) {
        this.mViewPager = viewPager;
    }
    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Hook called after mPosition has been updated for the newly selected page; it is empty by
     * default.
     */
    protected void onPageSelected(final int position) {
    }

    /**
     * Default handling for a tab tap. An override that does not call this leaves the pager on its
     * current page when a tab is tapped.
     */
    protected void onTabSelected(int position) {
        mViewPager.setCurrentItem(position);
    }

    protected abstract List<Fragment> getFragments();
    protected abstract List<String> getTitles();
    /**
     * Returns null by default, and setViewPagerAdapter passes that straight to the tab bar.
     */
    protected List<String> getSubTitles() {
        return null;
    }
}
