/*
 * Binds the activity_video_collection2 layout. inflate or bind checks the required children
 * appBar, clContainer, contentVideo, tabLayout and viewPager in that order, then builds the
 * binding around a MultiStateLayout root that also serves as the multiStateLayout field. The first
 * missing child stops the lookups and is named in a NullPointerException, and both inflate methods
 * go through bind in the same way.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.R;
import com.evdetix.app.view.CustomCoordinatorLayout;
import com.evdetix.lib_common.view.CheersTabLayout;
import com.evdetix.lib_common.view.MultiStateLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityVideoCollection2Binding implements ViewBinding {
  @NonNull
  private final MultiStateLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CustomCoordinatorLayout clContainer;

  @NonNull
  public final FrameLayout contentVideo;

  @NonNull
  public final MultiStateLayout multiStateLayout;

  @NonNull
  public final CheersTabLayout tabLayout;

  /**
   * Typed as the plain androidx ViewPager, while the activity_video_collection binding declares
   * NoScrollViewPager under the same id name, so code written against one binding's field type
   * will not accept the other's.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityVideoCollection2Binding(@NonNull MultiStateLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CustomCoordinatorLayout clContainer,
      @NonNull FrameLayout contentVideo, @NonNull MultiStateLayout multiStateLayout,
      @NonNull CheersTabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clContainer = clContainer;
    this.contentVideo = contentVideo;
    this.multiStateLayout = multiStateLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MultiStateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCollection2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCollection2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached afterwards, so bind receives
    // the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_video_collection2, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCollection2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.clContainer;
      CustomCoordinatorLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.contentVideo;
      FrameLayout contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id; a root of any other class throws
      // ClassCastException here, after appBar, clContainer and contentVideo have been found.
      MultiStateLayout multiStateLayout = (MultiStateLayout) rootView;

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

      return new ActivityVideoCollection2Binding((MultiStateLayout) rootView, appBar, clContainer,
          contentVideo, multiStateLayout, tabLayout, viewPager);
    }
    // Example: a layout missing only tabLayout passes the first three lookups and breaks out with
    // id set to R.id.tabLayout, so the message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
