/*
 * Lays one content view out at its full padded size, with a header container placed just above it
 * and a footer container just below, so both start outside the visible area. Touches go to the
 * content until a drag passes the touch slop at an edge the content can no longer scroll past.
 * From then on this layout takes the gesture, and applyOffset moves the views by half the finger's
 * travel. The touch methods and the public setters share mOffset, mMode, mRefreshing and
 * mLoadMore, and no new drag starts while either flag is set.
 */
package com.evdetix.app.uiview.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Pull down to refresh and push up to load more around one content view. The header sits above the
 * content and the footer below it; a drag past their height and a release starts onRefresh() or
 * onLoadMore(), and the views stay out until setRefreshing(false) / setLoadMore(false).
 */
public class SuperSwipeRefreshLayout extends ViewGroup {

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullDistance(int distance);

        void onPullEnable(boolean enable);
    }

    public interface OnPushLoadMoreListener {
        void onLoadMore();

        void onPushDistance(int distance);

        void onPushEnable(boolean enable);
    }

    /**
     * Fraction of finger travel that becomes offset: a 200 px drag moves the views 100 px.
     */
    private static final float DRAG_RATE = 0.5f;

    private final FrameLayout mHeadViewContainer;
    private final FrameLayout mFooterViewContainer;
    private View mTarget;
    private OnPullRefreshListener mPullListener;
    private OnPushLoadMoreListener mPushListener;
    /**
     * When false, only the header or footer moves and the content stays in place.
     */
    private boolean targetScrollWithLayout = true;
    private boolean mRefreshing;
    private boolean mLoadMore;
    private final int mTouchSlop;
    /**
     * Y of the last ACTION_DOWN. Drag distances are measured from here, so they include the slop
     * already travelled.
     */
    private float mDownY;
    private int mMode; // 0 none, 1 pulling, -1 pushing
    /**
     * Last value passed to applyOffset. It is read on release to decide whether the drag went far
     * enough.
     */
    private int mOffset;

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mHeadViewContainer = new FrameLayout(context);
        mFooterViewContainer = new FrameLayout(context);
        addView(mHeadViewContainer);
        addView(mFooterViewContainer);
    }

    public void setHeaderView(View child) {
        mHeadViewContainer.removeAllViews();
        if (child != null) {
            mHeadViewContainer.addView(child, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setFooterView(View child) {
        // If the footer container has no child, canPush returns false, so load more needs a footer
        // view.
        mFooterViewContainer.removeAllViews();
        if (child != null) {
            mFooterViewContainer.addView(child, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setHeaderViewBackgroundColor(int color) {
        mHeadViewContainer.setBackgroundColor(color);
    }

    public void setTargetScrollWithLayout(boolean targetScrollWithLayout) {
        this.targetScrollWithLayout = targetScrollWithLayout;
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        mPullListener = listener;
    }

    public void setOnPushLoadMoreListener(OnPushLoadMoreListener listener) {
        mPushListener = listener;
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void setRefreshing(boolean refreshing) {
        mRefreshing = refreshing;
        // Uses the header's last measured height, which is 0 before the first measure pass.
        applyOffset(refreshing ? mHeadViewContainer.getMeasuredHeight() : 0);
    }

    public void setLoadMore(boolean loadMore) {
        mLoadMore = loadMore;
        applyOffset(loadMore ? -mFooterViewContainer.getMeasuredHeight() : 0);
    }

    private View target() {
        // Found once and then cached: the first child that is neither container, normally the
        // single content view.
        if (mTarget == null) {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != mHeadViewContainer && child != mFooterViewContainer) {
                    mTarget = child;
                    break;
                }
            }
        }
        return mTarget;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View target = target();
        if (target != null) {
            target.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        // An unspecified height lets the header and footer take their natural height, which later
        // serves as the pull and push threshold.
        int wrap = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeadViewContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), wrap);
        mFooterViewContainer.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), wrap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        View target = target();
        if (target != null) {
            target.layout(left, top, left + width, top + height);
        }
        int headHeight = mHeadViewContainer.getMeasuredHeight();
        // The header ends where the content starts and the footer starts where it ends, so both
        // stay hidden until translated.
        mHeadViewContainer.layout(left, top - headHeight, left + width, top);
        int footHeight = mFooterViewContainer.getMeasuredHeight();
        mFooterViewContainer.layout(left, top + height, left + width, top + height + footHeight);
    }

    private boolean canPull() {
        View target = target();
        // A pull can start only at the top: canScrollVertically(-1) returning false means the
        // content can't scroll up any further.
        return mPullListener != null && !mRefreshing && !mLoadMore && target != null && !target.canScrollVertically(-1);
    }

    private boolean canPush() {
        View target = target();
        return mPushListener != null && mFooterViewContainer.getChildCount() > 0 && !mRefreshing && !mLoadMore
                && target != null && !target.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mMode = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                // Once this method returns true, the framework sends the rest of the gesture to
                // onTouchEvent, so the mode picked here holds until release. Example: with a 16 px
                // slop, a move 20 px below the down point at the top of the list starts pulling.
                if (dy > mTouchSlop && canPull()) {
                    mMode = 1;
                } else if (dy < -mTouchSlop && canPush()) {
                    mMode = -1;
                }
                break;
            default:
                break;
        }
        // Returning true also sends the content a cancel for its own touch handling.
        return mMode != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mMode == 0) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE: {
                // Example: a finger 200 px below the down point gives a distance of 100; with an
                // 80 px header, onPullEnable(true) is reported.
                int distance = (int) ((ev.getY() - mDownY) * DRAG_RATE);
                if (mMode == 1) {
                    // Clamped to 0 so that dragging back past the start point in pull mode doesn't
                    // reveal the footer.
                    distance = Math.max(0, distance);
                    applyOffset(distance);
                    mPullListener.onPullDistance(distance);
                    mPullListener.onPullEnable(distance >= mHeadViewContainer.getMeasuredHeight());
                } else {
                    // The push distance is made positive for the listener, while the applied
                    // offset stays negative.
                    distance = Math.max(0, -distance);
                    applyOffset(-distance);
                    mPushListener.onPushDistance(distance);
                    mPushListener.onPushEnable(distance >= mFooterViewContainer.getMeasuredHeight());
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                // The threshold is checked against the applied offset, not the raw finger travel.
                int distance = Math.abs(mOffset);
                // Only an ACTION_UP past the threshold triggers; a cancel or a short release falls
                // through to applyOffset(0).
                if (mMode == 1 && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && distance >= mHeadViewContainer.getMeasuredHeight()) {
                    // Setting the flag first keeps the header out and blocks new drags while the
                    // listener loads.
                    setRefreshing(true);
                    mPullListener.onRefresh();
                } else if (mMode == -1 && ev.getActionMasked() == MotionEvent.ACTION_UP
                        && distance >= mFooterViewContainer.getMeasuredHeight()) {
                    setLoadMore(true);
                    mPushListener.onLoadMore();
                } else {
                    applyOffset(0);
                }
                mMode = 0;
                return true;
            }
            default:
                return true;
        }
    }

    /** Positive offsets move the header in, negative ones the footer. */
    private void applyOffset(int offset) {
        mOffset = offset;
        // Offset 60 moves the header down 60 px and leaves the footer at 0; offset -40 moves only
        // the footer up.
        mHeadViewContainer.setTranslationY(Math.max(offset, 0));
        mFooterViewContainer.setTranslationY(Math.min(offset, 0));
        View target = target();
        if (target != null && targetScrollWithLayout) {
            target.setTranslationY(offset);
        }
    }
}
