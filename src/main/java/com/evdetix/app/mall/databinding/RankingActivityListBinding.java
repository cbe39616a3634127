/*
 * Holds typed references to the ranking screen layout: a header bar, a top background image, a
 * TabLayout and a ViewPager2 under a ConstraintLayout root. Both inflate overloads end in bind,
 * which resolves the four children by ID in a fixed order. It returns a binding only when all four
 * are found; otherwise it throws an exception naming the first missing one.
 */
package com.evdetix.app.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.app.mall.R;
import com.google.android.material.tabs.TabLayout;

public final class RankingActivityListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonHeaderBar headerBar;

  @NonNull
  public final AppCompatImageView ivRankingTopBkg;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private RankingActivityListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonHeaderBar headerBar, @NonNull AppCompatImageView ivRankingTopBkg,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.ivRankingTopBkg = ivRankingTopBkg;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankingActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankingActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added by hand; parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.ranking_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankingActivityListBinding bind(@NonNull View rootView) {
    int id;
    // Checks run headerBar, ivRankingTopBkg, tabLayout, viewPager, and each stores its ID in id
    // first. Example: if the tab layout is absent, the first two lookups succeed and the message
    // names tabLayout, whatever the state of viewPager.
    missingId: {
      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.ivRankingTopBkg;
      AppCompatImageView ivRankingTopBkg = ViewBindings.findChildViewById(rootView, id);
      if (ivRankingTopBkg == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; another root type throws ClassCastException.
      return new RankingActivityListBinding((ConstraintLayout) rootView, headerBar, ivRankingTopBkg,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
