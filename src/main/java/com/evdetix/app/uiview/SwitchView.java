/*
 * Draws a pill-shaped on/off switch with a round knob and animates the knob between its two ends.
 * A click does not toggle the switch itself. It reports onStartMove with the current state, and
 * the listener must call startMove to begin the motion. ChangeSwitchStatus then reposts itself on
 * a Handler, moving circleCenter one step per pass and invalidating. When the knob reaches the far
 * end, it flips isCheck and reports onSwitchClick with the new state. onDraw rebuilds the outline
 * and inner paths from the canvas size on every frame and picks colours from isCheck.
 */
package com.evdetix.app.uiview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.View;

import com.evdetix.app.R;

public class SwitchView extends View {

    private static final String TAG = "SwitchView";

    //是否改变状态
    private boolean isCheck;

    //width,height
    private int width, height;

    //有效区域的path
    private Path outPath = new Path();
    private Paint outPaint = new Paint();

    //无效区域的path
    private Path inPath = new Path();
    private Paint inPaint = new Paint();

    //中间的圆点
    private Paint circlePaint = new Paint();

    private SwitchOnClickListener switchOnClickListener;

    /**
     * Zero means the knob has not been placed yet, and onDraw then puts it at the end that matches
     * isCheck. After that, only the animation moves it.
     */
    private int circleCenter = 0;//中间圆点的圆心横坐标

    /**
     * Created as a field initializer, so its Handler is bound to the thread that constructs the
     * view.
     */
    private ChangeSwitchStatus changeSwitchStatus = new ChangeSwitchStatus();

    private int checkColorDefault = 0xFFFFFFFF;//默认开时的颜色,白色

    private int checkColor;//开时的颜色

    private int circleColorDefault = 0xFFFFFFFF;//默认开时圆点的颜色,白色

    private int circleColor;//开时圆点的颜色;

    private int circleColorFalseDefault = 0xFFFFFFFF;

    private int circleColorFalse;

    private int noCheckColorDefault = 0xFFFFFFFF;//默认关时的颜色,白色

    private int noCheckColor;//关时的颜色

    private float outLineWidthDefault = 2f;//默认外边框的宽度

    private float outLineWidth;//外边框的宽度

    private int outLineColorDefault = 0xFFFFFFFF;//默认外边框的颜色,白色

    private int outLineColor;//外边框的颜色

