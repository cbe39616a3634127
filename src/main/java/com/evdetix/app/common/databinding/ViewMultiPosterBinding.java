/*
 * Gives typed access to the view_multi_poster layout: a FrameLayout root plus llEdit, posterPager,
 * posterProgress, tvEdit and tvShowOrHide. Its fields and lookup order match
 * ViewMultiPoster2Binding, and only the inflated layout differs. Both inflate overloads end in
 * bind, which either returns a binding with every field set or throws, so callers never see a null
 * field.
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

public final class ViewMultiPosterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llEdit;

  /**
   * Set once in the constructor from the child found under R.id.posterPager; the binding holds the
   * reference but does not configure the pager.
   */
  @NonNull
  public final ViewPager posterPager;

  @NonNull
  public final ProgressBar posterProgress;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvShowOrHide;

  private ViewMultiPosterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llEdit,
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
  public static ViewMultiPosterBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and gets no parent-derived layout params; the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultiPosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_multi_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultiPosterBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report the id that was looked up last.
    int id;
    missingId: {
      id = R.id.llEdit;
      LinearLayout llEdit = ViewBindings.findChildViewById(rootView, id);
      if (llEdit == null) {
        break missingId;
      }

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

      return new ViewMultiPosterBinding((FrameLayout) rootView, llEdit, posterPager, posterProgress,
          tvEdit, tvShowOrHide);
    }
    // Example: if llEdit and posterPager resolve but posterProgress does not, id equals
    // R.id.posterProgress at this point, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
