/*
 * Builds a title bar as a RelativeLayout from styled attributes. It holds a centred title, a left
 * image, a right element that is either an image or a text view, and a one-pixel divider along the
 * bottom. init creates every child view but attaches only one right element, chosen by rightType.
 * Clicks on either side reach this class's onClick, which tells them apart by view tag and
 * forwards them to the TopbarClickListener. Setters then change the existing child views in place.
 */
package com.evdetix.app.uiview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdetix.app.R;

/**
 * View.setBackground, used on the title view, exists from API 16, hence this level on the class
 * and on init.
 */
@RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
public class Topbar extends RelativeLayout implements View.OnClickListener {

    private static final String TAG = "Topbar";
    private TextView mTextView;// 中间的文字
    private int titleColor;
    private Drawable tileImg;
    private String titleT;
    private RelativeLayout.LayoutParams titleLp;

    private ImageView mLeft;// 左边的图片
    private Drawable leftImg;
    private RelativeLayout.LayoutParams leftLp;
    private float leftW;
    private float leftH;

    private ImageView mRight;// 右边的图片
    private TextView rightTextView;// 右边文字
    private Drawable rightImg;
    private RelativeLayout.LayoutParams rightLp;
    private RelativeLayout.LayoutParams rightTextLp;
    private float rightW;
    private float rightH;

    private View line;// 分割线

    private float titleSize;// 标题字体大小

    // 有关左边(图片/文字)的
    private boolean leftVisiable;// 是否可见,默认true

    // 有关右边(图片/文字)的
    private boolean rightVisiable;// 是否可见

    /**
     * Equals the value of LayoutParams.WRAP_CONTENT. It also serves as the dimension default, so
     * when the size attributes are absent the right text wraps its content.
     */
    private final int DEFAULT_WRAPCOUNT = -2;// 默认的宽高

    /**
     * Tags tell the two sides apart in onClick. As compile-time constant Strings, they can be used
     * as case labels.
     */
    private final String mLeftTag = "left";
    private final String mRightTag = "right";

    private TopbarClickListener mListener;

    /**
     * Read only in init to choose which right view joins the layout; changing it later has no
     * effect.
     */
    private int rightType = 0;// 0:图片,1:文字
    private String rightT;
    private float rightTSize = 0;

    public interface TopbarClickListener {
        public abstract void leftClick();

        public abstract void rightClick();
    }

    public Topbar(Context context) {
        this(context, null);
    }

