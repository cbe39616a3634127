// Plain stand-in for the missing engine class TOCPagerAdapter: pages given as views, titled by
// the matching entry of the title list.
package com.ixleria.android.kooreader;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of pre-built views; the page object is the view itself.
 */
public class TOCPagerAdapter extends PagerAdapter {
    private final List<View> mViews;
    private final List<String> mTitles;

    public TOCPagerAdapter(List<View> views, List<String> titles) {
        mViews = views;
        mTitles = titles;
    }

    @Override
    public int getCount() {
        // The page count follows the views list; the titles list may be shorter.
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        // Adding a view that still has a parent throws IllegalStateException, so the view is
        // detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A position past the titles list gets no title instead of an exception: with 3 views and
        // 2 titles, page 2 is untitled.
        return position < mTitles.size() ? mTitles.get(position) : null;
    }
}
