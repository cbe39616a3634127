/*
 * Draws a picker wheel by hand. Adapter item views are cached by index, laid out at the wheel's
 * width and drawn one per slot around the centre, shifted by scrollingOffset; they are never added
 * as children, and itemsParent is only the parent handed to the adapter. Drags reach doScroll
 * directly, while flings go through the Scroller and computeScroll; doScroll moves currentItem
 * whenever the offset passes a whole item and keeps the remainder. When a drag or fling ends,
 * justify runs a short scroll to the nearest item and then ends the turn. Data changes clear the
 * cache and remeasure.
 */
package com.evdetix.lib_common.view.wheel;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.evdetix.lib_common.view.wheel.adapters.WheelViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical picker wheel: shows visibleItems adapter items with the current one in the middle
 * (between two lines). Dragging and flinging turn it, it settles on a whole item, and a cyclic
 * wheel wraps from the last item to the first. Changing listeners hear every change of the
 * current item, scrolling listeners the start and end of a turn, clicking listeners taps on items.
 */
public class WheelView extends View {
    /**
     * Length in milliseconds of the settling scroll started by justify.
     */
    private static final int JUSTIFY_DURATION = 200;

    private WheelViewAdapter viewAdapter;
    private int currentItem;
    private int visibleItems = 5;
    private boolean isCyclic;
    /**
     * Height of the tallest item, set in onMeasure and 0 before that or after a data change;
     * scrolling, tapping and drawing do nothing while it is 0.
     */
    private int itemHeight;
    /**
     * In pixels; doScroll keeps it within one item, and justify brings it back to 0.
     */
    private float scrollingOffset;   // > 0: the items have moved down from their rest place
    /**
     * True from the first drag or fling of a turn until justify ends it, so each turn reports one
     * start and one finish.
     */
    private boolean isScrolling;
    /**
     * Last Scroller Y passed on to doScroll; reset to 0 before each fling or settle scroll, since
     * both start at 0.
     */
    private int lastScrollY;

