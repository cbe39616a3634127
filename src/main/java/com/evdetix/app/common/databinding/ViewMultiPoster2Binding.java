/*
 * Binds the view_multi_poster2 layout, rooted at a FrameLayout, to five required children: an edit
 * container, a ViewPager, a ProgressBar and two text views. It resolves the same five ids in the
 * same order as ViewMultiPosterBinding and differs only in the layout resource it inflates.
 * inflate produces the tree, bind checks every child, and the private constructor stores them.
 */
package com.evdetix.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.evdetix.app.common.R;

public final class ViewMultiPoster2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final ViewPager posterPager;

  @NonNull
  public final ProgressBar posterProgress;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShowOrHide;

  private ViewMultiPoster2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEdit,
      @NonNull ViewPager posterPager, @NonNull ProgressBar posterProgress,
      @NonNull TextView tvEdit, @NonNull TextView tvShowOrHide) {
    this.rootView = rootView;
    this.llEdit = llEdit;
    this.posterPager = posterPager;
    this.posterProgress = posterProgress;
    this.tvEdit = tvEdit;
    this.tvShowOrHide = tvShowOrHide;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultiPoster2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiPoster2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added with addView only when asked, so the returned
    // binding always wraps the inflated FrameLayout. Setting attachToParent to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_multi_poster2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiPoster2Binding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    missingId: {
      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

      // findChildViewById searches below rootView, so the ViewPager with this id must be a
      // descendant of the root, not the root itself.
      id = R.id.posterPager;
      ViewPager posterPager = ViewBindings.findChildViewById(rootView, id);
      if (posterPager == null) {
        break missingId;
      }

      id = R.id.posterProgress;
      ProgressBar posterProgress = ViewBindings.findChildViewById(rootView, id);
      if (posterProgress == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvShowOrHide;
      TextView tvShowOrHide = ViewBindings.findChildViewById(rootView, id);
      if (tvShowOrHide == null) {
        break missingId;
      }

      // The FrameLayout cast runs last, after all five lookups, so a missing child is reported
      // before a root of the wrong type.
      return new ViewMultiPoster2Binding((FrameLayout) rootView, llEdit, posterPager, posterProgress,
          tvEdit, tvShowOrHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
