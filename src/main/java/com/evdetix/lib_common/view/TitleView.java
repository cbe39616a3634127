/*
 * Builds a reusable top bar with a centred title, optional left and right slots that each show
 * either text or an image, an optional three-tab strip, and a shopping-cart icon with a count
 * badge. The constructor inflates the layout, caches the child views and sizes the bar so it sits
 * below the status bar. Callers then configure it through the setTitle overloads, which pass
 * content through setTextMessage and setImageMessage and register this view as the click listener.
 * Clicks are turned into calls on a single OnViewClickListener. Calling isShowTab before setTitle
 * makes the text slots invisible, and the colour and text-size setters only act on a slot that is
 * already visible.
 */
package com.evdetix.lib_common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.evdetix.lib_common.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;

public class TitleView extends RelativeLayout implements View.OnClickListener {
    /**
     * Marker for int parameters that take TITLE_TYPE_TEXT or TITLE_TYPE_IMG; it declares no value
     * set of its own, so any int is accepted, and every value other than TITLE_TYPE_IMG is handled
     * as text.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
    public @interface Type {
    }

    /**
     * Slot content kinds; the setters compare only against TITLE_TYPE_IMG.
     */
    public static final int TITLE_TYPE_TEXT = 0, TITLE_TYPE_IMG = 1;
    private Context mContext;
    private LinearLayout mLeftView, mRightView;

