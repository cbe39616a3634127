/*
 * Binds the title audio icon, the tab bar and the pager of a CouponsActivity to its fields; no
 * click listeners are attached. unbind clears the three fields and may run only once.
 */
package com.evdetix.app.activity.mycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evdetix.app.R;

/**
 * T allows the binding to serve CouponsActivity or any subclass of it.
 */
public class CouponsActivity_ViewBinding<T extends CouponsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CouponsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source view or the view has another type.
    target.iv_title_audio = Utils.findRequiredViewAsType(source, R.id.iv_title_audio, "field 'iv_title_audio'", ImageView.class);
    target.coupons_tablayout_tab = Utils.findRequiredViewAsType(source, R.id.coupons_tablayout_tab, "field 'coupons_tablayout_tab'", TabLayout.class);
    target.coupons_viewpager_data = Utils.findRequiredViewAsType(source, R.id.coupons_viewpager_data, "field 'coupons_viewpager_data'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_title_audio = null;
    target.coupons_tablayout_tab = null;
    target.coupons_viewpager_data = null;
  }
}
