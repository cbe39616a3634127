/*
 * Builds a GradientDrawable from the view's styled attributes, sets it as the text view's
 * background, and lets callers change fill, stroke and corners at run time. It also swaps the fill
 * colour while the view is pressed. The constructor creates the one drawable, and init then copies
 * the attributes into fields. drawBackground turns those fields into drawable settings and
 * installs the drawable. Setters and onTouchEvent later change that same drawable instance, so no
 * new background is built.
 */
package com.evdetix.app.uiview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.evdetix.app.R;

/**
 * 这是一个样式Textview
 */
public class ShapeTextView extends AppCompatTextView {
    private static final String TAG = ShapeTextView.class.getCanonicalName();
    private Context mContext;
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;
    /**
     * Fill used from ACTION_DOWN until release; set from the attributes or by setClickColor.
     */
    private int clickColor;
    /**
     * 角的半径 (四个角一样)
     */
    private float cornersRadius;

    /**
     * 虚线间隔 与dashwidth搭配使用
     */
    private float strokeDshGap;
    /**
     * 虚线宽度 0则表示实线 与dashgap搭配使用
     */
    private float strokeDashWidth;
    /**
     * 形状，默认为矩形
     */
    private int shapeType = GradientDrawable.RECTANGLE;

    private boolean useLevel;

    private float gradientRadius;

    private int centerX;

    private int centerY;

    private int angle;

    /**
     * Holds a GradientDrawable gradient type: a radial gradient also takes gradientRadius, and a
     * linear one takes its orientation from angle.
     */
    private int gradientType;

    private int startColor;

    private int centerColor;

