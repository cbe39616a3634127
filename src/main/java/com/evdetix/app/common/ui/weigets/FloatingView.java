/*
 * A collapsible floating ad badge: a container holding an ad image and a close button is inflated
 * into this layout. Tapping the image reports analytics and jumps to the target of the first entry
 * in mOperationBeans, while the close button hides the container. packUp wobbles the container,
 * slides it sideways and half-fades it, and unfold brings it back. isAnimationFinish blocks a
 * second pack-up until unfold has run, and every animation and listener acts on the same
 * cyOperatingLayout.
 */
package com.evdetix.app.common.ui.weigets;

import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.evdetix.app.common.R;
import com.evdetix.app.common.data.entity.AdDetailEntity;
import com.evdetix.lib_common.SensorsManager;
import com.evdetix.lib_common.push.IntentManager;
import com.evdetix.lib_common.utils.ScreenUtils;
import com.evdetix.lib_common.utils.XmlManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.List;

public class FloatingView extends LinearLayout {

    private View rootView;
    /**
     * Starts as an empty list so the click handler's isEmpty check holds before any data arrives;
     * only index 0 is ever read.
     */
    private List<AdDetailEntity> mOperationBeans = Collections.emptyList();
    private String belongPage;
    private FragmentActivity activity;
    private ConstraintLayout cyOperatingLayout;
    private AppCompatImageView ivOperating;
    private AppCompatImageView ivOperatingClose;
    /**
     * Slide distance in pixels for both the pack-up and unfold animations, set once in init.
     */
    private int operatingWidth;
    /**
     * True when a pack-up may start; packUp clears it and only unfold sets it back.
     */
    private boolean isAnimationFinish = true;

    public FloatingView(Context context) {
        this(context, null);
    }

    public FloatingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // The host activity is needed for scheme jumps, so it is taken from the context itself or,
        // one level down, from a ContextWrapper's base context.
        if (context instanceof FragmentActivity) {
            activity = (FragmentActivity) context;
        } else if(context instanceof ContextWrapper){
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            if (baseContext instanceof FragmentActivity){
                activity = (FragmentActivity) baseContext;
            }
        }
        // Without an activity nothing is inflated, and the child view fields stay null.
        if (context == null || activity == null) {
            return;
        }
        // At a screen density of 3, 54dp is about 162 pixels.
        operatingWidth = ScreenUtils.dp2px(context, 54);
        // With attachToRoot true, the layout is added as children of this view, and inflate
        // returns this view itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.view_floating, this, true);
        cyOperatingLayout = rootView.findViewById(R.id.cy_operating_layout);
        ivOperating = rootView.findViewById(R.id.iv_operating);
        ivOperatingClose = rootView.findViewById(R.id.iv_operating_close);
        Log.d("zdl", "==FloatingView=======88======");
        if (ivOperating == null || ivOperatingClose == null) {
            Log.e("FloatingView", "Image View is not properly initialized.");
            return;
        } else {
            if (ivOperating != null) {
                ivOperating.setOnClickListener(view -> {
                    try {
                        XmlManager.setViewClickDelayEnabled(new SoftReference<>(view));
                        // With no entries, a tap does nothing except the auto-track call below.
                        if (!mOperationBeans.isEmpty()) {
                            SensorsManager.newInstance().floatingAdClickPoint(mOperationBeans.get(0).getId(),
                                    mOperationBeans.get(0).getTitle(), belongPage);
                            // An extra image-ad event is sent only when the page name equals this
                            // literal, labelled with the discover-page string resource.
                            if (!TextUtils.isEmpty(belongPage) && belongPage.equals("APP发现页")) {
                                SensorsManager.newInstance().imageAdClickPoint(mOperationBeans.get(0).getId(),
                                        mOperationBeans.get(0).getTitle(),
                                        getResources().getString(R.string.public_discover_pager));
                            }
                            // Runs after the analytics calls, and any exception thrown in this
                            // block is swallowed by the empty catch.
                            IntentManager.schemeJump(activity, mOperationBeans.get(0).getJumpTo());
                        }
                    } catch (Exception e) {

                    }
                    // Placed outside the try, so the click reaches the auto-track helper even if
                    // the handler above throws.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
            if (ivOperatingClose != null) {
                ivOperatingClose.setOnClickListener(view -> {
                    // Hides only the container; packUp and unfold test its visibility and skip
                    // their animations while it stays hidden.
                    cyOperatingLayout.setVisibility(GONE);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            }
        }
    }

    /**
     * 收起
     */
    public void packUp() {
        // Ignores calls while a pack-up is in effect, so repeated calls do not restart the
        // animation.
        if (!isAnimationFinish) {
            return;
        }
        if (cyOperatingLayout.getVisibility() == VISIBLE) {
            packUpAnimation(cyOperatingLayout);
            // Set only when the container is visible; a hidden container leaves the flag true.
            isAnimationFinish = false;
        }
    }

    /**
     * 展开
     */
    public void unfold() {
        if (cyOperatingLayout.getVisibility() == VISIBLE) {
            unfoldAnimation(cyOperatingLayout);
        }
        // Reset even when the container is hidden, so a later packUp is allowed again.
        isAnimationFinish = true;
    }

    /**
     * 收起动画
     */
    private void packUpAnimation(ConstraintLayout constraintLayout) {
        //移动动画
        TranslateAnimation translateAnimation = new TranslateAnimation(0, operatingWidth, 0, 0);
        // Runs second: after the wobble, the container slides right by operatingWidth over 500 ms,
        // and fillAfter keeps it drawn at the shifted position.
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Half transparency marks the packed-up state; unfold restores full opacity when
                // its slide begins.
                constraintLayout.setAlpha(0.5f);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        //旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(-5f, 5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(100);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        // Two reverse repeats give three 100 ms sweeps about the centre (-5 to 5, back to -5, then
        // to 5 degrees), about 300 ms before the slide starts.
        rotateAnimation.setRepeatCount(2);
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Chains the slide onto the wobble, so a full pack-up takes about 800 ms.
                constraintLayout.startAnimation(translateAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        constraintLayout.startAnimation(rotateAnimation);
    }

    /**
     * 展开动画
     */
    private void unfoldAnimation(ConstraintLayout constraintLayout) {
        //旋转动画
        RotateAnimation rotateAnimation = new RotateAnimation(-5f, 5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(100);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        rotateAnimation.setRepeatCount(2);
        //移动动画
        TranslateAnimation translateAnimation = new TranslateAnimation(operatingWidth, 0, 0, 0);
        // The order is the reverse of packUpAnimation: the slide back from operatingWidth to 0
        // runs first, then the wobble.
        translateAnimation.setDuration(500);
        translateAnimation.setInterpolator(new LinearInterpolator());
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Restores opacity as the slide begins, undoing the 0.5 alpha set at the end of a
                // pack-up.
                constraintLayout.setAlpha(1f);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The wobble has no fillAfter, so once it ends the container is drawn with no
                // rotation.
                constraintLayout.startAnimation(rotateAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        constraintLayout.startAnimation(translateAnimation);
    }


    /**
     * This page name is sent with click events and compared against the discover-page literal in
     * the click handler.
     */
    public void setBelongPage(String page) {
        belongPage = page;
    }

    public void initData(List<AdDetailEntity> operationBeans) {
    }
}
