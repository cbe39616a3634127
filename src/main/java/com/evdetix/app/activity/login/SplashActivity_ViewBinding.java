/*
 * Binds the splash banner and the experience button onto SplashActivity. A debouncing listener
 * sends taps on the button to onViewClick.
 */
package com.evdetix.app.activity.login;

import android.view.View;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.evdetix.app.R;
import com.evdetix.app.uiview.ShapeTextView;
import com.youth.banner.Banner;
import java.lang.IllegalStateException;
import java.lang.Override;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;
  private View view_splash_tv_experience;

  @UiThread
  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Banner comes from an outside library and is found and type-checked in one call; it needs no
    // listener.
    target.splashBanner = Utils.findRequiredViewAsType(source, R.id.splash_banner, "field 'splashBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.splash_tv_experience, "field 'splashTvExperience' and method 'onViewClick'");
    // The cast is to the app's ShapeTextView, so the layout must use that class for this id or
    // castView throws.
    target.splashTvExperience = Utils.castView(view, R.id.splash_tv_experience, "field 'splashTvExperience'", ShapeTextView.class);
    view_splash_tv_experience = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a second call stops at the check above.
    this.target = null;

    target.splashBanner = null;
    target.splashTvExperience = null;

    // Detaches the only listener, which holds the activity.
    view_splash_tv_experience.setOnClickListener(null);
    view_splash_tv_experience = null;
  }
}
