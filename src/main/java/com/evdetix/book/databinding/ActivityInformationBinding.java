/*
 * Binds the activity_information layout: a ConstraintLayout root holding an app bar, a
 * MultiStateLayout, a background view, a CheersTabLayout, a ViewPager and a title view. inflate
 * creates the view without attaching, optionally adds it to the parent and passes it to bind,
 * which resolves each child id in turn and throws NullPointerException naming the first one not
 * found. The root appears twice in the result, once as the private value returned by getRoot and
 * once as the public rootView field.
 */
package com.evdetix.book.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.book.R;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityInformationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the trailing underscore keeps it apart from the public rootView field,
   * which bind sets to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final AppBarLayout inforAppBarLayout;

  @NonNull
  public final MultiStateLayout inforMultiStateLayout;

  @NonNull
  public final View inforRootViewBg;

  @NonNull
  public final CheersTabLayout inforTabLayout;

  @NonNull
  public final ViewPager inforViewPager;

  /**
   * Not a separate child: bind stores the root layout here too, so this equals getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View titleView;

  private ActivityInformationBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppBarLayout inforAppBarLayout, @NonNull MultiStateLayout inforMultiStateLayout,
      @NonNull View inforRootViewBg, @NonNull CheersTabLayout inforTabLayout,
      @NonNull ViewPager inforViewPager, @NonNull ConstraintLayout rootView,
      @NonNull View titleView) {
    this.rootView_ = rootView_;
    this.inforAppBarLayout = inforAppBarLayout;
    this.inforMultiStateLayout = inforMultiStateLayout;
    this.inforRootViewBg = inforRootViewBg;
    this.inforTabLayout = inforTabLayout;
    this.inforViewPager = inforViewPager;
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_information, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that was missing and the
    // message below reports it.
    missingId: {
      id = R.id.infor_app_bar_layout;
      AppBarLayout inforAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (inforAppBarLayout == null) {
        break missingId;
      }

      id = R.id.infor_multiStateLayout;
      MultiStateLayout inforMultiStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (inforMultiStateLayout == null) {
        break missingId;
      }

      id = R.id.infor_root_view_bg;
      View inforRootViewBg = ViewBindings.findChildViewById(rootView, id);
      if (inforRootViewBg == null) {
        break missingId;
      }

      id = R.id.infor_tabLayout;
      CheersTabLayout inforTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (inforTabLayout == null) {
        break missingId;
      }

      id = R.id.infor_viewPager;
      ViewPager inforViewPager = ViewBindings.findChildViewById(rootView, id);
      if (inforViewPager == null) {
        break missingId;
      }

      // The root layout also serves as the rootView field.
      ConstraintLayout constraintRootView = (ConstraintLayout) rootView;

      // title_view is held as a plain View, unlike the typed fields looked up above.
      id = R.id.title_view;
      View titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // constraintRootView is passed both as the getRoot value and as the rootView field.
      return new ActivityInformationBinding(constraintRootView, inforAppBarLayout,
          inforMultiStateLayout, inforRootViewBg, inforTabLayout, inforViewPager,
          constraintRootView, titleView);
    }
    // Only the first missing id is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
