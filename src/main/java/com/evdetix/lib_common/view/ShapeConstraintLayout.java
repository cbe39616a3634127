/*
 * Paints a ConstraintLayout's background with one GradientDrawable built from XML attributes. The
 * constructors lead to init, which reads every attribute into fields, creates the drawable, sets
 * its corners through setShapeType and its fill, stroke and gradient through drawBackground.
 * drawBackground then installs the drawable as the background. Later calls to the public setters
 * change those fields. Some of them patch the drawable directly (solid colour, stroke), and others
 * rerun the corner and background steps (resetCornersRadius, setCornersRadius). Because the fields
 * are shared, the values a setter writes are also the ones any later drawBackground call reads.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.evdetix.lib_common.R;

public class ShapeConstraintLayout extends ConstraintLayout {
    /**
     * shape type
     */
    private int shapeType;
    /**
     * center X
     */
    private float mCenterX;
    /**
     * center Y
     */
    private float mCenterY;
    /**
     * gradient radius
     */
    private float gradientRadius;
    /**
     * gradient type
     */
    private int gradientType;
    /**
     * gradient angle
     */
    private int angle;
    /**
     * start color
     */
    private int startColor;
    /**
     * center color
     */
    private int centerColor;
    /**
     * end color
     */
    private int endColor;
    /**
     * use level to draw drawable
     */
    private boolean useLevel;
    /**
     * bottom left corners
     */
    private float bottomLeftRadius;
    /**
     * Created once in init and kept as the view's background, so later setters change the same
     * drawable in place.
     */
    private GradientDrawable mGradientDrawable;
    /**
     * default shape color
     */
    private int solidColor;
    /**
     * shape border color
     */
    private int strokeColor;
    /**
     * shape border width
     */
    private int strokeWidth;
    /**
     * shape border dash gap
     */
    private float strokeDshGap;
    /**
     * shape border dash width
     */
    private float strokeDashWidth;
    /**
     * click shape color
     */
    private int clickColor;
    /**
     * shape corners radius
     */
    private float cornersRadius;
    /**
     * bottom right corners
     */
    private float bottomRightRadius;
    /**
     * top right corners
     */
    private float topRightRadius;
    /**
     * top left corners
     */
    private float topLeftRadius;
    private Context mContext;

    public ShapeConstraintLayout(Context context) {
        this(context, null);
    }

    public ShapeConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors pass through here, so init runs for every instance.
     */
    public ShapeConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(attrs);
    }


    /**
     * An attribute left unset in XML keeps the default given in its read call, and a value of 0 is
     * treated as unset by the drawing code.
     */
    private void init(AttributeSet attrs) {
        TypedArray a = mContext.obtainStyledAttributes(attrs, R.styleable.ShapeConstraintLayout);
        solidColor = a.getColor(R.styleable.ShapeConstraintLayout_solidColor, 0x555555);
        strokeColor = a.getColor(R.styleable.ShapeConstraintLayout_strokeColor, 0);
        clickColor = a.getColor(R.styleable.ShapeConstraintLayout_clickColor, 0);
        cornersRadius = a.getDimension(R.styleable.ShapeConstraintLayout_cornersRadius, 0);
        bottomLeftRadius = a.getDimension(R.styleable.ShapeConstraintLayout_bottomLeftRadius, 0);
        bottomRightRadius = a.getDimension(R.styleable.ShapeConstraintLayout_bottomRightRadius, 0);
        topRightRadius = a.getDimension(R.styleable.ShapeConstraintLayout_topRightRadius, 0);
        topLeftRadius = a.getDimension(R.styleable.ShapeConstraintLayout_topLeftRadius, 0);
        // The dimension is truncated to whole pixels, so 2.7 becomes 2.
        strokeWidth = (int)a.getDimension(R.styleable.ShapeConstraintLayout_strokeWidth, 0);
        strokeDshGap = a.getDimension(R.styleable.ShapeConstraintLayout_strokeDshGap, .0f);
        strokeDashWidth = a.getDimension(R.styleable.ShapeConstraintLayout_strokeDashWidth, .0f);
        // The value goes straight to GradientDrawable.setShape, so 0 to 3 follow its rectangle,
        // oval, line and ring constants listed at setShapeType.
        shapeType = a.getInt(R.styleable.ShapeConstraintLayout_shapeType, 0);
        useLevel = a.getBoolean(R.styleable.ShapeConstraintLayout_useLevel, false);
        gradientRadius = a.getDimension(R.styleable.ShapeConstraintLayout_gradientRadius, 0);
        mCenterX = a.getDimension(R.styleable.ShapeConstraintLayout_centerX, 0);
        mCenterY = a.getDimension(R.styleable.ShapeConstraintLayout_centerY, 0);
        angle = a.getInt(R.styleable.ShapeConstraintLayout_angle, 0);
        gradientType = a.getInt(R.styleable.ShapeConstraintLayout_gradientType, 0);
        startColor = a.getColor(R.styleable.ShapeConstraintLayout_startShapeColor, 0);
        centerColor = a.getColor(R.styleable.ShapeConstraintLayout_centerShapeColor, 0);
        endColor = a.getColor(R.styleable.ShapeConstraintLayout_endShapeColor, 0);
        mGradientDrawable = new GradientDrawable();
        mGradientDrawable.setShape(shapeType);
        // 设置圆角或弧度
        setShapeType();
        // Corners are applied before the fill, stroke and gradient; the styled array is recycled
        // only after all values have been read.
        drawBackground();
        a.recycle();
    }

    /**
     * draw background with shape libs
     */
    private void drawBackground() {
        // default color
        if (solidColor != 0) {
            // A solid colour of 0 counts as unset and becomes transparent.
            mGradientDrawable.setColor(solidColor);
        } else {
            mGradientDrawable.setColor(Color.TRANSPARENT);
        }

        // border
        if (strokeWidth != 0) {
            // A stroke width of 0 clears any border even when a stroke colour is set.
            applyStroke();
        } else {
            mGradientDrawable.setStroke(0, Color.TRANSPARENT);
        }

        // gradient
        mGradientDrawable.setGradientType(gradientType);
        // The radius is only passed on for radial gradients; other types ignore gradientRadius.
        if (gradientType == GradientDrawable.RADIAL_GRADIENT) {
            mGradientDrawable.setGradientRadius(gradientRadius);
        }
        if (gradientType == GradientDrawable.LINEAR_GRADIENT) {
            // Folds larger angles into one turn: 405 becomes 45 and maps to BL_TR.
            angle %= 360;
            // orientation is only applied for multiples of 45 degrees
            if (angle % 45 == 0) {
                // Angles that are not multiples of 45, such as 30, skip this block and leave the
                // drawable's orientation as it was.
                GradientDrawable.Orientation orientation = null;
                switch (angle) {
                    case 0:
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                        break;
                    case 45:
                        orientation = GradientDrawable.Orientation.BL_TR;
                        break;
                    case 90:
                        orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                        break;
                    case 135:
                        orientation = GradientDrawable.Orientation.BR_TL;
                        break;
                    case 180:
                        orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                        break;
                    case 225:
                        orientation = GradientDrawable.Orientation.TR_BL;
                        break;
                    case 270:
                        orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                        break;
                    case 315:
                        orientation = GradientDrawable.Orientation.TL_BR;
                        break;
                }
                mGradientDrawable.setOrientation(orientation);
            }
        }

        // The centre is only set when one coordinate is nonzero, so 0,0 keeps the drawable's
        // default centre.
        if (mCenterX != 0 || mCenterY != 0) {
            mGradientDrawable.setGradientCenter(mCenterX, mCenterY);
        }

        // If any of the three colours is nonzero, the gradient replaces the solid fill set above.
        // A colour left at 0 becomes a transparent stop, so a red start and a blue end with no
        // centre colour fade through transparent in the middle.
        if (startColor != 0 || centerColor != 0 || endColor != 0) {
            mGradientDrawable.setColors(new int[]{
                    startColor,
                    centerColor,
                    endColor
            });
        }

        mGradientDrawable.setUseLevel(useLevel);
        setBackground(mGradientDrawable);
        // postInvalidate lets this redraw be requested from any thread.
        postInvalidate();
    }

    /**
     * reset corners radius
     *
     * @param cornersRadius corners radius
     */
    public void resetCornersRadius(float cornersRadius) {
        this.cornersRadius = cornersRadius;
        // Corners are reapplied first; a radius of 0 falls back to the four per-corner values.
        setShapeType();
        drawBackground();
    }

    /**
     * set shape type
     * 0:RECTANGLE
     * 1:OVAL
     * 2:LINE
     * 3:RING
     */
    private void setShapeType() {
        if (shapeType == GradientDrawable.RECTANGLE) {
            // A nonzero uniform radius overrides the per-corner attributes.
            if (cornersRadius != 0) {
                mGradientDrawable.setCornerRadius(cornersRadius);
            } else {
                // The eight values are x/y pairs in clockwise order, starting at the top-left
                // corner.
                mGradientDrawable.setCornerRadii(new float[]{
                        topLeftRadius, topLeftRadius,
                        topRightRadius, topRightRadius,
                        bottomRightRadius, bottomRightRadius,
                        bottomLeftRadius, bottomLeftRadius,
                });
            }
        } else if (shapeType == GradientDrawable.LINE) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    public void setSolidColor(int solidColor) {
        this.solidColor = solidColor;
       // Only the drawable's fill changes; calling it after a gradient has been set replaces that
       // gradient with this solid colour.
       setColor(solidColor);
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        // Changes the border in place without rerunning drawBackground.
        if(mGradientDrawable != null) {
            applyStroke();
        }
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        if(mGradientDrawable != null) {
            applyStroke();
        }
    }

    private void applyStroke() {
        // A dash is used only when both gap and dash width are nonzero; a width of 4 with a gap of
        // 0 draws a solid line.
        if (strokeDshGap != 0f && strokeDashWidth != 0f) {
            mGradientDrawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDshGap);
        } else {
            mGradientDrawable.setStroke(strokeWidth, strokeColor);
        }
    }

    public void setClickColor(int clickColor) {
        this.clickColor = clickColor;
    }

    /**
     * The argument is a colour resource id, resolved without a theme, and the same value is stored
     * as both click and solid colour.
     */
    public void setSolidAndClickColor(int color) {

        int resolveColor = ResourcesCompat.getColor(getResources(), color, null);
        setClickColor(resolveColor);
        setSolidColor(resolveColor);
    }


    public void setCornersRadius(float cornersRadius) {
        this.cornersRadius = cornersRadius;
        // A radius of 0 leaves the drawable's current corners untouched; resetCornersRadius falls
        // back to the per-corner radii instead.
        if(cornersRadius != 0) {
            mGradientDrawable.setCornerRadius(cornersRadius);
        }
        drawBackground();
    }

    /**
     * The null check lets this run safely before init has created the drawable.
     */
    private void setColor(int solidColor) {
        if(mGradientDrawable != null) {
            mGradientDrawable.setColor(solidColor);
        }
    }
}
