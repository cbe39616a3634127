/*
 * Static helpers for view changes made in code: setting size and margins through margin layout
 * params, shrinking a TextView's font to fit its width, attaching and tinting compound and image
 * drawables, clearing WebView cookies and cache, briefly disabling clicks, and opening the soft
 * keyboard after a delay. The setTextViewDrawable overloads chain into one another, resolving a
 * resource, optionally tinting, setting bounds and attaching the drawable on the side picked by
 * the LEFT..BUTTON codes. The timed helpers run an RxJava timer on the io scheduler and switch to
 * the main thread before touching views.
 */
package com.evdetix.lib_common.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.evdetix.lib_common.BaseApplication;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

public class XmlManager {
    /**
     * Direction codes 1 to 4 for setTextViewDrawable. Any other value leaves the TextView
     * unchanged.
     */
    public static final int LEFT = 0x01;
    public static final int TOP = 0x02;
    public static final int RIGHT = 0x03;
    public static final int BUTTON = 0x04;


    //通过代码设置控件的宽高和间距
    public static void setLayoutParams(ViewGroup view, int width, int height, int topMargin, int bottomMargin) {
        //通过view拿到自己的布局参数
        ViewGroup.MarginLayoutParams params = ( ViewGroup.MarginLayoutParams ) view.getLayoutParams();
        //然后就可以对自己的布局参数进行相应设置了。
        if( width != 0 ) {
            // Zero means leave the value as it is, so this cannot set any field to 0. For example,
            // (0, 120, 16, 0) changes only height to 120 and topMargin to 16. The view's params
            // must be MarginLayoutParams or the cast above throws ClassCastException.
            params.width = width;
        }

        if( height != 0 ) {
            params.height = height;
        }

        if( topMargin != 0 ) {
            params.topMargin = topMargin;
        }

        if( bottomMargin != 0 ) {
            params.bottomMargin = bottomMargin;
        }

        // Setting the params back makes the view request a layout with the new values.
        view.setLayoutParams( params );
    }

    //通过代码设置控件的宽高和间距（包括View）
    public static void setViewLayoutParams(View view, int width, int height, int topMargin, int bottomMargin) {
        //通过view拿到自己的布局参数
        ViewGroup.MarginLayoutParams params = ( ViewGroup.MarginLayoutParams ) view.getLayoutParams();
        //然后就可以对自己的布局参数进行相应设置了。
        if( width != 0 ) {
            // Same rules as setLayoutParams, but it accepts any View, not only a ViewGroup.
            params.width = width;
        }

        if( height != 0 ) {
            params.height = height;
        }

        if( topMargin != 0 ) {
            params.topMargin = topMargin;
        }

        if( bottomMargin != 0 ) {
            params.bottomMargin = bottomMargin;
        }

        view.setLayoutParams( params );
    }

