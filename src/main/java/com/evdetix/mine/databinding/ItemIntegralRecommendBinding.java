/*
 * Holds typed references to the five children of the item_integral_recommend layout: a
 * CornerMarkImageView cover, a ShapeTextView hint, and name, price and subtitle text views.
 * inflate builds the tree and hands its root to bind. bind looks up each child in field order and
 * either builds the binding or throws, so no instance exists with a missing child. A caller
 * holding an already inflated view can call bind directly instead.
 */
package com.evdetix.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evdetix.app.common.ui.weigets.CornerMarkImageView;
import com.evdetix.mine.R;
import com.lxj.androidktx.widget.ShapeTextView;

public final class ItemIntegralRecommendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CornerMarkImageView ivDiscoverTemplateCover;

  @NonNull
  public final ShapeTextView stvIntegralHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  private ItemIntegralRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull CornerMarkImageView ivDiscoverTemplateCover,
      @NonNull ShapeTextView stvIntegralHint, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.ivDiscoverTemplateCover = ivDiscoverTemplateCover;
    this.stvIntegralHint = stvIntegralHint;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root exactly as bind received it; the covariant ConstraintLayout type spares
    // callers a cast.
    return rootView;
  }

  @NonNull
  public static ItemIntegralRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the returned root can be added to any
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root fitting layout params, but leaves
    // the choice of attaching with the caller.
    View root = inflater.inflate(R.layout.item_integral_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralRecommendBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivDiscoverTemplateCover;
      CornerMarkImageView ivDiscoverTemplateCover = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscoverTemplateCover == null) {
        break missingId;
      }

      id = R.id.stvIntegralHint;
      // This is the com.lxj.androidktx.widget ShapeTextView. The generic lookup casts to that
      // class, so a view of another class under this ID fails with ClassCastException rather than
      // the missing-view error.
      ShapeTextView stvIntegralHint = ViewBindings.findChildViewById(rootView, id);
      if (stvIntegralHint == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ItemIntegralRecommendBinding((ConstraintLayout) rootView,
          ivDiscoverTemplateCover, stvIntegralHint, tvName, tvPrice, tvSubTitle);
    }
    // When several children are absent, only the earliest in lookup order is reported; for
    // example, with tvName and tvPrice both missing, the message names tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
