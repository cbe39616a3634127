/*
 * Wraps the ranking item layout's view tree in an object that holds typed references to its cover
 * image, its reserve button and three text views. Either inflate overload builds the views and
 * passes the root to bind. bind looks up each required child by id, then returns a filled binding
 * or throws with the first id it could not find. Callers then reach the views through the public
 * fields, and reach the whole tree through getRoot.
 */
package com.evdetix.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.R;
import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.lib_common.view.ShapeTextView;

public final class MainTemplateProductViewRankingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself rather than searching
   * for a child with this id.
   */
  @NonNull
  public final ConstraintLayout clProductRanking;

  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  @NonNull
  public final ShapeTextView stvReserve;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateAuthorName;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateSubTitle;

  @NonNull
  public final AppCompatTextView tvDiscoverTemplateTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private MainTemplateProductViewRankingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clProductRanking,
      @NonNull CornerMarkImageView ivDiscoverTemplateCover, @NonNull ShapeTextView stvReserve,
      @NonNull AppCompatTextView tvDiscoverTemplateAuthorName,
      @NonNull AppCompatTextView tvDiscoverTemplateSubTitle,
      @NonNull AppCompatTextView tvDiscoverTemplateTitle) {
    this.rootView = rootView;
    this.clProductRanking = clProductRanking;
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.stvReserve = stvReserve;
    this.tvDiscoverTemplateAuthorName = tvDiscoverTemplateAuthorName;
    this.tvDiscoverTemplateSubTitle = tvDiscoverTemplateSubTitle;
    this.tvDiscoverTemplateTitle = tvDiscoverTemplateTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTemplateProductViewRankingItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTemplateProductViewRankingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so a given parent only supplies layout parameters
    // and the addView below does the attaching. As a result, passing true with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.main_template_product_view_ranking_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainTemplateProductViewRankingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Casts the root directly, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child lookup runs.
      ConstraintLayout clProductRanking = (ConstraintLayout) rootView;

      id = R.id.ivDiscoverTemplateCover;
      // findChildViewById searches the views below the root, and a null result means no view there
      // carries this id.
      CornerMarkImageView ivDiscoverTemplateCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateCover == null) {
        break missingId;
      }

      id = R.id.stvReserve;
      ShapeTextView stvReserve = ViewBindings.findChildViewById(rootView, id);
      if (stvReserve == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateAuthorName;
      AppCompatTextView tvDiscoverTemplateAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateAuthorName == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateSubTitle;
      AppCompatTextView tvDiscoverTemplateSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateSubTitle == null) {
        break missingId;
      }

      id = R.id.tvDiscoverTemplateTitle;
      AppCompatTextView tvDiscoverTemplateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscoverTemplateTitle == null) {
        break missingId;
      }

      // Casts rootView again instead of reusing clProductRanking, so both fields end up referring
      // to the same object.
      return new MainTemplateProductViewRankingItemBinding((ConstraintLayout) rootView,
          clProductRanking, ivDiscoverTemplateCover, stvReserve, tvDiscoverTemplateAuthorName,
          tvDiscoverTemplateSubTitle, tvDiscoverTemplateTitle);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, if
    // stvReserve is absent the checks stop at the second lookup and the message names that id,
    // even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