    /**
     * tvRedDot is the cart count badge driven by setShoppingCartNum.
     */
    private TextView mTitle, mTextLeft, mTextRight, tvRedDot;
    private ImageView mImageLeft, mImageRight;
    private ConstraintLayout rlTitleLayout;
    private OnViewClickListener mOnViewClickListener;
    private ImageView ivTopShoppingCart;//添加购物车icon
    private RelativeLayout clTopShoppingCart;//添加购物车icon
    private LinearLayoutCompat mLlTab;
    private TextView mTvGoods, mTvDetail, mTvRecommend;
    /**
     * Set by isShowTab and never cleared here; while it is true, setTextMessage hides every text
     * it is given.
     */
    private boolean isShowTab = false;
    /**
     * Tabs in display order; list index i corresponds to tab number i + 1, as used by
     * setTabSelectStatus and onTabClick.
     */
    private ArrayList<TextView> tabList = new ArrayList<>();


    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();

    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.title_view_layout, this, true);
        mLlTab = (LinearLayoutCompat) findViewById(R.id.ll_tab);
        mTvGoods = (TextView) findViewById(R.id.tv_goods);
        mTvDetail = (TextView) findViewById(R.id.tv_detail);
        mTvRecommend = (TextView) findViewById(R.id.tv_recommend);
        // The order goods, detail, recommend must match the 1, 2, 3 numbering in onClick.
        tabList.clear();
        tabList.add(mTvGoods);
        tabList.add(mTvDetail);
        tabList.add(mTvRecommend);
        mTitle = (TextView) findViewById(R.id.tv_title);
        mTextLeft = (TextView) findViewById(R.id.tv_title_left);
        mTextRight = (TextView) findViewById(R.id.tv_title_right);
        mImageLeft = (ImageView) findViewById(R.id.iv_title_left);
        tvRedDot = (TextView) findViewById(R.id.tv_red_dot);
        ivTopShoppingCart = findViewById(R.id.iv_top_shopping_cart);
        clTopShoppingCart = findViewById(R.id.cl_top_shopping_cart);
        mImageRight = (ImageView) findViewById(R.id.iv_title_right);
        mLeftView = (LinearLayout) findViewById(R.id.ll_title_left);
        mRightView = (LinearLayout) findViewById(R.id.ll_title_right);
        rlTitleLayout = (ConstraintLayout) findViewById(R.id.rl_title_layout);
        // Runs after rlTitleLayout is found, because it reads and changes that view's padding and
        // layout params.
        setStatusBarPaddingAndHeight();
        // Taps on the bar background itself only go to analytics tracking and do not reach
        // OnViewClickListener.
        setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
    }

    /**
     * 设置标题布局背景色
     *
     * @param id
     */
    public void setTitleLayoutBackground(int id) {
        // Takes a color resource id and resolves it; setTitleLayoutBackground2 takes an
        // already-resolved ARGB color int, and setTitleLayoutBackgroundDrawable takes a drawable
        // resource.
        rlTitleLayout.setBackgroundColor(mContext.getResources().getColor(id));
    }

    public void setTitleLayoutBackground2(int id) {
        rlTitleLayout.setBackgroundColor(id);
    }

    public void setTitleLayoutBackgroundDrawable(int id) {
        rlTitleLayout.setBackgroundResource(id);
    }

    /**
     * 统一的顶部高度设置
     */
    protected void setStatusBarPaddingAndHeight() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // If the system status_bar_height dimension is not found, paddingTop stays -1, giving
            // a top padding of -1 and a bar height of 45dp minus one pixel.
            int paddingTop = -1;
            // 获取status_bar_height资源的ID
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                // 根据资源ID获取响应的尺寸值
                paddingTop = getResources().getDimensionPixelSize(resourceId);
            }
            this.rlTitleLayout.setPadding(rlTitleLayout.getPaddingLeft(), paddingTop, rlTitleLayout.getPaddingRight(), rlTitleLayout.getPaddingBottom());
            // The bar height is the status bar padding plus 45dp, so the content keeps 45dp below
            // the status bar; for example, a 72px status bar on a 3x-density screen gives 72 + 135
            // = 207px.
            this.rlTitleLayout.getLayoutParams().height = paddingTop + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 45, getResources().getDisplayMetrics());
        }
    }

    /**
     * Only sets the flag and attaches tab listeners; the strip itself is shown by
     * setTabShowStatus. Because setTextMessage checks the flag, call this before setTitle if the
     * title and slot texts should be hidden.
     */
    public void isShowTab() {
        isShowTab = true;
        mTvGoods.setOnClickListener(this);
        mTvDetail.setOnClickListener(this);
        mTvRecommend.setOnClickListener(this);
    }

    public void setTabShowStatus(boolean isShowTab) {
        // Uses GONE rather than INVISIBLE, so a hidden strip takes no space.
        mLlTab.setVisibility(isShowTab? View.VISIBLE : View.GONE);
    }

    /**
     * position is 1-based, matching the numbers sent by onTabClick: position 2 makes mTvDetail
     * bold, 16sp and dark, and resets the other two to 14sp grey. A position of 0 or above 3
     * matches no tab, so all three are reset.
     */
    public void setTabSelectStatus(int position) {
        for (int i = 0; i < tabList.size(); i++){
            TextView tab = tabList.get(i);
            if (i == position - 1){
                tab.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff121212));
                tab.setTextSize(16);
                tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }else{
                tab.setTextColor(mContext.getResources().getColor(R.color.public_color_0xff969696));
                tab.setTextSize(14);
                tab.setTypeface(null);
            }
        };
    }


    public void setTitle(Object title, @Type int rightType, Object rightContent) {
        // Keeps the default back icon on the left and shows the given right content.
        setTitle(title, TITLE_TYPE_IMG, R.mipmap.public_icon_back, true, rightType, rightContent, true);
    }

    public void setTitle(Object title) {
        // Default bar: back icon on the left and the right slot hidden.
        setTitle(title, TITLE_TYPE_IMG, R.mipmap.public_icon_back, true, TITLE_TYPE_TEXT, "", false);
    }

    public void setTitle(Object title, @Type int leftType, Object leftContent, boolean isShowLeft, @Type int rightType, Object rightContent, boolean isShowRight) {
        // A hidden left slot uses GONE, while a hidden right slot uses INVISIBLE, so the right
        // side still reserves its space. Showing a slot also registers its click listener, so
        // hidden slots get no listener from this call.
        setTextMessage(mTitle, title);
        if (isShowLeft) {
            setTitleLeft(leftType, leftContent);
        } else {
            mImageLeft.setVisibility(View.GONE);
            mTextLeft.setVisibility(View.GONE);
        }
        if (isShowRight) {
            setTitleRight(rightType, rightContent);
        } else {
            mImageRight.setVisibility(View.INVISIBLE);
            mTextRight.setVisibility(View.INVISIBLE);
        }
    }

    public void setTitleGravity(int gravity) {
        mTitle.setGravity(gravity);
    }

    /**
     * 设置添加购物车icon
     *
     * @param resId
     */
    public void setAddCartImage(int resId) {
        // Both the container and the icon are made visible, because the container's click is what
        // triggers onAddCard.
        clTopShoppingCart.setVisibility(VISIBLE);
        ivTopShoppingCart.setVisibility(VISIBLE);
        ivTopShoppingCart.setImageResource(resId);
    }

    public void setShoppingCartNum(String num) {
        // Null or "0" hides the badge; any other text, such as "12", is shown as given, with no
        // numeric check or cap.
        if (num == null || num.equals("0")) {
            tvRedDot.setVisibility(GONE);
        } else {
            tvRedDot.setText(num);
            tvRedDot.setVisibility(VISIBLE);
        }

    }

    public void setTitleRight(@Type int type, Object content) {
        if (type == TITLE_TYPE_IMG) {
            mTextRight.setVisibility(View.GONE);
            mImageRight.setVisibility(View.VISIBLE);
            setImageMessage(mImageRight, content);
        } else {
            mImageRight.setVisibility(View.GONE);
            setTextMessage(mTextRight, content);
        }
        // Only one of the image and text views ends up visible, yet both get the listener here,
        // along with the cart container.
        registerRightClick();
    }

    /**
     * The image branch sets mImageLeft back to VISIBLE. A null image ends with mImageLeft GONE.
     */
    public void setTitleLeft(@Type int type, Object content) {
        if (type == TITLE_TYPE_IMG) {
            mTextLeft.setVisibility(View.GONE);
            mImageLeft.setVisibility(View.VISIBLE);
            setImageMessage(mImageLeft, content);
        } else {
            mImageLeft.setVisibility(View.GONE);
            setTextMessage(mTextLeft, content);
        }
        // The listener goes on the ll_title_left container rather than on the image or text, so
        // onClick sees that container's id.
        registerLeftClick();
    }

    /**
     * An Integer is read as a string resource id, not printed as a number; to show a number, pass
     * it as a CharSequence.
     */
    private void setTextMessage(TextView view, Object content) {
        if (isShowTab){
            // In tab mode every text passed through here, including the title, is hidden but keeps
            // its layout space.
            view.setVisibility(View.INVISIBLE);
        }else{
            view.setVisibility(View.VISIBLE);
            if (content != null) {
                if (content instanceof Integer) {
                    view.setText((int) content);
                } else if (content instanceof CharSequence) {
                    view.setText((CharSequence) content);
                } else {
                    view.setText(content.toString());
                }
            } else {
                // Null content hides the view with INVISIBLE, so it keeps its layout space.
                view.setVisibility(View.INVISIBLE);
            }
        }

    }

    public void setTitleRightVisible(int visibility) {
        // Affects only the right image, not mTextRight or the cart; setTitleRightViewVisible hides
        // the whole right container.
        mImageRight.setVisibility(visibility);
    }
    public void setTitleRightViewVisible(int visibility) {
        mRightView.setVisibility(visibility);
    }
    public void setTitleColor(int color) {
        if (mTitle != null) {
            // Takes a color resource id, not a color int.
            mTitle.setTextColor(mContext.getResources().getColor(color));
        }
    }

    public void updateTitle(Object title) {
        setTextMessage(mTitle, title);
    }

    /**
     * colorId is a color resource and imageId a drawable resource for the left image; the image's
     * visibility is left unchanged.
     */
    public void updateTitleView(Object title, int colorId, int imageId) {
        if (mTitle != null) {
            setTextMessage(mTitle, title);
            mTitle.setTextColor(mContext.getResources().getColor(colorId));
            mImageLeft.setImageResource(imageId);
        }
    }

    /**
     * Acts on whichever left view is currently visible, checking the image first, so call it after
     * setTitle or setTitleLeft. mutate() gives this view its own drawable state, so tinting here
     * does not recolour the same resource shown elsewhere. color is a color resource id.
     */
    public void setLeftColor(int color) {
        if (mImageLeft != null && mImageLeft.getVisibility() == VISIBLE) {
            if (mImageLeft.getDrawable() != null) {
                Drawable drawable = mImageLeft.getDrawable().mutate();
                if (drawable != null) {
                    Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(mContext, color));
                    mImageLeft.setImageDrawable(wrappedDrawable);
                }
            }
        } else if (mTextLeft != null && mTextLeft.getVisibility() == VISIBLE) {
            mTextLeft.setTextColor(mContext.getResources().getColor(color));
        }
    }


    /**
     * Same rules as setLeftColor, applied to the right image or text.
     */
    public void setRightColor(int color) {
        if (mImageRight != null && mImageRight.getVisibility() == VISIBLE) {
            if (mImageRight.getDrawable() != null) {
                Drawable drawable = mImageRight.getDrawable().mutate();
                if (drawable != null) {
                    Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(wrappedDrawable, ContextCompat.getColor(mContext, color));
                    mImageRight.setImageDrawable(wrappedDrawable);
                }
            }
        } else if (mTextRight != null && mTextRight.getVisibility() == VISIBLE) {
            mTextRight.setTextColor(mContext.getResources().getColor(color));
        }
    }

    /**
     * size is in sp, the unit TextView.setTextSize uses, and is applied only when the text is
     * visible.
     */
    public void setLeftTextSize(int size) {
        if (mTextLeft != null && mTextLeft.getVisibility() == VISIBLE) {
            mTextLeft.setTextSize(size);
        }
    }

    public void setRightTextSize(int size) {
        if (mTextRight != null && mTextRight.getVisibility() == VISIBLE) {
            mTextRight.setTextSize(size);
        }
    }

    /**
     * Accepts a drawable resource id, a Drawable or a Bitmap. Any other non-null type leaves the
     * current image and its visibility unchanged, while null hides the view with GONE.
     */
    private void setImageMessage(ImageView view, Object content) {
        if (content != null) {
            if (content instanceof Integer) {
                view.setImageResource((Integer) content);
            } else if (content instanceof Drawable) {
                view.setImageDrawable((Drawable) content);
            } else if (content instanceof Bitmap) {
                view.setImageBitmap((Bitmap) content);
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }


    public void registerLeftClick() {
        mLeftView.setOnClickListener(this);
    }

    public void registerRightClick() {
        mTextRight.setOnClickListener(this);
        // The cart container is registered only here, so its click works only once
        // registerRightClick has run, either through setTitleRight or through a setTitle call that
        // shows the right slot.
        clTopShoppingCart.setOnClickListener(this);
        mImageRight.setOnClickListener(this);
    }


    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        mOnViewClickListener = onViewClickListener;
    }

    public void setTopPadding(int topPadding) {
        // Adds to the current top padding rather than replacing it, so calls stack; for example,
        // 72px plus 20 gives 92px. The bar height is not changed, so the room left for content
        // shrinks.
        rlTitleLayout.setPadding(rlTitleLayout.getPaddingLeft(), rlTitleLayout.getPaddingTop() + topPadding, rlTitleLayout.getPaddingRight(), rlTitleLayout.getPaddingBottom());
    }

    public void changeTitleVisible(int visible) {
        mTitle.setVisibility(visible);
    }

    @Override
    public void onClick(View v) {
        // Each branch needs a listener. The tab ids map to 1, 2 and 3, the same numbering
        // setTabSelectStatus expects, and selection styling is left to the listener. Analytics
        // tracking runs for every click, whether or not a listener is set.
        int id = v.getId();
        if (id == R.id.ll_title_left && mOnViewClickListener != null) {
            mOnViewClickListener.onLeftClick();
        } else if ((id == R.id.iv_title_right || id == R.id.tv_title_right) && mOnViewClickListener != null) {
            mOnViewClickListener.onRightClick();
        } else if (id == R.id.tv_goods && mOnViewClickListener != null) {
            mOnViewClickListener.onTabClick(1);
        } else if (id == R.id.tv_detail && mOnViewClickListener != null) {
            mOnViewClickListener.onTabClick(2);
        } else if (id == R.id.tv_recommend && mOnViewClickListener != null) {
            mOnViewClickListener.onTabClick(3);
        } else if (id == R.id.cl_top_shopping_cart) {//跳转到购物车
            if (mOnViewClickListener != null)
                mOnViewClickListener.onAddCard();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * onTabClick and onAddCard have empty defaults, so only onLeftClick and onRightClick must be
     * implemented.
     */
    public interface OnViewClickListener {
        void onLeftClick();

        void onRightClick();

        default void onTabClick(int index){
        }

        default void onAddCard() {
        }

    }


}