    /**
     * TextView固定宽度且字体自适应
     **/
    public static void autoMatchFont(final TextView textView) {
        // The listener stays attached, so the font is checked again on every later layout change,
        // not just once.
        textView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int i4, int i5, int i6, int i7) {
                //控件的固定宽度
                int viewWidth = view.getWidth();

                // The line with the most characters is chosen, not the widest one as measured, and
                // ties keep the earlier line. Empty text splits into a single empty line that
                // measures 0, so the size stays the same.
                String[] split = textView.getText().toString().split("\n");
                int maxLines = split[0].length();
                int maxIndex = 0;
                for (int i = 1; i < split.length; i++) {
                    if (maxLines < split[i].length()) {
                        maxLines = split[i].length();
                        maxIndex = i;
                    }
                }
                //计算当前字符串的宽度
                float sum = textView.getPaint().measureText(split[maxIndex]);

                //当前textView的字体大小
                float currentSize = textView.getTextSize();

                //同比例变换
                if (sum > viewWidth) {
                    // The size is scaled in proportion to the overflow. With a width of 300, a
                    // size of 40px and a line measuring 400, the new size is 300 * 40 / 400 =
                    // 30px, given in pixels.
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewWidth * currentSize / sum);
                }
            }
        });
    }


    public static void clearWebCookie(SoftReference<WebView> mWebView) {
        // The application context is used for the sync manager, so only the WebView reference is
        // needed.
        CookieSyncManager.createInstance(BaseApplication.sContext);
        //清除cookie即退出登录
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();

        // Unlike WebViewManager.clearCache, this also detaches the clients and turns off
        // JavaScript, and it leaves the reference set.
        mWebView.get().setWebChromeClient(null);
        mWebView.get().setWebViewClient(null);
        mWebView.get().getSettings().setJavaScriptEnabled(false);

        //清除webview缓存
        mWebView.get().clearCache(true);
    }

    /**
     * @param direction 1左 2上 3右 4下
     */
    public static void setTextViewDrawable(Context mContext, TextView textview, int icon, int direction) {
        // A color of 0 means the icon is not tinted.
        setTextViewDrawable(mContext, textview, icon, 0, direction);
    }
    public static void setTextViewDrawable(Context mContext, TextView textView, int icon, int color, int direction) {
        // Resources.getDrawable(int) resolves the drawable without a theme.
        Drawable drawable = mContext.getResources().getDrawable(icon);
        if (null != drawable) {
            setTextViewDrawable(mContext, textView, drawable, color, direction);
        }
    }
    public static void setTextViewDrawable(Context mContext, TextView textView, Drawable icon, int direction) {

        if (null != icon) {
            setTextViewDrawable(mContext, textView, icon, 0, direction);
        }
    }
    public static void setTextViewDrawable(Context mContext, TextView textView, Drawable iconDrawable, int color, int direction) {
        // Here color is a color resource id that getColor resolves before tinting. A value of 0
        // skips tinting.
        if (0 != color) {
            iconDrawable = setViewBackgroundColor(iconDrawable, mContext.getResources().getColor(color));
        }
        // setCompoundDrawables uses the bounds exactly as given, and a drawable with empty bounds
        // draws nothing, so its minimum size is applied first.
        iconDrawable.setBounds(0, 0, iconDrawable.getMinimumWidth(), iconDrawable.getMinimumHeight());

        // Each branch replaces all four compound drawables, so the other three sides are cleared.
        switch (direction) {
            case LEFT:
                textView.setCompoundDrawables(iconDrawable, null, null, null);
                break;
            case TOP:
                textView.setCompoundDrawables(null, iconDrawable, null, null);
                break;
            case RIGHT:
                textView.setCompoundDrawables(null, null, iconDrawable, null);
                break;
            case BUTTON:
                textView.setCompoundDrawables(null, null, null, iconDrawable);
                break;
            default:
                break;
        }
    }

    public static Drawable setViewBackgroundColor(Drawable drawable, int colorResId) {
        // wrap lets tinting work on older API levels. The int is passed straight to setTint as a
        // color value, not as a resource id.
        drawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(drawable, colorResId);
        return drawable;
    }

    public static Drawable getDrawableHintColor(Context mContext, int drawableResId, int colorResId) {
        // As in setViewBackgroundColor, colorResId goes to setTint unresolved, so it must already
        // be a color value.
        Drawable drawable = DrawableCompat.wrap(ContextCompat.getDrawable(mContext, drawableResId));
        DrawableCompat.setTint(drawable, colorResId);
        return drawable;
    }

    public static Drawable getDrawable(Context mContext, int drawableResId) {
        return DrawableCompat.wrap(ContextCompat.getDrawable(mContext, drawableResId));
    }

    public static void setImageDrawableTint(SoftReference<ImageView> softReference, int id, int colorId) {
        // The icon is resolved through the application context, so it does not pick up an activity
        // theme.
        Drawable drawable = ContextCompat.getDrawable(BaseApplication.sContext, id);
        setImageDrawableTint(softReference, drawable, colorId);

    }

    public static void setImageDrawableTint(SoftReference<ImageView> softReference, Drawable drawable, int colorId) {
        softReference.get().setImageDrawable(drawable);
        //使用DrawableCompat给图标的副本着色
        Drawable.ConstantState state = drawable.getConstantState();
        // The copy comes from the constant state and is mutated so the tint does not spread to
        // other drawables loaded from the same resource. When there is no constant state, the
        // drawable itself is wrapped and tinted.
        Drawable cloneDrawable = DrawableCompat.wrap(state == null ? drawable : state.newDrawable().mutate());
        cloneDrawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // Unlike getDrawableHintColor, colorId here is a color resource, resolved through
        // ContextCompat.getColor.
        DrawableCompat.setTint(cloneDrawable, ContextCompat.getColor(BaseApplication.sContext, colorId));
        // This replaces the untinted drawable set at the top of the method, so only the tinted
        // copy stays shown.
        softReference.get().setImageDrawable(cloneDrawable);

    }

    /**
     * 设置图片颜色
     */
    public static void setImageTint(SoftReference<ImageView> mImageView, int colorId) {
        Drawable mDrawable = mImageView.get().getDrawable();
        Drawable drawable = DrawableCompat.wrap(mDrawable.mutate()); // Make sure you call mutate() before call setTint()
        DrawableCompat.setTint(drawable, ContextCompat.getColor(BaseApplication.sContext, colorId));
        mImageView.get().setImageDrawable(drawable);
    }

    /**
     * 延迟控件可点击，默认0.5s
     *
     * @param mView 控件
     */
    public static void setViewClickDelayEnabled(SoftReference<View> mView) {
        // The default delay is 500 ms.
        setViewClickDelayEnabled(mView, 500);
    }

    /**
     * 延迟控件可点击
     *
     * @param mView  控件
     * @param millis 延迟时间
     */
    public static void setViewClickDelayEnabled(final SoftReference<View> mView, int millis) {
        // The view is disabled right away. If the referent is already gone, nothing is disabled,
        // but the timer still runs.
        if (mView.get() != null) {
            mView.get().setEnabled(false);
            mView.get().setClickable(false);
        }
        Observable.timer(millis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // The referent is checked again because the view may have been collected
                    // during the delay. This runs on the main thread because of observeOn.
                    if (mView.get() != null) {
                        mView.get().setEnabled(true);
                        mView.get().setClickable(true);
                    }
                });
    }

    /**
     * 弹出输入法
     * */
    public static void showKeyboard(final Context mContext, SoftReference<EditText> mEditText) {
        // The default delay is 200 ms, which gives the EditText time to be laid out first.
        showKeyboard(mContext, mEditText, 200);
    }
    public static void showKeyboard(final Context mContext, final SoftReference<EditText> mEditText, long millis) {
        //延迟后请求焦点并弹出输入法
        Observable.timer(millis, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    // Only the reference object is checked here, not its referent.
                    if (mEditText != null) {
                        mEditText.get().setFocusable(true);
                        mEditText.get().setFocusableInTouchMode(true);
                        mEditText.get().requestFocus();
                    }
                    InputMethodManager inputManager = ( InputMethodManager ) mContext.getSystemService( Context.INPUT_METHOD_SERVICE );
                    if (inputManager != null) {
                        // toggleSoftInput switches the keyboard's current state with the
                        // HIDE_NOT_ALWAYS flag instead of forcing it to show.
                        inputManager.toggleSoftInput( 0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                });
    }
}