    public Topbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Topbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.Topbar);

        titleColor = ta.getColor(2, 0xffffffff);// 默认白色
        tileImg = ta.getDrawable(1);
        titleT = ta.getString(0);
        // Sizes are in pixels, matching COMPLEX_UNIT_PX below. The title defaults to 21 px and the
        // right text to 14 px when the attributes are unset.
        titleSize = ta.getDimension(4, 21);

        leftVisiable = ta.getBoolean(8, true);
        leftW = ta.getDimension(6, DEFAULT_WRAPCOUNT);
        leftH = ta.getDimension(7, DEFAULT_WRAPCOUNT);
        leftImg = ta.getDrawable(5);

        rightVisiable = ta.getBoolean(9, true);
        rightW = ta.getDimension(11, DEFAULT_WRAPCOUNT);
        rightH = ta.getDimension(12, DEFAULT_WRAPCOUNT);
        rightImg = ta.getDrawable(10);
        rightType = ta.getInt(13, 0);// 默认是图片
        rightT = ta.getString(14);
        rightTSize = ta.getDimension(15, 14);


        // Every value has been copied into fields by now; the array must not be read after
        // recycling.
        ta.recycle();

        mTextView = new TextView(context);
        mLeft = new ImageView(context);
        mRight = new ImageView(context);
        rightTextView = new TextView(context);

        // 初始化控件
        mTextView.setText(titleT);
        mTextView.setTextColor(titleColor);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        mTextView.setLines(1);
        mTextView.setBackground(tileImg);
        mTextView.setGravity(Gravity.CENTER);

        mLeft.setImageDrawable(leftImg);
        mLeft.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        mRight.setImageDrawable(rightImg);
        mRight.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        rightTextView.setText(rightT);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTSize);
        rightTextView.setGravity(Gravity.CENTER);


        // 布局
        titleLp = new RelativeLayout.LayoutParams(DEFAULT_WRAPCOUNT,
                DEFAULT_WRAPCOUNT);
        titleLp.addRule(RelativeLayout.CENTER_IN_PARENT, TRUE);

        // The image spans the bar height and CENTER_INSIDE keeps it unenlarged.
        leftLp = new RelativeLayout.LayoutParams(DEFAULT_WRAPCOUNT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mLeft.setPadding(0, 0, 0, 0);

        leftLp.addRule(RelativeLayout.ALIGN_PARENT_LEFT, TRUE);
        leftLp.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);

        rightLp = new RelativeLayout.LayoutParams(DEFAULT_WRAPCOUNT, RelativeLayout.LayoutParams.MATCH_PARENT);
        mRight.setPadding(0, 0, 0, 0);
        rightLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, TRUE);
        rightLp.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);

        // Unlike the right image, the right text takes its size from the rightW and rightH
        // attributes.
        rightTextLp = new RelativeLayout.LayoutParams((int) rightW, (int) rightH);
        rightTextView.setPadding(0, 0, 0, 0);
        rightTextLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, TRUE);
        rightTextLp.addRule(RelativeLayout.CENTER_VERTICAL, TRUE);

        line = new View(context);// 分割线,高1px,灰色
        line.setBackgroundColor(0xffd8d8d8);
        LayoutParams lineParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, 1);
        // Pinned to the bottom edge across the full width.
        lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        // 添加到viewgroup
        addView(line, lineParams);
        addView(mTextView, titleLp);
        addView(mLeft, leftLp);
        // Only one right view joins the layout. The other is still configured and tagged but stays
        // detached, so changing it shows nothing.
        if (rightType == 0) {
            addView(mRight, rightLp);
        } else {
            addView(rightTextView, rightTextLp);
        }

        if (!leftVisiable)
            mLeft.setVisibility(View.GONE);
        // Both right views are hidden because either one may be the attached one.
        if (!rightVisiable) {
            mRight.setVisibility(View.GONE);
            rightTextView.setVisibility(View.GONE);
        }

        // 设置对应的tag标示
        mLeft.setTag(mLeftTag);
        mRight.setTag(mRightTag);
        rightTextView.setTag(mRightTag);
        mLeft.setOnClickListener(this);
        mRight.setOnClickListener(this);
        rightTextView.setOnClickListener(this);
    }

    /**
     * 设置点击左右的回调方法
     */
    public void setListener(TopbarClickListener listener) {
        // Until a listener is set, clicks on either side are ignored.
        this.mListener = listener;
    }

    /**
     * 获得标题的背景
     */
    public Drawable getTileImg() {
        return tileImg;
    }

    /**
     * 设置标题的背景
     */
    public void setTileImg( Drawable bgImg) {
        this.tileImg = bgImg;
        mTextView.setBackground(bgImg);
    }

    /**
     * 获得左边的图片
     */
    public Drawable getLeftImg() {
        return leftImg;
    }

    /**
     * 设置左边的图片
     */
    public void setLeftImg( Drawable left_bg_type) {
        this.leftImg = left_bg_type;
        mLeft.setImageDrawable(left_bg_type);
    }

    /**
     * 获得右边的图片
     */
    public Drawable getRightImg() {
        return rightImg;
    }

    /**
     * 设置右边的图片
     */
    public void setRightImg(Drawable right_bg_type) {
        // Visible only when rightType was 0, because mRight is attached only then.
        this.rightImg = right_bg_type;
        mRight.setImageDrawable(right_bg_type);
    }

    /**
     * 获得标题
     */
    public String getTitleT() {
        return titleT;
    }

    /**
     * 设置标题
     */
    public void setTitleT(String title_text) {
        // The field and the displayed text are updated together, so getTitleT matches the screen.
        this.titleT = title_text;
        mTextView.setText(title_text);
    }

    /**
     * 右边是否可见
     */
    public boolean isRightVisiable() {
        return rightVisiable;
    }

    /**
     * 设置右边是否可见,默认可见
     */
    public void setRightVisiable(boolean rightVisiable) {
        // Toggles both right views because only one of them is attached.
        this.rightVisiable = rightVisiable;
        if (rightVisiable) {
            mRight.setVisibility(View.VISIBLE);
            rightTextView.setVisibility(View.VISIBLE);
        } else {
            mRight.setVisibility(View.GONE);
            rightTextView.setVisibility(View.GONE);
        }
    }

    /**
     * 左边是否可见
     */
    public boolean isLeftVisiable() {
        return leftVisiable;
    }

    /**
     * 设置左边是否可见,默认可见
     */
    public void setLeftVisiable(boolean leftVisiable) {
        this.leftVisiable = leftVisiable;
        if (leftVisiable)
            mLeft.setVisibility(View.VISIBLE);
        else
            mLeft.setVisibility(View.GONE);
    }

    /**
     * 设置右边文字
     */
    public void setRightTitle(String string) {
        // Changes only the text view and not the stored rightT; it shows only when the right side
        // is in text mode.
        rightTextView.setText(string);
    }

    /**
     * These getters return the live child views, so callers can restyle them directly.
     */
    public TextView getTextView() {
        return mTextView;
    }

    public ImageView getMLeft() {
        return mLeft;
    }

    public ImageView getMRight() {
        return mRight;
    }

    public TextView getRightTextView() {
        return rightTextView;
    }

    /**
     * 左右的点击事件
     */
    @Override
    public void onClick(View v) {
        // Every view using this listener has one of the two tags set in init, so the cast and the
        // String switch get a non-null value.
        String tag = (String) v.getTag();
        switch (tag) {
            case mLeftTag:
                if (mListener != null)
                    mListener.leftClick();
                break;
            case mRightTag:
                if (mListener != null)
                    mListener.rightClick();
                break;
        }

    }

}
