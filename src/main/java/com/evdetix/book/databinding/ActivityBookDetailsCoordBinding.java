/*
 * Binds the activity_book_details_coord layout, whose root is a CoordinatorLayout, by resolving
 * seven descendants in order. The included head section is wrapped in its own
 * ActivityBookDetailsHeadBinding. Both inflate overloads end in bind, which stops at the first
 * missing id and throws a NullPointerException naming it. A missing id inside the head section
 * fails in the nested bind instead. The nestedScrollView field is not looked up; it is the root
 * itself.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityBookDetailsCoordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RelativeLayout bottomSheetHandle;

  @NonNull
  public final CheersTabLayout bottomSheetTablayout;

  @NonNull
  public final ViewPager bottomSheetViewpager;

  @NonNull
  public final CollapsingToolbarLayout ctlBookDetail;

  /**
   * This is a nested binding over the included head layout, so its views are reached through it
   * rather than through fields here.
   */
  @NonNull
  public final ActivityBookDetailsHeadBinding inBookHead;

  /**
   * This is the same object that getRoot() returns.
   */
  @NonNull
  public final CoordinatorLayout nestedScrollView;

  private ActivityBookDetailsCoordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomSheet,
      @NonNull RelativeLayout bottomSheetHandle, @NonNull CheersTabLayout bottomSheetTablayout,
      @NonNull ViewPager bottomSheetViewpager,
      @NonNull CollapsingToolbarLayout ctlBookDetail,
      @NonNull ActivityBookDetailsHeadBinding inBookHead,
      @NonNull CoordinatorLayout nestedScrollView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.bottomSheet = bottomSheet;
    this.bottomSheetHandle = bottomSheetHandle;
    this.bottomSheetTablayout = bottomSheetTablayout;
    this.bottomSheetViewpager = bottomSheetViewpager;
    this.ctlBookDetail = ctlBookDetail;
    this.inBookHead = inBookHead;
    this.nestedScrollView = nestedScrollView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookDetailsCoordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookDetailsCoordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent. The root is added before bind runs, so it
    // remains in parent if bind throws.
    View root = inflater.inflate(R.layout.activity_book_details_coord, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookDetailsCoordBinding bind(@NonNull View rootView) {
    // id holds the lookup in progress so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, so when several views are missing only the first, starting from
    // app_bar_layout, is reported.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_handle;
      RelativeLayout bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_tablayout;
      CheersTabLayout bottomSheetTablayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetTablayout == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_viewpager;
      ViewPager bottomSheetViewpager = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetViewpager == null) {
        break missingId;
      }

      id = R.id.ctl_book_detail;
      CollapsingToolbarLayout ctlBookDetail = ViewBindings.findChildViewById(rootView, id);
      if (ctlBookDetail == null) {
        break missingId;
      }

      id = R.id.in_book_head;
      // Fetched as a plain View because this id marks an included layout whose root is handed to
      // the nested bind.
      View inBookHead = ViewBindings.findChildViewById(rootView, id);
      if (inBookHead == null) {
        break missingId;
      }
      // Runs the head layout's own checks, so a view missing there throws from inside this call
      // with an id of the head layout.
      ActivityBookDetailsHeadBinding binding_inBookHead = ActivityBookDetailsHeadBinding.bind(inBookHead);

      // findChildViewById searches beneath rootView only, so a field that stands for the root
      // takes it by cast instead of by lookup.
      CoordinatorLayout nestedScrollView = (CoordinatorLayout) rootView;

      return new ActivityBookDetailsCoordBinding((CoordinatorLayout) rootView, appBarLayout,
          bottomSheet, bottomSheetHandle, bottomSheetTablayout, bottomSheetViewpager,
          ctlBookDetail, binding_inBookHead, nestedScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