    private boolean isCheckDefault = false;//默认初始状态是关闭的

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public SwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SwitchView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SwitchView);
        //选中时的颜色
        checkColor = typedArray.getColor(1, checkColorDefault);
        //初始为on还是off
        isCheck = typedArray.getBoolean(0, isCheckDefault);
        //未选中时的颜色
        noCheckColor = typedArray.getColor(2, noCheckColorDefault);
        //选中时圆点的颜色
        circleColor = typedArray.getColor(3, circleColorDefault);
        //外边框的宽度
        outLineWidth = typedArray.getDimension(4, outLineWidthDefault);
        //外边框的颜色
        outLineColor = typedArray.getColor(5, outLineColorDefault);
        //关闭时圆点的颜色
        circleColorFalse = typedArray.getColor(6, circleColorFalseDefault);

        //中间圆点的画笔属性
        circlePaint.setAntiAlias(true);
        circlePaint.setStyle(Paint.Style.FILL);
        circlePaint.setColor(circleColor);

        //无效区域画笔的属性
        inPaint.setAntiAlias(true);
        inPaint.setStyle(Paint.Style.FILL);

        //有效区域画笔的属性
        outPaint.setAntiAlias(true);
        outPaint.setStyle(Paint.Style.FILL);
        outPaint.setStrokeWidth(outLineWidth);

        typedArray.recycle();

        // A click only notifies the listener with the current state; nothing moves unless that
        // listener calls startMove.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (switchOnClickListener != null) {
                    switchOnClickListener.onStartMove(SwitchView.this, isCheck);
                }
            }
        });
    }

    /**
     * Does nothing while an animation is running; isRun is cleared again in stop.
     */
    public void startMove() {
        if (!changeSwitchStatus.isRun) {
            changeSwitchStatus.start();
        }
    }

    @Override
    @SuppressLint("NewApi")
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Sizes come from the canvas on each draw, and start reads them to size the step.
        width = canvas.getWidth();
        height = canvas.getHeight();
        inPath.reset();
        outPath.reset();
        // On API 19 and below the paths stay empty, so only the knob is drawn.
        if (Build.VERSION.SDK_INT > 19) {
            // inPath is the same stadium shape inset by outLineWidth on every side, so outPath
            // shows as a border of that width. For example, height 40 with outline 2 gives inner
            // end circles 36 across.
            inPath.addArc(outLineWidth, outLineWidth, height - outLineWidth, height - outLineWidth, 0, 360);
            inPath.addArc(width - height + outLineWidth, outLineWidth, width - outLineWidth, height - outLineWidth, 0, 360);
            inPath.addRect(height / 2 + outLineWidth, outLineWidth, width - height / 2 - outLineWidth, height - outLineWidth, Path.Direction.CW);

            outPath.addArc(0, 0, height, height, 90, 270);
            outPath.addArc(width - height, 0, width, height, 180, 360);
            outPath.addRect(height / 2, 0, width - height / 2, height, Path.Direction.CW);
        }
        if (isCheck) {
            inPaint.setColor(checkColor);
            circlePaint.setColor(circleColor);
            if (circleCenter == 0) {
                inPath.addArc(outLineWidth, outLineWidth, height - outLineWidth, height - outLineWidth, 0, 360);
                inPath.addArc(width - height + outLineWidth, outLineWidth, width - outLineWidth, height - outLineWidth, 0, 360);
                inPath.addRect(height / 2 + outLineWidth, outLineWidth, width - height / 2 - outLineWidth, height - outLineWidth, Path.Direction.CW);

                outPath.addArc(0, 0, height, height, 90, 270);
                outPath.addArc(width - height, 0, width, height, 180, 360);
                outPath.addRect(height / 2, 0, width - height / 2, height, Path.Direction.CW);

                // Knob center at the right end: width 100, height 40 and outline 2 give 100 - 2 -
                // 20 = 78, since height / 2 is integer division.
                circleCenter = (int) (width - outLineWidth - height / 2);
            }
        } else {
            circlePaint.setColor(circleColorFalse);
            inPaint.setColor(noCheckColor);
            if (circleCenter == 0) {
                // Knob center at the left end: the same sizes give 2 + 20 = 22.
                circleCenter = (int) (outLineWidth + height / 2);
            }
        }
        // Outline first, inner fill over it, then the knob on top, with a radius of half the
        // height.
        outPaint.setColor(outLineColor);
        canvas.drawPath(outPath, outPaint);
        canvas.drawPath(inPath, inPaint);
        //绘制中间的圆点
        canvas.drawCircle(circleCenter, height / 2, height / 2, circlePaint);
    }

    /**
     * Moves the knob a fixed step on each Handler pass; isRun records whether a pass is pending.
     */
    class ChangeSwitchStatus extends BaseTimer {

        private boolean isRun = false;
        private int oneMove;

        ChangeSwitchStatus() {
        }

        /**
         * The step is one thirtieth of the distance between the two knob centers, at least 1 so
         * the motion always ends. Width 200, height 40 and outline 2 give (178 - 22) / 30 = 5
         * pixels.
         */
        @Override
        public void start() {
            // 每帧至少移动1像素,否则动画无法结束
            oneMove = Math.max(1, ((int) (width - outLineWidth - height / 2) - (int) (outLineWidth + height / 2)) / 30);
            handler.post(this);
            isRun = true;
        }

        /**
         * Removes the pending pass, then reports the final state. run has already flipped isCheck,
         * so the listener sees the new value.
         */
        @Override
        public void stop() {
            handler.removeCallbacks(this);
            if (switchOnClickListener != null) {
                switchOnClickListener.onSwitchClick(SwitchView.this, isCheck);
            }
            isRun = false;
        }

        @Override
        public void destroy() {
            // Drops the handler, so this timer cannot be started again after destroy.
            handler.removeCallbacks(this);
            this.handler = null;
        }

        @Override
        public void run() {
            // Removing before posting keeps at most one pass pending. Posting first means the loop
            // continues until stop removes it.
            handler.removeCallbacks(this);
            handler.post(this);
            if (isCheck) {
                // When on, the knob moves left until it is at or past the left-end center; then
                // the state turns off and stop notifies the listener.
                if (circleCenter > (int) (outLineWidth + height / 2)) {
                    circleCenter -= oneMove;
                } else {
                    isCheck = false;
                    stop();
                }
            } else {
                // When off, the knob moves right by whole steps and may end up to one step past
                // the end. From 22 in steps of 5 toward 178, it stops at 182.
                if (circleCenter < (width - outLineWidth - height / 2)) {
                    circleCenter += oneMove;
                } else {
                    isCheck = true;
                    stop();
                }
            }
            invalidate();
        }

    }

    /**
     * Base for Handler-driven timers. The Handler binds to the Looper of the constructing thread,
     * so that thread must have one.
     */
    public abstract class BaseTimer implements Runnable {
        public Handler handler;

        public BaseTimer() {
            this.handler = new Handler();
        }

        public void run() {
        }

        public abstract void destroy();

        public abstract void start();

        public abstract void stop();
    }


    /**
     * onStartMove fires on a click with the state before any move; onSwitchClick fires when the
     * animation ends, with the new state.
     */
    public interface SwitchOnClickListener {

        void onStartMove(SwitchView v, boolean isCheck);

        void onSwitchClick(SwitchView v, boolean isCheck);
    }

    public SwitchOnClickListener getSwitchOnClickListener() {
        return switchOnClickListener;
    }

    public void setOnSwitchClickListener(SwitchOnClickListener swithOnClickListener) {
        this.switchOnClickListener = swithOnClickListener;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * Only the colours follow the new value. circleCenter stays as it is, so an already placed
     * knob does not jump to the other end.
     */
    public void setCheck(boolean check) {
        isCheck = check;
        postInvalidate();
    }

    public int getCheckColor() {
        return checkColor;
    }

    /**
     * Apart from setOutLineColor, these colour setters do not redraw; a new colour shows on the
     * next draw.
     */
    public void setCheckColor(int checkColor) {
        this.checkColor = checkColor;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    public int getCircleColorFalse() {
        return circleColorFalse;
    }

    public void setCircleColorFalse(int circleColorFalse) {
        this.circleColorFalse = circleColorFalse;
    }

    public int getNoCheckColor() {
        return noCheckColor;
    }

    public void setNoCheckColor(int noCheckColor) {
        this.noCheckColor = noCheckColor;
    }

    public int getOutLineColor() {
        return outLineColor;
    }

    public void setOutLineColor(int outLineColor) {
        this.outLineColor = outLineColor;
        postInvalidate();
    }

    public float getOutLineWidth() {
        return outLineWidth;
    }

    /**
     * The new width shapes the paths and knob limits from the next draw, and start reads it for
     * the step size.
     */
    public void setOutLineWidth(float outLineWidth) {
        this.outLineWidth = outLineWidth;
    }
}
