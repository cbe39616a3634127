/*
 * Hosts a two-page pager for an e-book's table of contents and its bookmarks, with two custom
 * header buttons that switch pages and recolor themselves. init reads a DirectoryBean from the
 * arguments and applies day or night colors by its themeIndex. It then creates DirectoryFragment
 * and BookmarkFragment for the pager and highlights the first button. The host activity must
 * implement OnDrawerPageChangeListener: init casts the activity to it, and onPageSelected reports
 * whether the last page is showing.
 */
package com.evdetix.app.fragment.ebook;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.adapter.common.ViewPagerAdapter;
import com.evdetix.app.base.BaseFragment;
import com.evdetix.app.bean.ebook.DirectoryBean;
import com.evdetix.app.uiview.CustomViewPager;
import com.evdetix.app.utils.LogUtils;
import com.evdetix.app.utils.UMengUtils;

import java.util.ArrayList;

public class DirectoryAndBookmarkFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private static final String TAG = "DirectoryAndBookmarkFra";

    @BindView(R.id.ebook_dad_tabLayout)
    TabLayout ebookDadTabLayout;
    @BindView(R.id.ebook_dad_viewPager)
    CustomViewPager ebookDadViewPager;
    @BindView(R.id.ebook_dad_ll_directory)
    LinearLayout ebookDadLlDirectory;
    @BindView(R.id.ebook_dad_line_directory)
    View ebookDadLineDirectory;
    @BindView(R.id.ebook_dad_tv_directory)
    TextView ebookDadTvDirectory;
    @BindView(R.id.ebook_dad_ll_bookmark)
    LinearLayout ebookDadLlBookmark;
    @BindView(R.id.ebook_dad_tv_bookmark)
    TextView ebookDadTvBookmark;
    @BindView(R.id.ebook_dad_line_bookmark)
    View ebookDadLineBookmark;

    @BindView(R.id.ebook_dad_ll_view)
    LinearLayout ebook_dad_ll_view;
    @BindView(R.id.ebook_dad_line_view)
    View ebook_dad_line_view;
    private int themeIndex;
    private Resources resources;

    /**
     * Titles for the pager adapter. Their order matches the order of the fragments added in init:
     * directory first, bookmarks second.
     */
    private String[] mTabTitle = new String[]{"目录", "书签"};
    private ArrayList<Fragment> mFragments = new ArrayList<>(2);
    private ViewPagerAdapter pagerAdapter;
    private int currentPosition = 0;
    private OnDrawerPageChangeListener pageChangeListener;


    @Override
    protected int getLayoutID() {
        return R.layout.fragment_directory_and_bookmark;
    }

    @Override
    protected void init(Bundle bundle, View view) {
        DirectoryBean bean = (DirectoryBean) getArguments().getSerializable("directory");
        // A missing bean falls back to themeIndex 0, which gives the day colors, and a null
        // serialId for the bookmark page.
        themeIndex = (bean != null) ? bean.getThemeIndex() : 0;

        resources = getResources();
        if (themeIndex == 4) {
            ebook_dad_ll_view.setBackgroundColor(resources.getColor(R.color.ebook_night_background));
            ebook_dad_line_view.setBackgroundColor(resources.getColor(R.color.ebook_night_line));

            ebookDadTabLayout.setTabTextColors(resources.getColor(R.color.ebook_night_color), resources.getColor(R.color.e63e3e));
            // In both themes the TabLayout indicator gets the background color. The visible
            // selection marks are the line views colored by setButtonViewColor.
            ebookDadTabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.ebook_night_background));

        } else {
            ebookDadTabLayout.setTabTextColors(resources.getColor(R.color.gray_333333), resources.getColor(R.color.red_e53d3d));
            ebook_dad_ll_view.setBackgroundColor(resources.getColor(R.color.white));

            ebookDadTabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.white));


        }

        // Throws ClassCastException if the activity does not implement OnDrawerPageChangeListener.
        pageChangeListener = (OnDrawerPageChangeListener) getActivity();

        pagerAdapter = new ViewPagerAdapter(getFragmentManager(), mTabTitle);
        ebookDadViewPager.setAdapter(pagerAdapter);
        ebookDadViewPager.setScanScroll(false);
        ebookDadViewPager.addOnPageChangeListener(this);
        // 删除以前添加的 fragment
        FragmentManager fm = getActivity().getSupportFragmentManager();
        if (mFragments.size() > 0) {
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : mFragments) {
                ft.remove(f);
            }
            ft.commit();
            fm.executePendingTransactions();
        }
        mFragments.clear();

        mFragments.add(DirectoryFragment.newInstance(bean));
        mFragments.add(BookmarkFragment.newInstance((bean != null) ? bean.getSerialId() : null, themeIndex));
        // The pager adapter receives the same list object, so it sees the two fragments added just
        // above.
        pagerAdapter.setFragmentList(mFragments);
        // Page 0 is shown first, so its button starts highlighted.
        setButtonViewColor(0);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.d(TAG, "onPageScrolled  cutPosition ");
        // With two fragments the last index is 1, so the listener gets true for the bookmark page
        // and false for the directory page.
        if (position == mFragments.size() - 1)
            pageChangeListener.onPageSelected(true);
        else
            pageChangeListener.onPageSelected(false);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public static DirectoryAndBookmarkFragment newInstance(DirectoryBean list) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("directory", list);
        DirectoryAndBookmarkFragment fragment = new DirectoryAndBookmarkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @OnClick({R.id.ebook_dad_ll_directory, R.id.ebook_dad_ll_bookmark})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.ebook_dad_ll_directory:
                // Each button logs its analytics event, moves the pager and recolors the buttons.
                // Button colors change only from these clicks and from init; onPageSelected leaves
                // them as they are.
                UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_list_directory);
                ebookDadViewPager.setCurrentItem(0);
                setButtonViewColor(0);
                break;
            case R.id.ebook_dad_ll_bookmark:
                UMengUtils.eventBuriedPoint(R.string.v1_ebook_menubar_list_bookmarks);
                ebookDadViewPager.setCurrentItem(1);
                setButtonViewColor(1);
                break;
        }
    }

    public void setButtonViewColor(int item) {
        // The highlight color is red_e53d3d in both themes; only the normal text color switches to
        // the night color when themeIndex is 4. Item values other than 0 and 1 change nothing.
        int textNormal = (themeIndex == 4) ? resources.getColor(R.color.ebook_night_color) : resources.getColor(R.color.gray_333333);
        int textSet = resources.getColor(R.color.red_e53d3d);
        switch (item) {
            case 0:
                ebookDadTvDirectory.setTextColor(textSet);
                ebookDadLineDirectory.setBackgroundColor(textSet);
                ebookDadLineDirectory.setVisibility(View.VISIBLE);
                ebookDadTvBookmark.setTextColor(textNormal);
                ebookDadLineBookmark.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ebookDadTvDirectory.setTextColor(textNormal);
                ebookDadLineDirectory.setVisibility(View.INVISIBLE);
                ebookDadTvBookmark.setTextColor(textSet);
                ebookDadLineBookmark.setBackgroundColor(textSet);
                ebookDadLineBookmark.setVisibility(View.VISIBLE);
                break;
        }

    }

    public interface OnDrawerPageChangeListener {
        void onPageSelected(boolean ishow);
    }
}
