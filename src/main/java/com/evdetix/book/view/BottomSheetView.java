/*
 * Inflates a bottom-sheet layout into a CoordinatorLayout and drives it directly through its own
 * ViewPagerBottomSheetBehavior, rather than forwarding taps to a host. The sheet holds a tab strip
 * and an AdaptiveViewPager of DetailBottomFragment pages, one per book type, which
 * notifyDataSetChanged builds from the activity's data. Handle, tab-container and background taps
 * toggle the sheet, and tab taps expand it. State changes update clickability, send tracking
 * events, notify OnCardStatusListener and, on collapse, reset every page. Page changes keep tab
 * and pager in step, reset hidden pages and report the index to BookDetailsViewModel.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.book.R;
import com.evdetix.book.adapter.DetailBottomAdapter;
import com.evdetix.book.bean.BookTypeResp;
import com.evdetix.book.classify.DetailBottomFragment;
import com.evdetix.book.details.BookDetailsActivity;
import com.evdetix.book.details.BookDetailsViewModel;
import com.evdetix.lib_common.bean.ListRespWarp;
import com.evdetix.lib_common.manager.ProductManager;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomSheetView extends CoordinatorLayout {

    private static final String TAG = "BottomSheetView";
    private FrameLayout bottomSheet;

    private CheersTabLayout mTabLayout;
    private AdaptiveViewPager mViewPager;
    private DetailBottomAdapter mDetailBottomAdapter;
    /**
     * Assigned in init during construction and used by every toggle and expand request.
     */
    private ViewPagerBottomSheetBehavior behavior;
    private int mBackgroundColor;

    private String mBookId;
    private String mBookName;
    private String mSourcePage;
    private String mModule;
    /**
     * Index-aligned with titles; notifyDataSetChanged rebuilds both together.
     */
    private List<Fragment> mFragments;
    private String[] titles;
    private BookDetailsViewModel mViewModel;
    private Observer<Integer> mTabObserver;
    private OnCardStatusListener mOnCardStatusListener;
    private Context mContext;

    public void setOnCardStatusListener(OnCardStatusListener onCardStatusListener) {
        mOnCardStatusListener = onCardStatusListener;
    }

    public BottomSheetView(Context context) {
        this(context, null);
    }

    public BottomSheetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs from the three-argument constructor, which the other two delegate to, so every
        // construction path inflates the layout and sets up the behavior.
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_frame, this, true);

        RelativeLayout bottomSheetHandle = view.findViewById(R.id.bottom_sheet_handle_two);
        bottomSheet = view.findViewById(R.id.bottom_sheet);

        behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);

        behavior.setHideable(false);

        behavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {

                Log.e(TAG, "onStateChanged: state: " + newState);

                // Collapsed makes the coordinator non-clickable so it stops consuming its own
                // taps, sends false to the listener and resets every page, the visible one
                // included. Expanded makes it clickable, so a tap on the coordinator outside the
                // sheet's views reaches the click listener set in init and collapses the sheet.
                // Other states are only logged.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    BottomSheetView.this.setClickable(false);
                    contentDetailOperateBuriedPoint("收起卡片");
                    if (mOnCardStatusListener != null) {
                        mOnCardStatusListener.statusListener(false);
                    }
                    BottomSheetView.this.resetAll();
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    BottomSheetView.this.setClickable(true);
                    contentDetailOperateBuriedPoint("打开卡片");
                    if (mOnCardStatusListener != null) {
                        mOnCardStatusListener.statusListener(true);
                    }
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {
                Log.e(TAG, "onSlide: slideOffset: " + slideOffset);
            }
        });
        mViewPager = view.findViewById(R.id.bottom_sheet_viewpager_two);
        // Registers a listener that refreshes the behavior's scrolling child after each page
        // selection, when an enclosing view carries a BottomSheetBehavior.
        BottomSheetUtils.setupViewPager(mViewPager);

        mTabLayout = view.findViewById(R.id.bottom_sheet_tablayout_two);
        mTabLayout.setSpecial(true);

        mTabLayout.setOnTabContainerClickListener(v -> {
            performBottomSheet();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mTabLayout.setOnTabSelectListener(new CheersTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Order matters: the sheet expands first, then the page switch fires
                // onPageSelected to sync the tab and reset other pages, then the tab title is
                // tracked.
                BottomSheetView.this.showBehavior();
                mViewPager.setCurrentItem(position);
                contentDetailOperateBuriedPoint(titles[position]);
            }

            @Override
            public void onTabReselect(int position) {
                BottomSheetView.this.showBehavior();
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mTabLayout.updateTabSelection(position);
                reset(position);
                if (mViewModel != null) {
                    // Writes through setBookSheetTabClick while notifyDataSetChanged observes
                    // getBookSheetTabLiveData, the reverse of BottomSheetContentView's pairing.
                    mViewModel.setBookSheetTabClick(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        bottomSheetHandle.setOnClickListener(v -> {
            performBottomSheet();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        setOnClickListener(v -> {
            performBottomSheet();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Must follow setOnClickListener, which makes the view clickable; the sheet-state callback
        // switches clickability from here on.
        setClickable(false);
    }

    /**
     * Only ever expands, so selecting or reselecting a tab never collapses an open sheet.
     */
    private void showBehavior() {
        if (behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Resets every page except the selected one, and ignores an empty list or an out-of-range
     * index; with 4 pages and position 0, pages 1 to 3 are reset.
     */
    private void reset(int position) {
        if (mFragments == null || mFragments.isEmpty()) {
            return;
        }
        int size = mFragments.size();
        if (position < 0 || position >= size) {
            return;
        }

        for (int i = 0; i < size; i++) {
            DetailBottomFragment fragment = (DetailBottomFragment) mFragments.get(i);
            if (fragment != null && i != position) {
                fragment.reset();
            }
        }
    }

    /**
     * Resets every page without exception; called when the sheet reaches the collapsed state.
     */
    private void resetAll() {
        if (mFragments == null || mFragments.isEmpty()) {
            return;
        }
        int size = mFragments.size();
        for (int i = 0; i < size; i++) {
            DetailBottomFragment fragment = (DetailBottomFragment) mFragments.get(i);
            if (fragment != null) {
                fragment.reset();
            }
        }
    }

    /**
     * Expanded goes to collapsed, and any other state, including one still dragging or settling,
     * is sent to expanded.
     */
    private void performBottomSheet() {
        if (behavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        } else {
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Returns false and changes nothing for a null or finishing activity or a null or empty list;
     * otherwise rebuilds all pages and returns true. The activity must be a BookDetailsActivity,
     * since its mViewModel is read through a cast.
     */
    public boolean notifyDataSetChanged(AppCompatActivity activity, ListRespWarp<BookTypeResp> list, String bookId, String bookName, String sourcePage, String module) {

        if (activity == null || activity.isFinishing() || list == null || list.getList().isEmpty()) {
            return false;
        }

        // Unregistering from the previous view model keeps repeated calls from stacking the
        // observer or leaving it on a stale model.
        if (mViewModel != null && mTabObserver != null) {
            mViewModel.getBookSheetTabLiveData().removeObserver(mTabObserver);
        }
        mViewModel = ((BookDetailsActivity) activity).mViewModel;
        if (mTabObserver == null) {
            mTabObserver = integer -> mViewPager.setCurrentItem(integer);
        }
        // Tied to the activity's lifecycle; each posted index moves the pager, which then runs
        // onPageSelected.
        mViewModel.getBookSheetTabLiveData().observe(activity, mTabObserver);

        mBookId = bookId;
        mBookName = bookName;
        mSourcePage = sourcePage;
        mModule = module;

        int size = list.getList().size();
        DetailBottomFragment fragment;
        mFragments = new ArrayList<>();
        titles = new String[size];
        String type;
        for (int i = 0; i < size; i++) {
            type = list.getList().get(i).getType();
            titles[i] = ProductManager.newInstance().getProductName(type);
            // The final true differs from BottomSheetContentView, which passes false for the same
            // fragment factory.
            fragment = DetailBottomFragment.newInstance(type, mBookId, mBookName, mSourcePage, mModule, true);
            mFragments.add(fragment);
        }

        mDetailBottomAdapter = new DetailBottomAdapter(activity.getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mDetailBottomAdapter);
        mViewPager.setCurrentItem(0);
        // Keeps every page attached, so resetAll and reset reach pages that are off screen.
        mViewPager.setOffscreenPageLimit(size);

        mTabLayout.setViewPager(mViewPager, Arrays.asList(titles));
        mTabLayout.notifyDataSetChanged();
        // Tab selection is synced directly instead of relying on a page-change callback from
        // setCurrentItem(0).
        mTabLayout.updateTabSelection(0);

        return true;
    }

    /**
     * 内容详情埋点
     */
    private void contentDetailOperateBuriedPoint(String operateContent) {
        // Tracks only when the context is a BookDetailsActivity; any other context drops the
        // event.
        if (mContext instanceof BookDetailsActivity) {
            BookDetailsActivity detailsActivity = (BookDetailsActivity) mContext;
            detailsActivity.contentDetailOperateBuriedPoint(operateContent);
        }
    }

    /**
     * expanded is true on reaching STATE_EXPANDED and false on STATE_COLLAPSED; other states do
     * not call it.
     */
    public interface OnCardStatusListener {
        void statusListener(boolean expanded);
    }

}
