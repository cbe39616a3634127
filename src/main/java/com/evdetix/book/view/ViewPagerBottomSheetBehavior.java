/*
 * Lets code outside the layout pass force a new layout of the bottom sheet: onLayoutChild
 * remembers the sheet weakly, and invalidateScrollingChild asks that view to lay out again.
 * setBottomSheetCallback adapts this class's own callback type to the superclass's, and from finds
 * the behaviour attached to a view.
 */
package com.evdetix.book.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;

/**
 * Bottom sheet behaviour for sheets holding a ViewPager: after a page change the sheet is laid out
 * again, so the behaviour looks up the scrolling child anew.
 */
public class ViewPagerBottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Weak so the behaviour does not keep a detached sheet alive; null until the first layout.
     */
    private WeakReference<V> sheetRef;

    public ViewPagerBottomSheetBehavior() {
        super();
    }

    public ViewPagerBottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        // Refreshed on each layout, so it tracks whichever view the behaviour last laid out.
        sheetRef = new WeakReference<>(child);
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    public void invalidateScrollingChild() {
        // Before the first layout, or after the view has been collected, this does nothing.
        V sheet = sheetRef == null ? null : sheetRef.get();
        if (sheet != null) {
            sheet.requestLayout();
        }
    }

    /**
     * Overloads rather than overrides the superclass method, since this BottomSheetCallback is a
     * different type; null clears the callback, and anything else is wrapped in an adapter that
     * forwards both events.
     */
    public void setBottomSheetCallback(final BottomSheetCallback callback) {
        super.setBottomSheetCallback(callback == null ? null : new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                callback.onStateChanged(bottomSheet, newState);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                callback.onSlide(bottomSheet, slideOffset);
            }
        });
    }

    /** Gets told when the sheet settles in a state or moves. */
    public abstract static class BottomSheetCallback {
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> ViewPagerBottomSheetBehavior<V> from(V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPagerBottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPagerBottomSheetBehavior");
        }
        // Unchecked because V is erased; the instanceof check above only proves the raw type.
        return (ViewPagerBottomSheetBehavior<V>) behavior;
    }
}
