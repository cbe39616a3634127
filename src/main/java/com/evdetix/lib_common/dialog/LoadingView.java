/*
 * Provides a LinearLayout that inflates the loading layout into itself and keeps a handle on its
 * Lottie animation view so that callers can pause the animation. The two shorter constructors
 * delegate to the three-argument one, which does the inflation.
 */
package com.evdetix.lib_common.dialog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.evdetix.lib_common.R;

public class LoadingView extends LinearLayout {
    private LottieAnimationView lottieAnimationView;
    public LoadingView(Context context) {
        this(context,null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // View.inflate attaches the layout to this view and returns this view, so the lookup
        // searches the inflated children.
        View view = inflate(context, R.layout.public_dialog_loading, this);
        lottieAnimationView = view.findViewById(R.id.lottieAnimationView);
    }

    public void pauseAnimation(){
        // findViewById returns null when the layout has no view with that id, so pausing is
        // skipped in that case.
        if(lottieAnimationView!=null){
            lottieAnimationView.pauseAnimation();
        }
    }
}
