/*
 * Binds the activity_import_bought layout, a header bar above a TabLayout and a ViewPager2, to
 * typed fields. inflate builds the tree and defers to bind, which resolves the three ids under the
 * root and stops at the first one missing. The fields are final, so a binding keeps the same view
 * references for its lifetime.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evdetix.app.common.ui.weigets.CommonHeaderBar;
import com.evdetix.mine.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityImportBoughtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById searches below the root, so the header bar must be a descendant of the root
   * and not the root itself.
   */
  @NonNull
  public final CommonHeaderBar headerBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImportBoughtBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonHeaderBar headerBar, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.headerBar = headerBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportBoughtBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent, so the root gets no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportBoughtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only shapes the root's layout params; addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_import_bought, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportBoughtBinding bind(@NonNull View rootView) {
    // Each lookup that finds no view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in a fixed order: header, tabs, then pager. If several views are absent, only
      // the first missing one is reported.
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

      // The root must be a ConstraintLayout for this cast to succeed, whichever view was passed to
      // bind.
      return new ActivityImportBoughtBinding((ConstraintLayout) rootView, headerBar, tabLayout,
          viewPager);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
