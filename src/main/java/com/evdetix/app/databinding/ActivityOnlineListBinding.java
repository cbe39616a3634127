/*
 * Binds the activity_online_list layout, a ConstraintLayout root holding a header bar, a TabLayout
 * and a ViewPager2, to typed final fields. inflate builds the tree and passes its root to bind.
 * bind looks up the three children in turn and constructs the binding only when all are found, so
 * a returned object has no null fields.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.google.android.material.tabs.TabLayout;

public final class ActivityOnlineListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final CommonHeaderBar headerBar;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private ActivityOnlineListBinding(ConstraintLayout rootView, CommonHeaderBar headerBar,
      TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityOnlineListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOnlineListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. addView attaches
    // it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOnlineListBinding bind(View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out with id left at that view; for example, a layout lacking
    // tabLayout throws before viewPager is searched.
    missingId: {
      id = R.id.headerBar;
      CommonHeaderBar headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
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

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityOnlineListBinding((ConstraintLayout) rootView, headerBar, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
