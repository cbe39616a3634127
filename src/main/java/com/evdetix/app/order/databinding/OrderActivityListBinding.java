/*
 * Binds the order list screen's layout: inflate builds R.layout.order_activity_list and passes its
 * root to bind. bind finds six required child views by ID in a fixed order and hands them, with
 * the root cast to ConstraintLayout, to the private constructor. The resulting fields are final
 * and set once, and the first missing ID aborts binding with a NullPointerException that names it.
 */
package com.evdetix.app.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.app.order.R;
import com.google.android.material.tabs.TabLayout;

public final class OrderActivityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonHeaderBar headerBar;

  @NonNull
  public final AppCompatImageView ivTopClose;

  @NonNull
  public final LinearLayoutCompat llOrderHint;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvOrderHint;

  @NonNull
  public final ViewPager2 viewPager;

  private OrderActivityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonHeaderBar headerBar, @NonNull AppCompatImageView ivTopClose,
      @NonNull LinearLayoutCompat llOrderHint, @NonNull TabLayout tabLayout,
      @NonNull TextView tvOrderHint, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.ivTopClose = ivTopClose;
    this.llOrderHint = llOrderHint;
    this.tabLayout = tabLayout;
    this.tvOrderHint = tvOrderHint;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; the view is added to parent afterwards
   * only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static OrderActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order headerBar, iv_top_close, ll_order_hint, tabLayout, tv_order_hint,
   * viewPager. If both ll_order_hint and tabLayout were missing, id would hold ll_order_hint when
   * the block is left, so only that one is named.
   */
  @NonNull
  public static OrderActivityListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.iv_top_close;
      AppCompatImageView ivTopClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTopClose == null) {
        break missingId;
      }

      id = R.id.ll_order_hint;
      LinearLayoutCompat llOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (llOrderHint == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_order_hint;
      TextView tvOrderHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderHint == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new OrderActivityListBinding((ConstraintLayout) rootView, headerBar, ivTopClose,
          llOrderHint, tabLayout, tvOrderHint, viewPager);
    }
    // For a missing viewPager the message ends with :id/viewPager, prefixed by the package that
    // owns the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