    private int endColor;
    /**
     * The single background drawable that every setter and touch handler edits; it must exist
     * before init runs, which is why the constructor creates it first.
     */
    private GradientDrawable mGradientDrawable;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        mGradientDrawable = new GradientDrawable();
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Attributes are read by index within the ShapeTextView styleable; an absent attribute
        // falls back to the given default.
        TypedArray ta = mContext.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        solidColor = ta.getColor(2, 0x555555);
        strokeColor = ta.getColor(0, 0x000000);
        clickColor = ta.getColor(3, 0x000000);
        cornersRadius = ta.getDimension(4, 0);
        float bottomLeftRadius = ta.getDimension(5, 0);
        float bottomRightRadius = ta.getDimension(6, 0);
        float topRightRadius = ta.getDimension(8, 0);
        float topLeftRadius = ta.getDimension(7, 0);
        strokeWidth = (int) ta.getDimension(1, 0);
        strokeDshGap = ta.getDimension(9, 0);
        strokeDashWidth = ta.getDimension(10, 0);
        shapeType = ta.getInt(20, 0);
        useLevel = ta.getBoolean(11, false);
        gradientRadius = ta.getDimension(12, 0);
        centerX = (int) ta.getDimension(13, 0);
        centerY = (int) ta.getDimension(14, 0);
        angle = ta.getInt(18, 0);
        gradientType = ta.getInt(19, 0);
        startColor = ta.getColor(15, 0);
        centerColor = ta.getColor(16, 0);
        endColor = ta.getColor(17, 0);
        mGradientDrawable.setShape(shapeType);
        // Corners apply only to rectangles. A non-zero uniform radius wins; otherwise each
        // corner's radius is given as an x/y pair, in the order top-left, top-right, bottom-right,
        // bottom-left that setCornerRadii expects.
        if (shapeType == GradientDrawable.RECTANGLE) {
            if (cornersRadius != 0) {
                mGradientDrawable.setCornerRadius(cornersRadius);
            } else {
                mGradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius,
                        topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
            }
        } else if (shapeType == GradientDrawable.LINE) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        drawBackground();
        ta.recycle();
    }

    private void drawBackground() {
        // solid
        if (solidColor != 0) {
            mGradientDrawable.setColor(solidColor);
        } else {
            mGradientDrawable.setColor(Color.TRANSPARENT);
        }
        // A zero width clears any stroke; otherwise applyStroke chooses a dashed or a solid line.
        if (strokeWidth != 0) {
            applyStroke();
        } else {
            mGradientDrawable.setStroke(0, 0);
        }

        mGradientDrawable.setGradientType(gradientType);

        if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
            mGradientDrawable.setGradientRadius(gradientRadius);
        }
        if (gradientType == GradientDrawable.LINEAR_GRADIENT) {
            // The angle is reduced modulo 360 and stored back: 405 becomes 45 and maps to BL_TR.
            // Only multiples of 45 reach the switch, so 30 leaves the drawable's orientation as it
            // was.
            angle = angle % 360;
            if (angle % 45 == 0) {
                GradientDrawable.Orientation mOrientation = null;
                switch (angle) {
                    case 0:
                        mOrientation = GradientDrawable.Orientation.LEFT_RIGHT;
                        break;
                    case 45:
                        mOrientation = GradientDrawable.Orientation.BL_TR;
                        break;
                    case 90:
                        mOrientation = GradientDrawable.Orientation.BOTTOM_TOP;
                        break;
                    case 135:
                        mOrientation = GradientDrawable.Orientation.BR_TL;
                        break;
                    case 180:
                        mOrientation = GradientDrawable.Orientation.RIGHT_LEFT;
                        break;
                    case 225:
                        mOrientation = GradientDrawable.Orientation.TR_BL;
                        break;
                    case 270:
                        mOrientation = GradientDrawable.Orientation.TOP_BOTTOM;
                        break;
                    case 315:
                        mOrientation = GradientDrawable.Orientation.TL_BR;
                        break;
                }
                mGradientDrawable.setOrientation(mOrientation);
            }
        }

        // The center is set only when at least one coordinate is non-zero; otherwise the drawable
        // keeps its own default center.
        if (centerX != 0 || centerY != 0) {
            mGradientDrawable.setGradientCenter(centerX, centerY);
        }

        // This runs after setColor because gradient colours replace the solid fill. When all three
        // are zero, no gradient is applied and the solid fill remains.
        if (startColor != 0 || centerColor != 0 || endColor != 0) {
            mGradientDrawable.setColors(new int[]{startColor, centerColor, endColor});
        }

        mGradientDrawable.setUseLevel(useLevel);
        // Reinstalling the same drawable and posting an invalidate makes changes from callers such
        // as setCornersRadius appear.
        setBackground(mGradientDrawable);
        postInvalidate();
    }

    /**
     * Sets only the drawable's fill; this drops any gradient colours until onTouchEvent restores
     * them on release.
     */
    public void setSolidColor(int color) {
        this.solidColor = color;
        setColor(solidColor);
    }

    /**
     * Stroke setters edit the drawable that is already the background, so no reinstall is needed.
     */
    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        if (mGradientDrawable != null) {
            applyStroke();
        }
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        if (mGradientDrawable != null) {
            applyStroke();
        }
    }

    /**
     * Dashes are used only when both gap and dash width are non-zero. For example, dash 6 with gap
     * 0 gives a solid line strokeWidth wide.
     */
    private void applyStroke() {
        if (strokeDshGap != 0 && strokeDashWidth != 0) {
            mGradientDrawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDshGap);
        } else {
            mGradientDrawable.setStroke(strokeWidth, strokeColor);
        }
    }

    /**
     * Only stored; it takes effect on the next ACTION_DOWN.
     */
    public void setClickColor(int clickColor) {
        this.clickColor = clickColor;
    }

    /**
     * A zero radius is not applied here, and drawBackground never sets corners, so the drawable
     * keeps the corner radii it already had.
     */
    public void setCornersRadius(float cornersRadius) {
        this.cornersRadius = cornersRadius;
        if (cornersRadius != 0) {
            mGradientDrawable.setCornerRadius(cornersRadius);
        }
        drawBackground();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Masking removes the pointer-index bits, so the action compares against the plain codes.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The fill changes only on DOWN, UP and CANCEL. Other actions leave it as it is.
                setColor(clickColor);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setColor(solidColor);
                // setColor has just cleared the gradient colours, so they are set again to bring
                // the gradient back after a press. Without a gradient, the view returns to
                // solidColor.
                if (mGradientDrawable != null && (startColor != 0 || centerColor != 0 || endColor != 0)) {
                    mGradientDrawable.setColors(new int[]{startColor, centerColor, endColor});
                }
                break;
            default:
                break;
        }
        // Every path hands the event to TextView, so pressed state and clicks still work; the
        // colour swap never consumes the event.
        return super.onTouchEvent(event);
    }

    private void setColor(int color) {
        if (mGradientDrawable != null)
            mGradientDrawable.setColor(color);
    }
}
