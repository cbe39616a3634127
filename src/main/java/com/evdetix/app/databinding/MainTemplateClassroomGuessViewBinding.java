/*
 * Finds and holds six child views of the main_template_classroom_guess_view layout, under a
 * ConstraintLayout root. The inflate overloads build the tree and pass the root to bind, which
 * looks up each child by id in a fixed order. The first missing child ends the search with an
 * exception naming it, so a returned binding always has all six views.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.view.ShapeConstraintLayout;

/**
 * Fields are final and set only by the private constructor, so they keep the views found at bind
 * time.
 */
public final class MainTemplateClassroomGuessViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound as a ShapeConstraintLayout from lib_common, so the element with this id must be of that
   * type or a subclass.
   */
  @NonNull
  public final ShapeConstraintLayout clContentView;

  /**
   * Typed as CornerMarkImageView, so callers can use that class's methods here without a cast.
   */
  @NonNull
  public final CornerMarkImageView ivImg;

  @NonNull
  public final AppCompatImageView ivStarImg;

  @NonNull
  public final AppCompatTextView tvStarSubTitle;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private MainTemplateClassroomGuessViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clContentView, @NonNull CornerMarkImageView ivImg,
      @NonNull AppCompatImageView ivStarImg, @NonNull AppCompatTextView tvStarSubTitle,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clContentView = clContentView;
    this.ivImg = ivImg;
    this.ivStarImg = ivStarImg;
    this.tvStarSubTitle = tvStarSubTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTemplateClassroomGuessViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTemplateClassroomGuessViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that only the addView below attaches; a true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.main_template_classroom_guess_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTemplateClassroomGuessViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id naming the missing view; if
    // tvSubTitle is absent, the four views found before it are dropped and id is R.id.tvSubTitle.
    missingId: {
      id = R.id.clContentView;
      ShapeConstraintLayout clContentView = ViewBindings.findChildViewById(rootView, id);
      if (clContentView == null) {
        break missingId;
      }

      id = R.id.ivImg;
      CornerMarkImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.ivStarImg;
      AppCompatImageView ivStarImg = ViewBindings.findChildViewById(rootView, id);
      if (ivStarImg == null) {
        break missingId;
      }

      id = R.id.tvStarSubTitle;
      AppCompatTextView tvStarSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStarSubTitle == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new MainTemplateClassroomGuessViewBinding((ConstraintLayout) rootView, clContentView,
          ivImg, ivStarImg, tvStarSubTitle, tvSubTitle, tvTitle);
    }
    // Converts the failing id to its resource name so the exception says which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
