/*
 * Shows an image inside a rounded, stroked border and lets the user drag it around the screen.
 * Touches go to a GestureDetector unless dragging is banned. Once movement passes the touch slop,
 * the first drag zeroes the ConstraintLayout margins, and each scroll event then repositions the
 * view through layout(), clamped to the screen width and to the band between mTopHeight and the
 * screen height. The last dragged position is kept so reserveLocation can lay the view out there
 * again after the parent has laid it out afresh.
 */
package com.evdetix.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.evdetix.app.R;
import com.evdetix.lib_common.utils.ScreenUtils;

public class LivePendantView extends AppCompatImageView {

    private GestureDetector mGestureDetector;
    private boolean mBanDrag = false;
    private int mWidth;
    private int mHeight;
    private int mScreenWidth, mScreenHeight;
    private Paint mBorderPaint;
    private int borderWidth;
    private int borderColor;
    private int radius;
    private int mLastX, mLastY, mScaledTouchSlop, mTopHeight;
    private boolean isDrag = false;

    public LivePendantView(Context context) {
        super(context);
        init(context);
    }

    public LivePendantView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LivePendantView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mGestureDetector = new GestureDetector(context, listener);
        mScreenWidth = ScreenUtils.getScreenWidth(context);
        mScreenHeight = ScreenUtils.getScreenHeight(context);
        // Upper limit for dragging: the screen width divided by 1.78 plus 50dp, so a 1080px-wide
        // screen gives 606 plus the pixel value of 50dp.
        mTopHeight = (int) (mScreenWidth / 1.78)+ScreenUtils.dp2px(context,50);
        mScaledTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        radius= ScreenUtils.dp2px(context,4);
        borderWidth= ScreenUtils.dp2px(context,2);
        borderColor=context.getResources().getColor(R.color.public_color_0xff121212);
        mBorderPaint = new Paint();
        mBorderPaint.setStrokeWidth(borderWidth);
        mBorderPaint.setColor(borderColor);
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // These cached sizes feed onDraw, the clamping in moveView and reserveLocation, so all
        // three work with zero until the first measure pass.
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke width because a stroke straddles its path; with a 6px border
        // the rect starts at 3, so the outer edge lands exactly on the view bounds.
        RectF rectF = new RectF(borderWidth / 2, borderWidth / 2, mWidth - borderWidth / 2, mHeight - borderWidth / 2);
        // 画圆角边框
        canvas.drawRoundRect(rectF, radius, radius, mBorderPaint);
    }

    public void setBanDrag(boolean banDrag) {
        this.mBanDrag = banDrag;
    }

    public void setPendantViewParams(int rightMargin, int bottomMargin) {
        // The cast requires the parent to be a ConstraintLayout; params from any other parent
        // throw ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) getLayoutParams();
        layoutParams.rightMargin = rightMargin;
        layoutParams.bottomMargin = bottomMargin;
        setLayoutParams(layoutParams);
    }

    /**
     * Position from the last drag or fling; it is zero until one happens, which reserveLocation
     * treats as nothing saved.
     */
    public int getLastX() {
        return mLastX;
    }
    public int getLastY() {
        return mLastY;
    }

    private GestureDetector.OnGestureListener listener = new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true claims the gesture, and the detector's result is what onTouchEvent
            // returns, so false here would stop the view from receiving the rest of the touch
            // stream.
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Drag mode skips super.onTouchEvent, so click listeners fire only through this call.
            performClick();
            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onScroll(MotionEvent from, MotionEvent to, float distanceX, float distanceY) {
            // Both points are relative to the view, so once the view has followed the finger the
            // difference falls back toward zero: grab at x=20 and move 30px right, to.getX() is 50
            // and the view shifts 30, after which a still finger yields 0.
            int mTranslationX = (int) (to.getX() - from.getX());
            int mTranslationY = (int) (to.getY() - from.getY());
            // Only offsets beyond the touch slop on either axis move the view, so small jitter
            // between steps is ignored.
            if (mScaledTouchSlop < Math.abs(mTranslationX) || mScaledTouchSlop < Math.abs(mTranslationY)) {
                if (!isDrag) {
                    isDrag = true;
                    // The first real drag clears the margins once; isDrag stays true afterwards,
                    // so later drags leave them at zero.
                    setPendantViewParams(0, 0);
                }
                moveView(mTranslationX, mTranslationY);
                mLastX = (int) getX();
                mLastY = (int) getY();
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {

        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            // 记录最后的坐标
            mLastX = (int) getX();
            mLastY = (int) getY();
            return false;
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When dragging is banned, the standard ImageView handling runs and the detector sees no
        // events.
        if(mBanDrag){
            return super.onTouchEvent(event);
        }else{
            return mGestureDetector.onTouchEvent(event);
        }
    }

    private void moveView(int x, int y) {
        // 移动后控件新的坐标
        int newLeft = getLeft() + x;
        int newTop = getTop() + y;
        int newRight = newLeft + mWidth;
        int newBottom = newTop + mHeight;
        // 限制在屏幕左右范围内
        if (newLeft < 0) {
            newLeft = 0;
            newRight = mWidth;
        } else if (newRight > mScreenWidth) {
            // Example: a 200px-wide view on a 1080px screen with newLeft 950 gives newRight 1150,
            // so left is pinned at 880.
            newLeft = mScreenWidth - mWidth;
            newRight = mScreenWidth;
        }
        // 控件不能移动到顶部区域
        if (newTop < mTopHeight) {
            // If the view is taller than the span from mTopHeight to the screen height, this top
            // check wins.
            newTop = mTopHeight;
            newBottom = mTopHeight + mHeight;
        } else if (newBottom > mScreenHeight) {
            newTop = mScreenHeight - mHeight;
            newBottom = mScreenHeight;
        }
        // Bounds are set directly rather than through layout params, so a later parent layout pass
        // can move the view back; reserveLocation restores it.
        layout(newLeft, newTop, newRight, newBottom);
    }
    /**
     * 恢复直播控件位置
     */
    public void reserveLocation() {
        // Posted so it runs after pending layout work that would otherwise overwrite the restored
        // bounds.
        post(() -> {
            // (0,0) means no saved position; a drag cannot produce it because the vertical clamp
            // keeps y at or above mTopHeight.
            if (mLastX == 0 && mLastY == 0) {
                return;
            }
            layout(mLastX, mLastY, mLastX + mWidth, mLastY + mHeight);
        });
    }

    /**
     * 恢复直播控件位置
     */
    public void reserveLocation(int lastX, int lastY) {
        // Overwrites the saved position, so passing 0,0 makes the restore do nothing.
        mLastX = lastX;
        mLastY = lastY;
        reserveLocation();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        mBorderPaint.setColor(borderColor);
        // A zero-width border still draws a hairline, so the redraw is always requested.
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        // The width also changes the inset of the border rect in onDraw.
        mBorderPaint.setStrokeWidth(borderWidth);
        invalidate();
    }

    public void setRadius(int radius) {
        // The radius is read only when drawing, so the paint needs no update.
        this.radius = radius;
        invalidate();
    }

    public boolean hasDragged(){
        return isDrag;
    }


}