    /**
     * Item views by adapter index, built once each and kept until invalidateWheel clears them.
     */
    private final SparseArray<View> itemViews = new SparseArray<>();
    private final FrameLayout itemsParent;
    private final Paint linePaint = new Paint();
    private final Scroller scroller;
    private final GestureDetector gestureDetector;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    /**
     * Any data change rebuilds the cache and remeasures.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            invalidateWheel();
        }

        @Override
        public void onInvalidated() {
            invalidateWheel();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        itemsParent = new FrameLayout(context);
        scroller = new Scroller(context);
        linePaint.setColor(0xFFDDDDDD);
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops a running fling or settle scroll, so the finger takes over
                // from the current position.
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                startScrolling();
                // distanceY is the previous Y minus the current one, so its negation is the
                // finger's downward move; moving down raises the offset and brings earlier items
                // to the middle.
                doScroll(-distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                startScrolling();
                lastScrollY = 0;
                // The fling starts at 0 with no real bounds; doScroll keeps the ends of a
                // non-cyclic wheel.
                scroller.fling(0, 0, 0, (int) velocityY, 0, 0, -0x7FFFFFFF, 0x7FFFFFFF);
                // Schedules the next frame, whose computeScroll feeds the fling into doScroll.
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (itemHeight > 0 && !isScrolling) {
                    // Counts slots from the centre: with height 200, itemHeight 40 and offset 0, a
                    // tap at y 185 gives round(85 / 40) = 2, the item two below the current one.
                    // Taps during a turn are ignored.
                    int index = indexAt(currentItem + Math.round((e.getY() - getHeight() / 2f - scrollingOffset) / itemHeight));
                    if (index >= 0) {
                        for (OnWheelClickedListener listener : clickingListeners) listener.onItemClicked(WheelView.this, index);
                    }
                }
                return true;
            }
        });
    }

    public void setViewAdapter(WheelViewAdapter viewAdapter) {
        // Unregistering the old adapter keeps its changes from reaching this wheel.
        if (this.viewAdapter != null) this.viewAdapter.unregisterDataSetObserver(dataObserver);
        this.viewAdapter = viewAdapter;
        if (viewAdapter != null) viewAdapter.registerDataSetObserver(dataObserver);
        invalidateWheel();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Moves to the item at once; an index outside the items wraps on a cyclic wheel and is ignored otherwise. */
    public void setCurrentItem(int index) {
        int count = itemsCount();
        if (count == 0) return;
        // With 5 items, -1 wraps to 4 and 7 to 2; on a non-cyclic wheel such indexes leave the
        // wheel as it is, and an empty wheel ignores every call.
        if (index < 0 || index >= count) {
            if (!isCyclic) return;
            index = ((index % count) + count) % count;
        }
        // Stops any fling and drops the offset so the new item sits exactly in the middle;
        // listeners hear of it only if the item changed.
        scroller.forceFinished(true);
        scrollingOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    public int getVisibleItems() {
        return visibleItems;
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        // Only the measured height depends on this count, hence a new layout pass.
        requestLayout();
    }

    public boolean isCyclic() {
        return isCyclic;
    }

    public void setCyclic(boolean isCyclic) {
        this.isCyclic = isCyclic;
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private void invalidateWheel() {
        // Clearing the cache makes the adapter build every view again; currentItem is clamped to
        // the new last index (0 when empty) without telling changing listeners.
        itemViews.clear();
        itemHeight = 0;
        int count = itemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    private void changeCurrentItem(int index) {
        int old = currentItem;
        if (old == index) return;
        currentItem = index;
        // Iterates over a copy, so a listener may add or remove listeners during the call.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) listener.onChanged(this, old, index);
    }

    // The adapter index shown at a position counted from item 0, or -1 when there is none.
    private int indexAt(int position) {
        int count = itemsCount();
        if (count == 0) return -1;
        // Cyclic positions wrap both ways, e.g. -1 with 5 items is 4; on a non-cyclic wheel,
        // positions outside the items give -1 and leave a blank slot.
        if (isCyclic) return ((position % count) + count) % count;
        return position >= 0 && position < count ? position : -1;
    }

    private View itemView(int index, int width) {
        View view = itemViews.get(index);
        if (view == null) {
            // No view is passed back for reuse, so each index gets its own view, kept in
            // itemViews.
            view = viewAdapter.getItem(index, null, itemsParent);
            if (view == null) return null;
            itemViews.put(index, view);
        }
        // Measures and lays out at the given width only when that width changed or the view asked
        // for layout; width 0, as passed from onMeasure, skips this.
        if (width > 0 && (view.getMeasuredWidth() != width || view.isLayoutRequested())) {
            view.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, width, view.getMeasuredHeight());
        }
        return view;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        itemHeight = 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < itemsCount(); i++) {
            View view = itemView(i, 0);
            if (view == null) continue;
            // Each item is measured unconstrained; the widest sets the wanted width and the
            // tallest sets itemHeight.
            view.measure(unspecified, unspecified);
            maxWidth = Math.max(maxWidth, view.getMeasuredWidth());
            itemHeight = Math.max(itemHeight, view.getMeasuredHeight());
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Asks for room for visibleItems of the tallest item: 5 items of 40 px with no padding
        // want 200 px, which resolveSize fits to the parent's limits.
        int height = resolveSize(itemHeight * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (itemsCount() == 0 || itemHeight == 0) return;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float center = getHeight() / 2f;
        // One extra slot on each side keeps partly shown items drawn while turning: 5 visible
        // items draw k from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = indexAt(currentItem + k);
            if (index < 0) continue;
            View view = itemView(index, width);
            if (view == null) continue;
            // Centres each item on its slot; slot k lies k item heights from the middle, plus the
            // scroll offset.
            float top = center + k * itemHeight + scrollingOffset - view.getMeasuredHeight() / 2f;
            canvas.save();
            canvas.translate(getPaddingLeft(), top);
            view.draw(canvas);
            canvas.restore();
        }
        // The two lines frame the middle slot, one item height tall.
        canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, linePaint);
        canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes touches while disabled or empty, so they do nothing here.
        if (!isEnabled() || itemsCount() == 0) return true;
        if (event.getAction() == MotionEvent.ACTION_MOVE && getParent() != null) {
            // Keeps scrolling parents from taking over a drag on the wheel.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        // Settles when the finger lifts with no fling running; after a fling, computeScroll
        // settles once the fling ends.
        if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && scroller.isFinished()) {
            justify();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // Only the change since the last frame goes to doScroll.
            doScroll(y - lastScrollY);
            lastScrollY = y;
            // The end of a fling calls justify, which may start a settle scroll whose own end
            // calls justify again and finishes the turn.
            if (scroller.isFinished()) justify();
            else postInvalidateOnAnimation();
        }
    }

    private void startScrolling() {
        if (!isScrolling) {
            isScrolling = true;
            for (OnWheelScrollListener listener : scrollingListeners) listener.onScrollingStarted(this);
        }
    }

    // Settles on the nearest whole item, then reports the end of the turn.
    private void justify() {
        // Offsets of at most 1 px snap straight to 0.
        int offset = Math.round(scrollingOffset);
        if (Math.abs(offset) > 1 && itemHeight > 0) {
            lastScrollY = 0;
            // Past half an item the wheel moves on to the neighbour, otherwise back: with
            // itemHeight 40, offset 25 scrolls 15 more so doScroll moves one item and leaves 0,
            // offset 10 scrolls -10, and offset -25 scrolls -15.
            scroller.startScroll(0, 0, 0, Math.abs(scrollingOffset) > itemHeight / 2f ? (offset > 0 ? itemHeight - offset : -itemHeight - offset) : -offset, JUSTIFY_DURATION);
            postInvalidateOnAnimation();
            return;
        }
        scrollingOffset = 0;
        invalidate();
        // The finished event goes out only once per turn, after the offset reaches 0.
        if (isScrolling) {
            isScrolling = false;
            for (OnWheelScrollListener listener : scrollingListeners) listener.onScrollingFinished(this);
        }
    }

    private void doScroll(float delta) {
        int count = itemsCount();
        if (count == 0 || itemHeight == 0) return;
        scrollingOffset += delta;
        // Whole items passed, truncated toward zero: itemHeight 40 and offset 95 give 2 steps,
        // leaving 15.
        int steps = (int) (scrollingOffset / itemHeight);
        int pos = currentItem - steps;
        if (isCyclic) {
            pos = ((pos % count) + count) % count;
            scrollingOffset -= steps * itemHeight;
        } else {
            // A non-cyclic wheel stops at the first or last item and keeps the offset the clamp
            // could not use: current item 1 with offset 95 clamps to 0 and leaves 95 - 40 = 55.
            int clamped = Math.max(0, Math.min(count - 1, pos));
            scrollingOffset -= (currentItem - clamped) * itemHeight;
            // At either end the wheel turns at most half an item further.
            if ((clamped == 0 && scrollingOffset > 0) || (clamped == count - 1 && scrollingOffset < 0)) {
                // 55 is then cut to 20, half of 40, and justify later scrolls it back to 0.
                scrollingOffset = Math.max(-itemHeight / 2f, Math.min(itemHeight / 2f, scrollingOffset));
            }
            pos = clamped;
        }
        // Changing listeners hear each change of the middle item as it happens during the turn,
        // not only the final one.
        changeCurrentItem(pos);
        invalidate();
    }
}
