/*
 * A TextView whose background is a single GradientDrawable built from XML attributes: shape,
 * corner radii, solid fill, an optionally dashed stroke and an optional three-colour gradient. The
 * constructor creates the drawable before init, so every later step writes into that one instance.
 * init reads all the attributes, then setShapeType() applies the corners and drawBackground()
 * applies the colours and installs the drawable as the background. Public setters change single
 * fields and either patch the drawable directly or rerun drawBackground(). While the view is
 * clickable, touches swap the fill to clickColor on press, swap it back on release and record
 * where the press happened.
 */
package com.evdetix.lib_common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.evdetix.lib_common.R;

/**
 * Description: TextView 设置shape
 */
public class ShapeTextView extends AppCompatTextView {
    protected Context mContext;
    /**
     * 每个角的角度
     */
    private float cornersRadius;//圆角矩形圆角半径
    private float bottomLeftRadius;//左下角角度
    private float bottomRightRadius;//右下角角度
    private float topRightRadius;//右上角角度
    private float topLeftRadius;//左上角角度
    /**
     * 边框宽度
     */
    private int strokeWidth;
    /**
     * 边框线段间隔
     */
    private float strokeDshGap;

    /**
     * 边框线段宽度
     *
     */
    private float strokeDashWidth;

    /**
     * Created once in the constructor and kept as the view's background; every setter mutates this
     * same instance.
     */
    private GradientDrawable mGradientDrawable;
    /**
     * 点击时的颜色。
     */
    private int clickColor;
    /**
     * 形状背景色
     **/
    private int solidColor;

    /**
     * 形状边框颜色
     **/
    private int strokeColor;
    /**
     * LastX
     **/
    private int lastX;
    /**
     * LastY
     **/
    private int lastY;
    /**
     * 效果形状 {@link GradientDrawable#RECTANGLE} {@link GradientDrawable#OVAL} {@link GradientDrawable#LINE} {@link GradientDrawable#RING}
     **/
    private int shapeType;
    private boolean useLevel;
    /**
     * 设置渐变的颜色
     *
     */
    private int startColor; //开始渐变的颜色
    private int centerColor; //中间渐变的颜色
    private int endColor; //结束渐变的颜色

    /**
     * “0”是线形梯度。默认。
     * “1”是径向渐变。
     * “2”是扫描渐变。
     *
     * **/
    private int gradientType;


    /**
     *  第二个颜色项目的距离给出一个半径。仅在GradientType被设置为GRADIENT_RADIAL时使用
     */
    private float gradientRadius;
    /**
     * 集中在x%
     */
    private float mCenterX;
    /**
     * 集中在y%
     */
    private float mCenterY;

