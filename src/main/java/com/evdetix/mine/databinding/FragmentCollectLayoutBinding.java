/*
 * Wraps the fragment_collect_layout layout and exposes a CheersTabLayout and a ViewPager under a
 * ConstraintLayout root. The inflate overloads create the tree and attach it only on request, then
 * pass it to bind. bind resolves both children by ID and throws if either one is missing.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.mine.R;

public final class FragmentCollectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheersTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after both lookups have succeeded.
   */
  private FragmentCollectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheersTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_collect_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tabLayout is looked up first. If it is absent, the ViewPager is never searched and the
      // error names tabLayout.
      id = R.id.tabLayout;
      CheersTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new FragmentCollectLayoutBinding((ConstraintLayout) rootView, tabLayout, viewPager);
    }
    // id holds the ID of whichever lookup broke out: R.id.tabLayout or R.id.viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
