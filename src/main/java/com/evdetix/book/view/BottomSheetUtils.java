/*
 * Holds static helpers for a bottom sheet that contains a ViewPager, plus a grouping routine for
 * extended product cards. setupViewPager finds the nearest view carrying a BottomSheetBehavior and
 * registers a listener that, after each page selection, asks ViewPagerBottomSheetBehavior to
 * recompute its scrolling child. assemblyData sorts products by product-type code into up to four
 * wrappers, prepares each wrapper's background, and returns them sorted.
 */
package com.evdetix.book.view;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.book.bean.ExtendProductResp;
import com.evdetix.book.bean.ExtendProductRespWrapper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class BottomSheetUtils {

    /**
     * 与BottomSheetBehavior联动的ViewPager解决方案
     */
    public static void setupViewPager(ViewPager viewPager) {
        // The search starts at the pager itself, so a pager that is itself the sheet also matches;
        // with no match the pager gets no listener.
        final View bottomSheetParent = findBottomSheetParent(viewPager);
        if (bottomSheetParent != null) {
            viewPager.addOnPageChangeListener(new BottomSheetViewPagerListener(viewPager, bottomSheetParent));
        }
    }

    /**
     * Climbs the parent chain until a view's CoordinatorLayout layout params carry a
     * BottomSheetBehavior; returns null once the parent is not a View, as at the root of the
     * hierarchy.
     */
    private static View findBottomSheetParent(View view) {
        View currentView = view;
        while (currentView != null) {
            ViewGroup.LayoutParams params = currentView.getLayoutParams();
            if (params instanceof CoordinatorLayout.LayoutParams &&
                    ((CoordinatorLayout.LayoutParams) params).getBehavior() instanceof BottomSheetBehavior) {
                return currentView;
            }
            final ViewParent viewParent = currentView.getParent();
            currentView = viewParent instanceof View ? (View) viewParent : null;
        }
        return null;
    }

    private static class BottomSheetViewPagerListener extends ViewPager.SimpleOnPageChangeListener {

        private final ViewPager viewPager;
        private final ViewPagerBottomSheetBehavior<View> behavior;

        private BottomSheetViewPagerListener(ViewPager viewPager, View view) {
            this.viewPager = viewPager;
            // Resolved once, from the sheet view that findBottomSheetParent returned.
            this.behavior = ViewPagerBottomSheetBehavior.from(view);
        }

        @Override
        public void onPageSelected(int position) {
            // Posted rather than called directly, so it runs after the page-change dispatch now in
            // progress has returned.
            viewPager.post(behavior::invalidateScrollingChild);
        }
    }

    /**
     * Keeps only four product-type codes and drops items with any other code. For types 5, 4, 5, 7
     * it builds one wrapper with the single type-4 item and one with both type-5 items, and the 7
     * is ignored; an empty input gives an empty result.
     */
    public static List<ExtendProductRespWrapper> assemblyData(List<ExtendProductResp> list) {
        ExtendProductRespWrapper eBook = null;
        ExtendProductRespWrapper audio = null;
        ExtendProductRespWrapper read = null;
        ExtendProductRespWrapper album = null;
        List<ExtendProductRespWrapper> cardList = new ArrayList<>();
        // The stream API needs API level 24; older devices take the manual loop in the else
        // branch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Null elements and null product types are filtered out before grouping, as the loop
            // below skips them. Both branches must match the same codes.
            Map<String, List<ExtendProductResp>> collect = list.stream().filter(r -> r != null && r.getProductType() != null).collect(Collectors.groupingBy(ExtendProductResp::getProductType));
            List<ExtendProductResp> eBookList = collect.get("4");
            List<ExtendProductResp> audioList = collect.get("5");
            List<ExtendProductResp> readList = collect.get("3");
            List<ExtendProductResp> albumList = collect.get("9");

            if (eBookList != null && !eBookList.isEmpty()) {
                eBook = new ExtendProductRespWrapper();
                // Adds the whole group in one call, while the loop branch adds items one at a
                // time; either way a wrapper exists only for a non-empty group.
                eBook.add(eBookList);
            }
            if (audioList != null && !audioList.isEmpty()) {
                audio = new ExtendProductRespWrapper();
                audio.add(audioList);
            }
            if (readList != null && !readList.isEmpty()) {
                read = new ExtendProductRespWrapper();
                read.add(readList);
            }
            if (albumList != null && !albumList.isEmpty()) {
                album = new ExtendProductRespWrapper();
                album.add(albumList);
            }

        } else {
            // Wrappers are created on the first matching item, so a code with no items leaves its
            // wrapper null and out of the result.
            int size = list.size();
            ExtendProductResp resp;
            for (int i = 0; i < size; i++) {
                resp = list.get(i);
                if (resp != null) {
                    if ("4".equals(resp.getProductType())) {
                        if (eBook == null) {
                            eBook = new ExtendProductRespWrapper();
                        }
                        eBook.add(resp);
                    } else if ("5".equals(resp.getProductType())) {
                        if (audio == null) {
                            audio = new ExtendProductRespWrapper();
                        }
                        audio.add(resp);
                    } else if ("3".equals(resp.getProductType())) {
                        if (read == null) {
                            read = new ExtendProductRespWrapper();
                        }
                        read.add(resp);
                    } else if ("9".equals(resp.getProductType())) {
                        if (album == null) {
                            album = new ExtendProductRespWrapper();
                        }
                        album.add(resp);
                    }
                }
            }
        }

        // Each present wrapper gets processBackground before it is listed; the order of insertion
        // here is replaced by the sort below.
        if (eBook != null) {
            eBook.processBackground();
            cardList.add(eBook);
        }
        if (audio != null) {
            audio.processBackground();
            cardList.add(audio);
        }
        if (read != null) {
            read.processBackground();
            cardList.add(read);
        }
        if (album != null) {
            album.processBackground();
            cardList.add(album);
        }

        // 从小到大排序
        Collections.sort(cardList);
        // Collections.sort uses the wrappers' natural ordering, so ExtendProductRespWrapper's
        // compareTo decides the final card order.
        return cardList;
    }

}
