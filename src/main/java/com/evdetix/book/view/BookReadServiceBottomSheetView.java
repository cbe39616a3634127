/*
 * Displays a full-size overlay with a dimmed backdrop and a hideable bottom sheet that holds an
 * InformationServiceFragment for one book. init inflates the layout, sets the sheet to skip the
 * collapsed state and expands it right away through showBehavior. State callbacks switch the
 * backdrop and its clickability, report opening and closing to BookDetailsActivity and tell
 * OnCardStatusListener. notifyDataSetChanged must be called with an activity to put the fragment
 * into the sheet's container.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.blankj.utilcode.util.FragmentUtils;
import com.evdetix.book.R;
import com.evdetix.book.classify.InformationServiceFragment;
import com.evdetix.book.details.BookDetailsActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class BookReadServiceBottomSheetView extends CoordinatorLayout {
    private static final String TAG = "BottomSheetView";
    private Context mContext;
    private ViewPagerBottomSheetBehavior behavior;
    private FrameLayout bottomSheet;
    private String mBookId;
    private String mBookName;
    private String mSourcePage;
    private OnCardStatusListener mOnCardStatusListener;

    public void setOnCardStatusListener(OnCardStatusListener onCardStatusListener) {
        this.mOnCardStatusListener = onCardStatusListener;
    }

    public BookReadServiceBottomSheetView(Context context) {
        this(context, null);
    }

    public BookReadServiceBottomSheetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BookReadServiceBottomSheetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.bottom_book_sheet_frame, this, true);
        AppCompatImageView close = view.findViewById(R.id.close);
        bottomSheet = view.findViewById(R.id.bottom_sheet);
        setBackgroundColor(Color.parseColor("#99000000"));
        behavior = ViewPagerBottomSheetBehavior.from(bottomSheet);
        behavior.setHideable(true);
        // Skipping the collapsed state means hiding from expanded goes straight to hidden.
        behavior.setSkipCollapsed(true);


        behavior.setBottomSheetCallback(new ViewPagerBottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                Log.e(TAG, "onStateChanged: state: " + newState);
                // 5: 隐藏
                if (newState == 5) {
                    // Clearing the background and clickability lets touches reach the content
                    // below the hidden sheet.
                    setBackgroundColor(0);
                    setClickable(false);
                    contentDetailOperateBuriedPoint("收起卡片");
                    if (mOnCardStatusListener != null) {
                        mOnCardStatusListener.statusListener(false);
                    }
                // 3: 展开
                } else if (newState == 3) {
                    // Restores the dim backdrop and makes it clickable again, so a tap outside the
                    // sheet reaches the backdrop listener.
                    setBackgroundColor(Color.parseColor("#99000000"));
                    setClickable(true);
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

        close.setOnClickListener(v -> {
            performBottomSheet();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A backdrop tap hides the whole view at once instead of animating the sheet;
        // onVisibilityChanged then tells the listener.
        setOnClickListener(v -> {
            setVisibility(View.GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        showBehavior();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // visibility belongs to changedView, which may be an ancestor; the listener gets true only
        // for VISIBLE. The null check covers calls made during construction, before a listener is
        // set.
        if (mOnCardStatusListener != null) {
            mOnCardStatusListener.statusListener(visibility == View.VISIBLE);
        }
    }

    public void showBehavior() {
        setBackgroundColor(Color.parseColor("#99000000"));
        // 3: 展开
        if (behavior.getState() != 3) {
            behavior.setState(3);
        }
    }


    private void performBottomSheet() {
        // 3: 展开, 4: 折叠, 5: 隐藏
        if (behavior.getState() == 3 || behavior.getState() == 4) {
            behavior.setState(5);
        }
    }


    /**
     * 刷新数据
     *
     * @param activity
     * @param id       图书Id
     * @return
     */
    public boolean notifyDataSetChanged(AppCompatActivity activity, String id, String mBookName, String mSourcePage) {
        // Returns false and changes nothing when there is no usable activity. Each successful call
        // adds a new fragment instance to the container instead of replacing the previous one.
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        this.mBookId = id;
        this.mBookName = mBookName;
        this.mSourcePage = mSourcePage;
        InformationServiceFragment fragment = InformationServiceFragment.newInstance(id, mBookName, mSourcePage);
        FragmentUtils.add(activity.getSupportFragmentManager(), fragment, R.id.flReadServiceFragmentContainer);
        return true;
    }

    /**
     * 点击后view的埋点埋点
     *
     * @param operationType
     */
    private void contentDetailOperateBuriedPoint(String operationType) {
        // Open and close events are reported only when hosted by BookDetailsActivity.
        if (mContext instanceof BookDetailsActivity) {
            ((BookDetailsActivity) mContext).contentDetailOperateBuriedPoint(operationType);
        }
    }

    /**
     * Called with true when the card is expanded or the view becomes visible, and false when the
     * sheet hides or the view stops being visible.
     */
    public interface OnCardStatusListener {
        void statusListener(boolean isVisible);
    }

}
