/*
 * Binds the share_manuscript_lecture_notes layout, which is rooted at a NestedScrollView and holds
 * three AppCompatImageViews, two AppCompatTextViews and a plain View. Inflating through either
 * inflate method, or calling bind on an existing tree, yields an object only when all six children
 * are found; otherwise the first absent id, in the order of the fields, is reported.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;

public final class ShareManuscriptLectureNotesBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView here, and getRoot returns it with that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView ivCode;

  @NonNull
  public final AppCompatImageView ivCover;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Declared as plain View, so a child of any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTip2;

  private ShareManuscriptLectureNotesBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView ivCode, @NonNull AppCompatImageView ivCover,
      @NonNull AppCompatImageView ivIcon, @NonNull View line, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTip2) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.ivCover = ivCover;
    this.ivIcon = ivIcon;
    this.line = line;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareManuscriptLectureNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false: the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareManuscriptLectureNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params; attachToRoot stays false whatever
    // attachToParent says.
    View root = inflater.inflate(R.layout.share_manuscript_lecture_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareManuscriptLectureNotesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // Each typed lookup relies on the generic findChildViewById, so a child with the right id
      // but the wrong class throws ClassCastException at assignment instead of counting as
      // missing.
      id = R.id.ivCode;
      AppCompatImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ivCover;
      AppCompatImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvTip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTip2;
      AppCompatTextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // All six lookups have succeeded; a root that is not a NestedScrollView fails this cast.
      return new ShareManuscriptLectureNotesBinding((NestedScrollView) rootView, ivCode, ivCover,
          ivIcon, line, tvTip, tvTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
