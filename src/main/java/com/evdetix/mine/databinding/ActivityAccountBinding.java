/*
 * Gives the activity_account layout typed access to its back icon, right title text, tab strip and
 * pager. The inflate overloads both end in bind, which looks the four views up in a fixed order
 * and throws on the first one it cannot find, so a binding always holds all four. The pager here
 * is the older ViewPager, not ViewPager2.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.mine.R;

/**
 * Holds the views of activity_account. Every field is set once in the constructor and is never null.
 */
public final class ActivityAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleLeft;

  @NonNull
  public final AppCompatTextView tvTitleRight;

  @NonNull
  public final CheersTabLayout ctbCouponsLayout;

  /**
   * The older androidx ViewPager, so code driving it must use its adapter API, not that of
   * ViewPager2.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, so a binding holds each of the four views, all found under one root.
   */
  private ActivityAccountBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTitleLeft, @NonNull AppCompatTextView tvTitleRight, @NonNull CheersTabLayout ctbCouponsLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivTitleLeft = ivTitleLeft;
    this.tvTitleRight = tvTitleRight;
    this.ctbCouponsLayout = ctbCouponsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned root is the layout's own root; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_account, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order iv_title_left, tv_title_right, ctb_coupons_layout, view_pager; each
    // miss jumps past the return to the error path.
    missingId: {
      id = R.id.iv_title_left;
      ImageView ivTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleLeft == null) {
        break missingId;
      }

      id = R.id.tv_title_right;
      AppCompatTextView tvTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRight == null) {
        break missingId;
      }

      id = R.id.ctb_coupons_layout;
      CheersTabLayout ctbCouponsLayout = ViewBindings.findChildViewById(rootView, id);
      if (ctbCouponsLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityAccountBinding((LinearLayout) rootView, ivTitleLeft, tvTitleRight, ctbCouponsLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if both tv_title_right and view_pager are missing, only tv_title_right is named,
    // because the search stops at the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
