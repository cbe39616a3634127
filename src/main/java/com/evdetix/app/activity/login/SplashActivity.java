/*
 * Shows a five-image auto-scrolling guide and opens MainActivity when the experience button is
 * tapped, finishing itself so it is not returned to. Back presses are ignored, so that button is
 * the only way forward. The intent extra "isUpdate" is read in init, defaulting to false.
 */
package com.evdetix.app.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.evdetix.app.R;
import com.evdetix.app.activity.common.MainActivity;
import com.evdetix.app.base.BaseActivity;
import com.evdetix.app.uiview.ShapeTextView;
import com.evdetix.app.utils.GlideImageLoader;
import com.youth.banner.Banner;

import java.util.ArrayList;

/**
 * SplashActivity 闪屏页
 * 闪屏页
 */
public class SplashActivity extends BaseActivity {

    @BindView(R.id.splash_banner)
    Banner splashBanner;
    @BindView(R.id.splash_tv_experience)
    ShapeTextView splashTvExperience;
    private static final String TAG = "SplashActivity";
    private boolean isUpdate = false;//是否是版本更新的首次启动


    @Override
    protected int getLayoutID() {
        return R.layout.activity_login_splash;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        ArrayList<Integer> imagePath = new ArrayList<>();
        imagePath.add(R.mipmap.view_first);
        imagePath.add(R.mipmap.view_second);
        imagePath.add(R.mipmap.view_third);
        imagePath.add(R.mipmap.view_fourth);
        imagePath.add(R.mipmap.view_fifth);
        // The images play in the order added, each shown for 2000 ms, and looping repeats them
        // until the user taps through.
        splashBanner.setLoopTime(2000).setAdapter(new GlideImageLoader<>(imagePath)).isAutoLoop(true)
                .start();
    }

    @OnClick(R.id.splash_tv_experience)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.splash_tv_experience://点击立即体验
                // The screen finishes right after launching main so the back stack does not return
                // to the guide.
                startActivity(new Intent(mContext, MainActivity.class));
                finish();
                break;
        }
    }

    /**
     * The empty override stops the back key from closing the guide.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null-checked because onDestroy can run when the banner field was never bound.
        if (splashBanner != null)
            splashBanner.destroyDrawingCache();
    }
}
