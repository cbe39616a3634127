/*
 * Wires a tab strip and a ViewPager found inside an anchor view into a tabbed panel of
 * DetailBottomFragment pages, one per book type, without owning any bottom-sheet behavior itself.
 * init must run first to bind views and listeners; notifyDataSetChanged then builds the pages,
 * titles and adapter and hooks into the activity's BookDetailsViewModel. Taps on the handle,
 * anchor or tab container go to OnPerformBottomSheetListener, and tab selections go to
 * OnShowBehaviorListener, so whoever hosts the anchor decides how the sheet opens or toggles. Page
 * changes reset the pages that are no longer shown and report the new index to the view model.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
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
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BottomSheetContentView {

    private static final String TAG = "BottomSheetContentView";

    private CheersTabLayout mTabLayout;
    private ViewPager mViewPager;
    private DetailBottomAdapter mDetailBottomAdapter;

    private String mBookId;
    private String mBookName;
    private String mSourcePage;
    private String mModule;
    /**
     * mFragments and titles are index-aligned: notifyDataSetChanged rebuilds both together, and
     * onTabSelect reads titles[position] on that basis.
     */
    private List<Fragment> mFragments;
    private String[] titles;
    private BookDetailsViewModel mViewModel;
    /**
     * Created once and reused, so the same instance can be removed from the previous view model
     * before it is registered again.
     */
    private Observer<Integer> mTabClickObserver;
    private OnPerformBottomSheetListener mOnCardStatusListener;
    private OnShowBehaviorListener mShowBehaviorListener;
    private Context mContext;

    public void setOnCardStatusListener(OnPerformBottomSheetListener onCardStatusListener) {
        mOnCardStatusListener = onCardStatusListener;
    }

    public void setShowBehaviorListener(OnShowBehaviorListener showBehaviorListener) {
        mShowBehaviorListener = showBehaviorListener;
    }

    /**
     * Must be called before notifyDataSetChanged, which uses the pager and tab layout bound here;
     * the anchor must contain the handle, pager and tab layout ids.
     */
    public void init(Context context, View mAnchor) {
        mContext = context;
        RelativeLayout bottomSheetHandle = mAnchor.findViewById(R.id.bottom_sheet_handle);
        mAnchor.findViewById(R.id.bottom_sheet);
        mViewPager = mAnchor.findViewById(R.id.bottom_sheet_viewpager);
        // Attaches something only if the pager sits at or under a view whose behavior is a
        // BottomSheetBehavior; otherwise the pager is left unchanged.
        BottomSheetUtils.setupViewPager(mViewPager);

        mTabLayout = mAnchor.findViewById(R.id.bottom_sheet_tablayout);
        mTabLayout.setSpecial(true);

        mTabLayout.setOnTabContainerClickListener(view -> {
            performBottomSheet();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mTabLayout.setOnTabSelectListener(new CheersTabLayout.OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Order matters: the expand request comes first, then the page switch, which fires
                // onPageSelected below to sync the tab and reset other pages, then the tracking
                // call with the tab's title.
                BottomSheetContentView.this.showBehavior();
                mViewPager.setCurrentItem(position);
                contentDetailOperateBuriedPoint(titles[position]);
            }

            @Override
            public void onTabReselect(int position) {
                BottomSheetContentView.this.showBehavior();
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
                    // Reports through setBookSheetTab while notifyDataSetChanged listens on the
                    // tab-click LiveData; BottomSheetView uses the opposite pairing.
                    mViewModel.setBookSheetTab(position);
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

        mAnchor.setOnClickListener(v -> {
            performBottomSheet();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // setOnClickListener makes a view clickable, so this call must come after it; as set here
        // the anchor does not take taps.
        mAnchor.setClickable(false);
    }

    private void showBehavior() {
        if (mShowBehaviorListener != null) {
            mShowBehaviorListener.showBehaviorListener();
        }
    }

    /**
     * Resets every page except the selected one, and does nothing with no pages or an out-of-range
     * index. With 3 pages and position 1, pages 0 and 2 are reset.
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

    private void performBottomSheet() {
        if (mOnCardStatusListener != null) {
            mOnCardStatusListener.statusListener();
        }
    }

    /**
     * Returns false and changes nothing when the activity is null or finishing, or the list is
     * null or empty; otherwise rebuilds every page and returns true. The activity must be a
     * BookDetailsActivity, because its mViewModel is read through a cast.
     */
    public boolean notifyDataSetChanged(AppCompatActivity activity, ListRespWarp<BookTypeResp> list, String bookId, String bookName, String sourcePage, String module) {

        if (activity == null || activity.isFinishing() || list == null || list.getList().isEmpty()) {
            return false;
        }

        // Detaching from the previous view model first keeps repeated calls from leaving the
        // observer registered twice or on a stale model.
        if (mViewModel != null && mTabClickObserver != null) {
            mViewModel.getBookSheetTabClickLiveData().removeObserver(mTabClickObserver);
        }
        mViewModel = ((BookDetailsActivity) activity).mViewModel;
        if (mTabClickObserver == null) {
            mTabClickObserver = integer -> mViewPager.setCurrentItem(integer);
        }
        // With the activity as lifecycle owner, the registration ends with that activity; a
        // received index moves the pager, which then fires onPageSelected.
        mViewModel.getBookSheetTabClickLiveData().observe(activity, mTabClickObserver);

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
            // Each type yields one title and one fragment at the same index; the final false
            // differs from BottomSheetView, which passes true.
            fragment = DetailBottomFragment.newInstance(type, mBookId, mBookName, mSourcePage, mModule, false);
            mFragments.add(fragment);
        }

        mDetailBottomAdapter = new DetailBottomAdapter(activity.getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mDetailBottomAdapter);
        mViewPager.setCurrentItem(0);
        // A limit equal to the page count keeps every page attached, so reset can reach pages that
        // are off screen.
        mViewPager.setOffscreenPageLimit(size);

        mTabLayout.setViewPager(mViewPager, Arrays.asList(titles));
        mTabLayout.notifyDataSetChanged();
        // Tab selection is set directly instead of relying on a page-change callback from
        // setCurrentItem(0).
        mTabLayout.updateTabSelection(0);

        return true;
    }

    /**
     * 内容详情埋点
     */
    private void contentDetailOperateBuriedPoint(String operateContent) {
        // Reports only when the context is a BookDetailsActivity; any other context drops the
        // event.
        if (mContext instanceof BookDetailsActivity) {
            BookDetailsActivity detailsActivity = (BookDetailsActivity) mContext;
            detailsActivity.contentDetailOperateBuriedPoint(operateContent);
        }
    }

    /**
     * Implemented by the host to open or toggle the sheet on handle, anchor or tab-container taps.
     */
    public interface OnPerformBottomSheetListener {
        void statusListener();
    }

    /**
     * Called on every tab select and every reselect.
     */
    public interface OnShowBehaviorListener {
        void showBehaviorListener();
    }
}
