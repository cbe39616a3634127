/*
 * Wraps the fragment_coupons_pager layout and exposes a CheersTabLayout and a ViewPager under a
 * LinearLayout root. Both inflate overloads inflate the layout without attaching, add the root to
 * the parent when asked, and then call bind. bind resolves the two children by ID and throws if
 * either is missing.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.mine.R;

public final class FragmentCouponsPagerBinding implements ViewBinding {
  /**
   * Unlike the neighbouring bindings, the root type here is LinearLayout, and getRoot returns that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheersTabLayout ctbCouponsLayout;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCouponsPagerBinding(@NonNull LinearLayout rootView,
      @NonNull CheersTabLayout ctbCouponsLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ctbCouponsLayout = ctbCouponsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation. The root joins it solely through the
    // addView call below.
    View root = inflater.inflate(R.layout.fragment_coupons_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Searched before viewPager, so when both are absent the error names ctb_coupons_layout.
      id = R.id.ctb_coupons_layout;
      CheersTabLayout ctbCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctbCouponsLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root. A root of another type throws ClassCastException
      // even if both children were found.
      return new FragmentCouponsPagerBinding((LinearLayout) rootView, ctbCouponsLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