    /**
     * 渐变梯度的角度。
     * 必须是45的倍数.
     * 0 = 0 (向右)
     * 45 = 向上相对于右直线
     * 90 = 上
     * 135 = 向上相对于左边直线
     * 180 = 左边
     * 225 = 向下相对于左侧直线
     * 270 = 下
     * 315 = 向下从右侧直线
     *
     * **/
    private int angle;



    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        // Must exist before init() runs, since setShapeType() and drawBackground() write into it.
        mGradientDrawable = new GradientDrawable();
        init(attrs);

    }


    @SuppressWarnings("deprecation")
    private void init(AttributeSet attrs) {
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.ShapeTextView);
        solidColor = typedArray.getColor(R.styleable.ShapeTextView_solidColor, 0x555555);
        strokeColor = typedArray.getColor(R.styleable.ShapeTextView_strokeColor, Color.TRANSPARENT);
        clickColor = typedArray.getColor(R.styleable.ShapeTextView_clickColor, Color.TRANSPARENT);
        cornersRadius = typedArray.getDimension(R.styleable.ShapeTextView_cornersRadius, 0);
        bottomLeftRadius = typedArray.getDimension(R.styleable.ShapeTextView_bottomLeftRadius, 0);
        bottomRightRadius = typedArray.getDimension(R.styleable.ShapeTextView_bottomRightRadius, 0);
        topRightRadius = typedArray.getDimension(R.styleable.ShapeTextView_topRightRadius, 0);
        topLeftRadius = typedArray.getDimension(R.styleable.ShapeTextView_topLeftRadius, 0);

        // Truncated to whole pixels, so 1.5px becomes 1; zero means drawBackground() sets no
        // stroke.
        strokeWidth = (int) typedArray.getDimension(R.styleable.ShapeTextView_strokeWidth, 0);
        strokeDshGap = typedArray.getDimension(R.styleable.ShapeTextView_strokeDshGap, 0);
        strokeDashWidth = typedArray.getDimension(R.styleable.ShapeTextView_strokeDashWidth, 0);
        shapeType = typedArray.getInt(R.styleable.ShapeTextView_shapeType, 0);
        useLevel = typedArray.getBoolean(R.styleable.ShapeTextView_useLevel, false);
        gradientRadius = typedArray.getDimension(R.styleable.ShapeTextView_gradientRadius,0);
        mCenterX = typedArray.getDimension(R.styleable.ShapeTextView_centerX,0);
        mCenterY = typedArray.getDimension(R.styleable.ShapeTextView_centerY,0);
        angle = typedArray.getInt(R.styleable.ShapeTextView_angle,0);
        gradientType =  typedArray.getInt(R.styleable.ShapeTextView_gradientType,0);


        startColor =  typedArray.getColor(R.styleable.ShapeTextView_startShapeColor, Color.TRANSPARENT);
        centerColor =  typedArray.getColor(R.styleable.ShapeTextView_centerShapeColor, Color.TRANSPARENT);
        endColor =  typedArray.getColor(R.styleable.ShapeTextView_endShapeColor, Color.TRANSPARENT);

        // shapeType is passed straight through as a GradientDrawable shape constant, and its
        // default 0 is a rectangle.
        mGradientDrawable.setShape(shapeType);
        // Corners are applied before drawBackground(), which installs the finished drawable with
        // setBackground.
        setShapeType();
        drawBackground();
        typedArray.recycle();
    }

    /**
     * 设置形状的类型和圆角
     **/

    private void setShapeType() {
        if (shapeType == GradientDrawable.RECTANGLE) {
            if (cornersRadius != 0) {
                mGradientDrawable.setCornerRadius(cornersRadius);
            } else {
                // Per-corner radii go in x/y pairs clockwise from the top-left, so each corner
                // gets an equal x and y radius; with all four at 0 the corners are square.
                mGradientDrawable.setCornerRadii(new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius});
            }
        } else if (shapeType == GradientDrawable.LINE) {
            // Line shapes are drawn in a software layer for this view.
            setLayerType(LAYER_TYPE_SOFTWARE, null);

        }

    }


    /**
     * 绘制背景
     **/
    @SuppressLint("NewApi")
    private void drawBackground() {
        // A colour of 0 means no fill, so transparent is set explicitly and replaces any earlier
        // fill.
        if (solidColor != 0) {
            mGradientDrawable.setColor(solidColor);
        }else {
            mGradientDrawable.setColor(Color.TRANSPARENT);
        }

         if (strokeWidth != 0) {
            applyStroke();
          }else {
            mGradientDrawable.setStroke(0,0);
        }

        mGradientDrawable.setGradientType(gradientType);
         //渐变类型为径向渐变时 需要添加半径
         if (gradientType==GradientDrawable.RADIAL_GRADIENT){
             mGradientDrawable.setGradientRadius(gradientRadius);
         }
         if (gradientType==GradientDrawable.LINEAR_GRADIENT){
             // Normalised so that angles past a full turn map back: 405 gives 45 and the BL_TR
             // orientation, while 30 is not a multiple of 45 and leaves the orientation as it was.
             angle=angle%360;
             //判断是否是45的倍 数
             if (angle%45==0){
                 GradientDrawable.Orientation orientation = null;
                 switch (angle){
                     case 0 :
                         orientation= GradientDrawable.Orientation.LEFT_RIGHT;
                         break;
                     case 45 :
                         orientation= GradientDrawable.Orientation.BL_TR;
                         break;
                     case 90 :
                         orientation= GradientDrawable.Orientation.BOTTOM_TOP;
                         break;
                     case 135 :
                         orientation= GradientDrawable.Orientation.BR_TL;
                         break;
                     case 180 :
                         orientation= GradientDrawable.Orientation.RIGHT_LEFT;
                         break;
                     case 225 :
                         orientation= GradientDrawable.Orientation.TR_BL;
                         break;
                     case 270 :
                         orientation= GradientDrawable.Orientation.TOP_BOTTOM;
                         break;
                     case 315 :
                         orientation= GradientDrawable.Orientation.TL_BR;
                         break;
                 }
                 mGradientDrawable.setOrientation(orientation);

             }

         }
        // The center is applied only when at least one coordinate is set; otherwise the drawable
        // keeps its own default.
        if (mCenterX!=0||mCenterY!=0){
            mGradientDrawable.setGradientCenter(mCenterX,mCenterY);
        }
        // Any non-zero stop switches the fill to a three-stop gradient that takes over from the
        // solid colour set above; unset stops stay transparent, so setting only startColor fades
        // it out to transparent.
        if (startColor!=0||centerColor!=0||endColor!=0){
            //设置渐变颜色
            mGradientDrawable.setColors(new int[]{startColor,centerColor,endColor});
        }

        mGradientDrawable.setUseLevel(useLevel);
        setBackground(mGradientDrawable);
        postInvalidate();
    }
    /**
     * 设置背景颜色
     * @param solidColor
     **/
    public void setSolidColor(int solidColor){
        this.solidColor=solidColor;
        // Only the drawable's fill changes; if gradient colours are set, this replaces the
        // gradient until the next release event puts it back.
        setColor(solidColor);
    }
    /**
     * 设置边框颜色
     * @param strokeColor
     **/
    public void setStrokeColor(int strokeColor){
        this.strokeColor=strokeColor;

        if (mGradientDrawable!=null){
            applyStroke();
        }

    }
    /**
     * 设置边框宽度
     * @param strokeWidth
     **/
    public void setStrokeWidth(int strokeWidth){
        this.strokeWidth=strokeWidth;
        if (mGradientDrawable!=null){
            applyStroke();
        }

    }

    private void applyStroke(){
        // Dashes need both the gap and the dash width to be non-zero; otherwise the stroke is
        // solid.
        if (strokeDshGap != 0 && strokeDashWidth != 0) {
            mGradientDrawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDshGap);
        } else {
            mGradientDrawable.setStroke(strokeWidth, strokeColor);
        }
    }

    /**
     * 获取点击坐标X
     */
    public int getLastX() {
        return lastX;
    }
    /**
     * 获取点击坐标Y
     */
    public int getLastY() {
        return lastY;
    }

    /**
     * 设置点击颜色
     */
    public void setClickColor(int color) {
        clickColor = color;

    }
    /**
     * 设置背景色和点击色
     * @param color 颜色资源id
     **/
    public void setSolidAndClickColor(int color){
        // The argument is a colour resource ID resolved here; the same colour is used at rest and
        // when pressed, so a press shows no visible change.
        color = ResourcesCompat.getColor(getResources(),color,null);
        setClickColor(color);
        setSolidColor(color);
    }

    /**
     * 设置圆角弧度
     * @param radius
     **/
    public void setCornersRadius(float radius){
        cornersRadius = radius;
        // A radius of 0 leaves the drawable's current corners untouched; resetCornersRadius is the
        // way to fall back to the per-corner radii.
        if (radius!=0){
            mGradientDrawable.setCornerRadius(radius);
        }
        drawBackground();
    }
    /**
     * 设置圆角弧度
     * @param radius
     **/
    public void resetCornersRadius(float radius){
        cornersRadius = radius;
        // Goes through setShapeType(), so a radius of 0 restores the per-corner values read from
        // XML, and shapes other than rectangles keep their corners.
        setShapeType();
        drawBackground();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A view that is not clickable keeps its colours and does not record the press position.
        if (!isClickable()){
            return super.onTouchEvent(event);
        }
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are relative to the screen, not to this view.
                lastX = (int) event.getRawX();
                lastY = (int) event.getRawY();
                setColor(clickColor);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // ACTION_CANCEL also restores the fill, so a gesture taken over by a parent does
                // not leave the press colour showing.
                setColor(solidColor);
                // setColor above replaced any gradient, so the three gradient stops are set again.
                if (mGradientDrawable!=null&&(startColor!=0||centerColor!=0||endColor!=0)){
                    mGradientDrawable.setColors(new int[]{startColor,centerColor,endColor});
                }
                break;
            default:
                break;
        }


        // Returns the superclass result so normal click handling and listeners still run.
        return super.onTouchEvent(event);
    }
    private void setColor(int color){
        if (mGradientDrawable!=null){
            mGradientDrawable.setColor(color);
        }

    }
}
